/*
 * Shows a popup pinned to the top of the screen at full width, with its title, tip, icon and
 * action image taken from the arguments that newInstance stores. It closes itself five seconds
 * after its view is created. Callers build it with newInstance, set onClickListener and
 * onDismissListener, then call show. show logs a show event, and a click anywhere on the root view
 * logs a click event before running onClickListener. The arguments bundle is the state shared
 * between view binding and both analytics events. The binding is inflated in onCreateView, so
 * initView and bindArguments can only run from onViewCreated onward.
 */
package com.jz.jzdj.ui.dialog.member.expire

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

class MemberExpireDialog : BaseDialogFragment() {
    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_TIP = "key_tip"
        const val KEY_ICON_URL = "key_icon_url"

        const val KEY_BTN_URL = "key_btn_url"

        const val KEY_USER_GROUP = "key_user_group"
        const val KEY_THEATER_ID = "key_theater_id"

        /**
         * Values go into the fragment arguments, so they are restored if the system re-creates the
         * fragment. Null strings are stored as they are and skipped later when the views are
         * bound.
         */
        fun newInstance(
            title: String?,
            tip: String?,
            iconUrl: String?,
            btnUrl: String?,
            userGroup: Int,
            theaterId: Int,
        ): MemberExpireDialog {
            val dialog = MemberExpireDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_TIP, tip)
            bundle.putString(KEY_ICON_URL, iconUrl)
            bundle.putString(KEY_BTN_URL, btnUrl)
            bundle.putInt(KEY_USER_GROUP, userGroup)
            bundle.putInt(KEY_THEATER_ID, theaterId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * These callbacks are plain fields and are not in the bundle, so they reset to null when the
     * fragment is re-created.
     */
    var onClickListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    lateinit var binding: DialogMemberExpireBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the no-frame style and theme apply to the
        // dialog being built.
        setStyle(
            STYLE_NO_FRAME,
            R.style.FullscreenDialogAnimationFromTop
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        this.isCancelable = true
        // 拿到 window，直接控制布局
        val window = dialog.window ?: return dialog
        val attr = window.attributes
        attr.gravity = Gravity.TOP
        // 使用自定义动画 style
        attr.windowAnimations = R.style.FullscreenDialogAnimationFromTop
        window.attributes = attr
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMemberExpireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it.
        // Clearing the dim flag leaves the page behind undarkened.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        initView()
        bindArguments()
    }

    fun bindArguments() {
        val arguments = arguments
        arguments?.getString(KEY_TITLE)?.let {
            binding.vTitle.text = it
        }
        arguments?.getString(KEY_TIP)?.let {
            binding.vTip.text = it
        }
        arguments?.getString(KEY_ICON_URL)?.let {
            if (it.isNotEmpty()) {
                binding.icon.loadImage(it)
            }
        }
        val btnUrl = arguments?.getString(KEY_BTN_URL)
        // Both null and "" show defaultRoot and hide payImg. Any other value hides defaultRoot and
        // loads that URL into payImg.
        if (btnUrl.isNullOrEmpty()) {
            binding.defaultRoot.visibility = View.VISIBLE
            binding.payImg.visibility = View.GONE
        } else {
            binding.defaultRoot.visibility = View.GONE
            binding.payImg.visibility = View.VISIBLE
            binding.payImg.loadImage(btnUrl)
        }
    }

    fun initView() {
        // 5 秒后自动关闭
        lifecycleScope.launch {
            delay(5000L)
            // dismiss() after the state is saved throws an IllegalStateException.
            // dismissAllowingStateLoss closes the dialog without that check.
            if (!isStateSaved) {
                dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        }
        setDismissListener {
            onDismissListener?.invoke()
        }
        binding.root.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_drama_detail_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                // getInt returns 0 for a missing key, so an absent theater id fails the > 0 test
                // and is omitted. User group is sent for any value except -1, including 0 when the
                // key is absent.
                arguments?.getInt(KEY_THEATER_ID)?.let {
                    if (it > 0) {
                        putAnyValue("theater_id", it)
                    }
                }
                arguments?.getInt(KEY_USER_GROUP)?.let {
                    if (it != -1) {
                        putAnyValue("user_group", it)
                    }
                }
            }
            onClickListener?.invoke()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The event is logged on each show call, after super.show, with the same theater id and
        // user group filtering as the click event.
        AnalyticsEvents.trackShow(
            "pop_drama_detail_show",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "show")
            arguments?.getInt(KEY_THEATER_ID)?.let {
                if (it > 0) {
                    putAnyValue("theater_id", it)
                }
            }
            arguments?.getInt(KEY_USER_GROUP)?.let {
                if (it != -1) {
                    putAnyValue("user_group", it)
                }
            }
        }
    }
}
