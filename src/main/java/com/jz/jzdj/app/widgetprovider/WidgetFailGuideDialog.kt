/*
 * A guide dialog that the user cannot cancel by tapping outside or pressing back. It reports a
 * page view on each resume and reports its close and learn clicks. Each report sets
 * element_args_is_welfare from RecommendWidgetGuideDialog.addConfirmed, "0" when the flag is set
 * and "1" otherwise. The learn button dismisses and then routes to NetUrl.WIDGET_LEARN_TO_ADD. On
 * resume, if the flag is set and the RECOMMEND widget is already added, the dialog clears the
 * flag, closes itself and calls WidgetManager.checkWidgetCoinTaskToast. onDismiss always clears
 * the shared flag.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.jzdj.databinding.DialogWidgetFailGuideBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval

class WidgetFailGuideDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            this@WidgetFailGuideDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogWidgetFailGuideBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickWithInterval {
            // Reported before dismiss(), because onDismiss resets the flag this event reads.
            AnalyticsEvents.reportClick("pub_widget_add_help_close_click") {
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "pub_widget_add")
                put("element_args_is_welfare", if (RecommendWidgetGuideDialog.addConfirmed) "0" else "1")
            }
            dismiss()
        }
        binding.tvLearn.setOnClickWithInterval {
            // Same ordering as the close click: the flag is read before dismiss() clears it.
            AnalyticsEvents.reportClick("pub_widget_add_help_check_click") {
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "pub_widget_add")
                put("element_args_is_welfare", if (RecommendWidgetGuideDialog.addConfirmed) "0" else "1")
            }
            dismiss()
            // Routing comes after dismiss(), so the dialog is already closing when the target
            // opens.
            NetUrl.WIDGET_LEARN_TO_ADD.routerBy()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the shared flag on every dismissal, so it does not carry over to a later showing.
        RecommendWidgetGuideDialog.addConfirmed = false
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so one showing can report several page views.
        AnalyticsEvents.reportShow("pub_widget_add_help_pv") {
            put("action", "page_view")
            put("page", PageSourceTracker.getCurrentPageSource())
            put("block", "pub_widget_add")
            put("element_args_is_welfare", if (RecommendWidgetGuideDialog.addConfirmed) "0" else "1")
        }

        // Runs on each resume. Both conditions are needed: the flag alone, or an added widget
        // alone, keeps the dialog open.
        if (RecommendWidgetGuideDialog.addConfirmed && WidgetManager.isWidgetAdded(WidgetType.RECOMMEND)) {
            // Cleared before dismiss(); onDismiss clears it again, which has no further effect.
            RecommendWidgetGuideDialog.addConfirmed = false
            dismiss()
            WidgetManager.checkWidgetCoinTaskToast()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same 0.744 ratio as SimpleModeDialog; the float literal avoids integer division to 0.
        setWidthRatio(372 / 500.0f)
    }

}
