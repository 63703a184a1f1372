/*
 * Shows a dialog fragment, which the user cannot cancel, holding a remote picture and a remote
 * button image taken from a config. Every show, close click and button click is logged with a
 * "new" or "old" type tag. Config may arrive before or after the views exist: the config setter
 * and onStart both call updateImages, which does nothing until both a config and the picture view
 * are present. Because of this, the images load on whichever step comes last. Both the close
 * button and the image button only dismiss the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullScreen
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.loadNetImageOriginal

/**
 * 小程序提示弹窗
 */
class MiniProgramHoldDialog : BaseDialogFragment() {

    var config: MiniProgramConfig? = null
        set(value) {
            field = value
            // A null config or a null or false is_new_type makes this false, so the events report
            // "old".
            isNewType = value?.is_new_type == true
            updateImages()
        }

    private var isNewType = false

    private var pictureView: ImageView? = null
    private var buttonView: ImageView? = null

    private fun updateImages() {
        // Either guard returning early is expected: before onCreateView the views are null, and
        // before the setter runs the config is null. The later caller loads the images.
        val config = config ?: return
        val pictureView = pictureView ?: return
        config.picture?.let {
            it.loadNetImageOriginal(
                pictureView,
                R.drawable.bg_transparent_placeholder
            )
        }
        config.button_picture?.let {
            it.loadNetImage(
                buttonView
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // This sets the fragment-level flag along with the dialog's own flags, so the back key
        // cannot dismiss the fragment.
        isCancelable = false
        dialog.setOnShowListener {
            AnalyticsEvents.trackShow(
                eventName = "pop_theater_mini_program_notice_view",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("pop_type_name", if (isNewType) "new" else "old")
                }
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent. Sizing comes from setFullScreen in onStart.
        val view = inflater.inflate(R.layout.dialog_operation, null)
        val closeBtn = view.findViewById<ImageView>(R.id.iv_close)
        closeBtn.setOnClickListener {
            AnalyticsEvents.trackClick(
                eventName = "pop_theater_mini_program_notice_close_click",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("pop_type_name", if (isNewType) "new" else "old")
                }
            )
            dismiss()
        }
        val sureBtn = view.findViewById<ImageView>(R.id.iv_sure)
        sureBtn.setOnClickListener {
            AnalyticsEvents.trackClick(
                eventName = "pop_theater_mini_program_notice_button_click",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("pop_type_name", if (isNewType) "new" else "old")
                }
            )
            dismiss()
        }
        val pictureView = view.findViewById<ImageView?>(R.id.iv_pic)
        this@MiniProgramHoldDialog.pictureView = pictureView
        // The confirm button doubles as the target for button_picture, so that image replaces the
        // button's content.
        this@MiniProgramHoldDialog.buttonView = sureBtn
        return view
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        // Reloading here covers a config that was assigned before the view existed, when the
        // setter's call returned early.
        updateImages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cap is one and a half times ScreenUtils.getScreenWidth(). For example, if it returns 1000, the picture
        // is at most 1500 pixels tall.
        pictureView?.maxHeight = (ScreenUtils.getScreenWidth() * 1.5).toInt()
    }
}
