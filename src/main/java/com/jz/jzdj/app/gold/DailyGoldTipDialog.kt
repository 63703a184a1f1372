/*
 * Shows a non-cancelable prompt about the daily gold task, with texts taken from dialogInfo, which
 * the caller must set before showing it. Each of its three buttons reports a click event and then
 * dismisses the dialog. The get-coin button also opens the welfare route, while the other two pass
 * 1 or 2 to actionListener. A page-view event is reported on every onResume.
 */
package com.jz.jzdj.app.gold

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogDailyGoldTipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval

class DailyGoldTipDialog : BaseDialogFragment() {
    /**
     * Neither field is stored in arguments or saved state, so an instance recreated by the system
     * starts with both of them null.
     */
    var dialogInfo: DialogInfo? = null
    // 1: "don't remind again" clicked, 2: dialog closed
    var actionListener: ((Int) -> Unit)? = null


    /**
     * A missing dialogInfo asks for dismissal, but the dialog is still built and returned, because
     * onCreateDialog must return one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (dialogInfo == null) {
            dismissAllowingStateLoss()
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches do not cancel it, so the three buttons are the only way
        // to close it, and only two of them call actionListener.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogDailyGoldTipBinding.inflate(inflater, container, false)

        binding.tvTitle.text = dialogInfo?.title
        binding.tvSubTitle.text = dialogInfo?.subTitle
        binding.tvPrefix.text = dialogInfo?.prefix
        binding.tvCoin.text = "${dialogInfo?.coin}金币"

        // This path dismisses without calling actionListener, so the caller gets no result for it.
        binding.tvGetCoin.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_daily_task_remind_get_click",
                pageSource = PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            }
            dismiss()
            RouterJump.getRouteURL("/app/welfare", mapOf("page_source"
                    to "17")).routerBy()
        }

        binding.tvDontRemind.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_daily_task_remind_no_longer_click",
                pageSource = PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            }
            actionListener?.invoke(1)
            dismiss()
        }

        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_daily_task_remind_close_click",
                pageSource = PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            }
            actionListener?.invoke(2)
            dismiss()
        }

        return binding.root
    }

    /**
     * Runs each time the dialog resumes, so returning to it reports another view.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.reportShow(
            "pop_daily_task_remind_pv",
            pageSource = PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, once the dialog's window is showing.
        setWidthRatio(0.81f)
    }

    data class DialogInfo(
        val title: String?,
        val subTitle: String?,
        val prefix: String?,
        val coin: Int
    )
}
