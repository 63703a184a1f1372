/*
 * Shows a dialog that lists withdrawal failure reasons. The caller sets reasons before showing,
 * and onCreate dismisses when there are none. onCreateView wraps the list in
 * WithDrawFailReasonDialogVM for data binding, and each resume reports a show analytics event.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.common.ext.setOnClickWithInterval

class WithDrawFailReasonDialogFragment : BaseDialogFragment() {

    /**
     * Held only as a field and not saved in the Bundle, so a recreated fragment has null here and
     * dismisses itself.
     */
    var reasons: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (reasons.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWithdrawFailReasonBinding.inflate(inflater, container, false)

        // The fallback gives the view model a non-null list if the view is still created after the
        // empty-list dismiss.
        binding.vm = WithDrawFailReasonDialogVM(reasons ?: emptyList())

        binding.ivClose.setOnClickWithInterval { dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWidthRatio(0.744f)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the dialog reports the event again.
        AnalyticsEvents.reportShow(
            "page_revenue_help_show"
        ) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("element_type", "page_revenue_icon_help")
        }
    }
}
