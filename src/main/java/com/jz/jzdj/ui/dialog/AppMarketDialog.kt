/*
 * A centered, full-width rating dialog that can only be closed through one of its three buttons,
 * because back presses and outside taps are turned off. The layout is inflated in init, so the
 * binding already exists when onCreate sets it as the content view and wires the clicks. Each
 * button calls the matching ScoreDialogListener method and then dismisses the dialog. The feedback
 * and market buttons also log a click event, and show() logs a show event once the base dialog is
 * displayed.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogAppMarketBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

/**
 * desc: 评分弹窗
 */
class AppMarketDialog(context: Activity) : Dialog(context, R.style.MyDialog) {

    var binding: DialogAppMarketBinding

    /**
     * Optional. When it is null, every button still dismisses the dialog but no one is notified.
     */
    var listener:ScoreDialogListener? = null

    init {
        val layoutInflate = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so the view has no parent until onCreate
        // passes it to setContentView.
        binding = DataBindingUtil.inflate(layoutInflate, R.layout.dialog_app_market, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        // Combined with the center gravity above, the dialog spans the screen width and stays
        // vertically centered.
        attributes.width = LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvFeed.setOnClickWithInterval {
            // The current page source is read twice: once as the event argument and once as the
            // "page" value.
            AnalyticsEvents.trackClick("pop_score_ridicule-click", PageSourceTracker.getCurrentPageSource()) {
                this.putAnyValue("action", "click")
                this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                this.putAnyValue("element_type", "pop_score_ridicule")
            }
            // The listener runs before dismiss(), so the callback sees the dialog still showing.
            listener?.onFeedback()
            dismiss()
        }
        binding.tvToMarket.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_score_encourage-click", PageSourceTracker.getCurrentPageSource()) {
                this.putAnyValue("action", "click")
                this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                this.putAnyValue("element_type", "pop_score_encourage")
            }
            listener?.onToMarket()
            dismiss()
        }
        // Unlike the other two buttons, closing logs no analytics event.
        binding.ivClose.setOnClickWithInterval {
            listener?.onClose()
            dismiss()
        }
    }

    override fun show() {
        super.show()
       // Logged after super.show(), so the event is recorded only once the dialog has been shown.
       AnalyticsEvents.trackShow("pop_score-show", PageSourceTracker.getCurrentPageSource()) {
           this.putAnyValue("action", "show")
           this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
           this.putAnyValue("element_type", "pop_score")
       }
    }

    /**
     * Exactly one of these methods is called per button tap, always right before the dialog
     * dismisses itself.
     */
    interface ScoreDialogListener {
        fun onClose()
        fun onToMarket()
        fun onFeedback()
    }
}
