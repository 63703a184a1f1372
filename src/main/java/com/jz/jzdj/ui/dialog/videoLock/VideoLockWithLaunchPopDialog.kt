/*
 * Shows a promotional popup anchored to the top of the screen at full width, without dimming or
 * blocking the screen behind it, and closes it on a tap or five seconds after its view is created.
 * newInstance packs the texts, image URLs, theater id and user group into the arguments bundle,
 * and bindArguments reads them back into the layout. Showing and tapping each report an analytics
 * event that carries the same fields taken from those arguments. A tap runs clickListener and then
 * dismisses, while dismissCallback is handed to setDismissListener.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogMemberExpireBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.common.ext.setOnClickWithInterval
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoLockWithLaunchPopDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so initView and bindArguments only work after that point, which is
     * why both run from onViewCreated.
     */
    lateinit var binding: DialogMemberExpireBinding
    var clickListener: ((View) -> Unit)? = null
    var dismissCallback: (()->Unit)? = null

    /**
     * Title and tip replace the layout's text only when present, so a null value keeps whatever
     * text the layout already holds.
     */
    fun bindArguments() {
        arguments?.let {
            val title = it.getString(KEY_TITLE)
            title?.let {
                binding.titleView.text = title
            }
        }
        arguments?.let {
            val tip = it.getString(KEY_TIP)
            tip?.let {
                binding.tipView.text = tip
            }
        }
        val icon = arguments?.getString(KEY_ICON_URL)
        if (!icon.isNullOrEmpty()) {
            binding.icon.loadImage(icon)
        }

        // Exactly one of the two button views is visible: a null or empty URL, including when
        // arguments are absent, shows btnView, while any other URL hides it and loads that URL
        // into payImg.
        val btnImg = arguments?.getString(KEY_BTN_URL)
        if (btnImg.isNullOrEmpty()) {
            binding.btnView.visibility = View.VISIBLE
            binding.payImg.visibility = View.GONE
        } else {
            binding.btnView.visibility = View.GONE
            binding.payImg.visibility = View.VISIBLE
            binding.payImg.loadImage(btnImg)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the base call builds the dialog
        // with the style and theme set at that moment.
        setStyle(
            STYLE_NO_FRAME,
            R.style.FullscreenDialogAnimationFromTop
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)

        dialog.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.gravity = Gravity.TOP
            params.windowAnimations = R.style.FullscreenDialogAnimationFromTop
            it.attributes = params
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Window flags are applied here rather than in onCreateDialog because the base helper and
     * these calls need the dialog's window after it has been set up for display.
     */
    override fun onStart() {
        super.onStart()
        setFullWidth()
        // 设置为透明背景
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        //非模态，允许用户与背后窗口交互。
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        //背后窗口不变暗
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun initView() {
        // The timer runs in the fragment's lifecycleScope, so it ends with the fragment. If the
        // state is already saved, a plain dismiss would throw, so the state-loss variant is used
        // instead.
        lifecycleScope.launch {
            delay(5000)
            if (isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        }
        setDismissListener {
            dismissCallback?.invoke()
        }
        // The click is reported before clickListener runs, and the dialog is dismissed only after
        // both have finished.
        binding.root.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_vip_page_ad_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action","click")
                putAnyValue("page","vip_page_play")
                arguments?.let {
                    // getInt returns 0 for a missing key, so element_id is omitted when the id is
                    // missing, zero or negative.
                    val theaterId = it.getInt(KEY_THEATER_ID)
                    if (theaterId > 0){
                        putAnyValue("element_id", theaterId)
                    }
                }
                arguments?.let {
                    // 用户分组以 Int 存入参数
                    val userGroup = it.get(KEY_USER_GROUP)?.toString()
                    userGroup?.let {
                        putAnyValue("user_group", userGroup)
                    }
                }
            }

            clickListener?.invoke(binding.root)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindArguments()
    }

    /**
     * The show event is sent on every call to show, right after the transaction is requested, so
     * it does not wait for the view to be created.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        AnalyticsEvents.reportShow("pop_vip_page_ad_show", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "show")
            putAnyValue("page", "vip_page_play")
            arguments?.let {
                val theaterId = it.getInt(KEY_THEATER_ID)
                if (theaterId > 0){
                    putAnyValue("element_id", theaterId)
                }
            }
            arguments?.let {
                // 用户分组以 Int 存入参数
                val userGroup = it.get(KEY_USER_GROUP)?.toString()
                userGroup?.let {
                    putAnyValue("user_group", userGroup)
                }
            }
        }

    }

    companion object {
        /**
         * theaterId is required, while every other argument may be null. A null userGroup is
         * stored as 0 so that it is still saved as an Int.
         */
        fun newInstance(
            title: String? = null,
            tip: String? = null,
            iconUrl: String? = null,
            btnUrl: String? = null,
            theaterId: Int,
            userGroup: Int?,
        ): VideoLockWithLaunchPopDialog {
            val fragment = VideoLockWithLaunchPopDialog()
            val args = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_TIP, tip)
                putString(KEY_ICON_URL, iconUrl)
                putString(KEY_BTN_URL, btnUrl)
                putInt(KEY_THEATER_ID, theaterId)
                putInt(KEY_USER_GROUP, userGroup ?: 0)
            }
            fragment.arguments = args
            return fragment
        }
        const val KEY_TITLE = "key_title"
        const val KEY_TIP = "key_tip"
        const val KEY_ICON_URL = "key_icon_url"
        const val KEY_BTN_URL = "key_btn_url"
        const val KEY_THEATER_ID = "key_theater_id"
        const val KEY_USER_GROUP ="key_user_group"
    }
}
