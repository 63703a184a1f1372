/*
 * Shows a dialog that invites the user to pin the recommendation widget, logging a show event on
 * each resume and a click event for each of its three buttons. The close, add and don't-remind
 * buttons all dismiss the dialog, and the add button also sets the shared addConfirmed flag and
 * requests the pin. Every dismissal passes through onDismiss, which updates a stored count of
 * closings that the don't-remind button fixes at -1.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.SPUtils

class RecommendWidgetGuideDialog : BaseDialogFragment() {



    /**
     * Neither an outside touch nor the back key closes the dialog, so it goes away only through a
     * button or a direct dismiss call.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        this@RecommendWidgetGuideDialog.isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRecommendWidgetGuideBinding.inflate(
            inflater,
            container,
            false
        )
        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pub_widget_add_close_click") {
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "pub_widget_add")
            }
            dismiss()
        }
        binding.tvAdd.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pub_widget_add_confirm_click") {
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "pub_widget_add")
            }
            dismiss()
            addConfirmed = true
            WidgetManager.requestPinWidgetToDesk(WidgetType.RECOMMEND.type)
        }

        binding.tvDontRemind.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pub_widget_add_cancel_click") {
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "pub_widget_add")
            }
            // Written before dismiss() so the counter already holds -1 when onDismiss reads it and
            // keeps it.
            SPUtils.putGlobalValue("widget_recommend_guide_close_count", -1) // -1表示用户点击不再提醒按钮
            dismiss()
        }
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        var value = SPUtils.getGlobalValue("widget_recommend_guide_close_count", 0)
        // A counter at -1 stays -1 for good, and any other value grows by one per dismissal, so 2
        // becomes 3, and a missing key starts at the default 0 and becomes 1.
        value = if (value == -1) {
            // 如果value==-1,表示用户曾经点击过不再提醒按钮
            -1
        } else {
            ++value
        }
        SPUtils.putGlobalValue("widget_recommend_guide_close_count", value)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackShow("pub_widget_add_pv") {
            put("action", "page_view")
            put("page", PageSourceTracker.getCurrentPageSource())
            put("block", "pub_widget_add")
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the width ratio is applied again each time the dialog starts.
        this.setWidthRatio( 0.744f);
    }

    companion object {
        /**
         * Set to true only by the add button and never reset in this class.
         */
        var addConfirmed = false
        var remindSuppressed = false

    }
}
