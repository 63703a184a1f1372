/*
 * Shows a full-width popup that cannot be cancelled by back or outside touch, with two
 * image-and-text rows whose order depends on User.isVipChannel. Build it with create, which stores
 * the page source in arguments so that every analytics event can report it. When the view is
 * created it sends a show event. Each of the three buttons sends its own click event and then
 * dismisses the popup. Close and reject then run onDismiss, while confirm runs onKeepBuyingClick
 * instead, so one click never fires both callbacks.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.User
import com.lib.common.ext.setOnClickWithInterval

class VipRetrieveNormalDialog : BaseDialogFragment(), Dismissable {
    /**
     * Runs only after close or reject. It does not run on confirm or when dismiss is called from
     * outside.
     */
    var onDismiss: (() -> Unit)? = null
    /**
     * Receives the clicked confirm button view and is invoked after the dialog has already been
     * dismissed.
     */
    var onKeepBuyingClick: ((View) -> Unit)? = null
    /**
     * Set in onCreateView and cleared in onDestroy. onViewCreated returns early if it is null.
     */
    private var binding: DialogVipRetrieveNormalBinding? = null

    /**
     * Dismisses first and then notifies, so the callback runs while the dialog is already closing.
     */
    private fun dismissWithCallback() {
        dismiss()
        onDismiss?.invoke()
    }

    override fun dismiss() {
        // Allowing state loss means a click after the host has saved its state does not throw on
        // the fragment commit.
        this.dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Together with isCancelable = false, this disables both touch-outside and back
            // cancellation, so only the buttons or dismiss can close the dialog.
            it.setCanceledOnTouchOutside(false)
            this.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DialogVipRetrieveNormalBinding.inflate(inflater, container, false)
        binding = viewBinding
        // VIP-channel users see the "other" pair first and the "first" pair second. Everyone else
        // sees the "first" pair, then the "second" pair.
        if (User.isVipChannel()) {
            viewBinding.ivFirst.setImageResource(R.mipmap.ic_vip_retrieve_normal_other)
            viewBinding.tvFirstDesc.text = getString(R.string.vip_retrieve_normal_other_desc)
            viewBinding.ivSecond.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
            viewBinding.tvSecondDesc.text = getString(R.string.vip_retrieve_normal_first_desc)
        } else {
            viewBinding.ivFirst.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
            viewBinding.tvFirstDesc.text = getString(R.string.vip_retrieve_normal_first_desc)
            viewBinding.ivSecond.setImageResource(R.mipmap.ic_vip_retrieve_normal_second)
            viewBinding.tvSecondDesc.text = getString(R.string.vip_retrieve_normal_second_desc)
        }
        return viewBinding.root
    }

    override fun onDestroy() {
        // Dropped here so the binding is not held after the fragment is destroyed.
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.btnClose.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                eventName = "vip_page_pop_close_click",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("pop_type_name", "normal_pop")
                    arguments?.let {
                        // getInt returns 0 if the key is absent, for example when the dialog was
                        // constructed without create. If there are no arguments at all, the
                        // parameter is omitted.
                        putAnyValue("page_source", it.getInt(pageSourceKey))
                    }
                })
            dismissWithCallback()
        }
        binding.btnReject.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                eventName = "vip_page_pop_cancel_click",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("pop_type_name", "normal_pop")
                    arguments?.let {
                        putAnyValue("page_source", it.getInt(pageSourceKey))
                    }
                })
            dismissWithCallback()
        }
        binding.btnConfirm.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                eventName = "vip_page_pop_keep_buying_click",
                pageSource = PageSourceTracker.getCurrentPageSource(),
                params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("pop_type_name", "normal_pop")
                    arguments?.let {
                        putAnyValue("page_source", it.getInt(pageSourceKey))
                    }
                })
            // Calls plain dismiss rather than dismissWithCallback, so onDismiss is skipped on this
            // path.
            dismiss()
            onKeepBuyingClick?.invoke(it)
        }

        // Sent on every view creation, so a recreated view reports the show event again.
        AnalyticsEvents.reportShow(
            eventName = "vip_page_pop_show",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = {
                putAnyValue("action", "page_view")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("pop_type_name", "normal_pop")
                arguments?.let {
                    putAnyValue("page_source", it.getInt(pageSourceKey))
                }
            })
    }

    companion object Factory {
        /**
         * Shared by create and every event's params, so both sides must use this same key.
         */
        private const val pageSourceKey = "page_source"

        /**
         * For example, create(3) stores page_source = 3 in arguments, and every show and click
         * event then carries page_source 3.
         */
        fun create(pageSource: Int): VipRetrieveNormalDialog {
            val dialog = VipRetrieveNormalDialog()
            val args = Bundle()
            args.putInt(pageSourceKey, pageSource)
            dialog.arguments = args
            return dialog
        }
    }
}
