/*
 * Shows a login guide dialog. Its layout is inflated at construction, so showWithBean can fill in
 * the title image and button text before calling show(). onCreate then attaches that layout,
 * widens the window, turns off cancelling and wires the two buttons to the ActionListener. Neither
 * button dismisses the dialog. The show event is logged in showWithBean, not in show(), so calling
 * show() directly logs nothing.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.data.response.NewLoginContentData
import com.jz.jzdj.databinding.DialogNewLoginGuideBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import effects.ButtonEffects

class NewLoginGuideDialog(
    context: Context,
    private val listener: ActionListener,
) : Dialog(context, R.style.MyDialog) {

    /**
     * Both callbacks receive the dialog itself so the caller can dismiss it, because no button
     * here does.
     */
    interface ActionListener {
        fun onReceive(dialog: NewLoginGuideDialog)
        fun onClose(dialog: NewLoginGuideDialog)
    }

    lateinit var binding: DialogNewLoginGuideBinding

    /**
     * The binding must exist before the first show(), which is what triggers onCreate.
     * showWithBean writes into it before that point.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_login_guide, null, false)
    }

    fun showWithBean(data: NewLoginContentData) {
        // When data.titleImage cannot be shown, the default guide icon is used in its place.
        binding.ivTitle.loadSized(data.titleImage, R.mipmap.icon_new_guide_default)
        binding.btnReceive.text = data.text
        AnalyticsEvents.trackShow(
            eventName = "pop_guide_login_view",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = {
                putAnyValue("action", "show")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "new_user_gift")
            }
        )
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        ButtonEffects.attach(binding.btnReceive)
        binding.btnReceive.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                eventName = "pop_guide_login_click_login",
                pageSource = "pop_guide_login",
                params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", "pop_guide_login")
                    putAnyValue("block", "new_user_gift")
                    putAnyValue("element_type", "get_coin")
                }
            )
            listener.onReceive(this)
        }
        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                eventName = "pop_guide_login_click_close",
                pageSource = "pop_guide_login",
            )
            listener.onClose(this)
        }
    }
}
