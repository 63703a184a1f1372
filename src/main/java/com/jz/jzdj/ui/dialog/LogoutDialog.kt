/*
 * Shows a centered, full-width confirmation dialog that neither the back key nor a touch outside
 * can close. Cancel logs a click event and dismisses it. Confirm logs a click event and passes the
 * clicked view to the caller's listener without dismissing. Every call to show() also logs a show
 * event.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogLogoutBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

class LogoutDialog(
    context: Context,
    listener: View.OnClickListener,
) : Dialog(context, R.style.MyDialog) {

    lateinit var binding: DialogLogoutBinding

    /**
     * The confirm handler reads this property when the click happens, so replacing it or setting
     * it to null after construction changes or disables what confirm does.
     */
    var listener: View.OnClickListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the full width is applied to the window below
        // rather than taken from layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout, null, false)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.cancelText.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_logoff_click_cancel",
                PageSourceTracker.getCurrentPageSource()
            )
            dismiss()
        }
        binding.confirmText.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_logoff_click_logoff",
                PageSourceTracker.getCurrentPageSource()
            )
            // The dialog stays open here, so closing it after confirm is up to the listener.
            listener?.onClick(it)
        }
    }

    override fun show() {
        super.show()
        //打点
        AnalyticsEvents.trackShow(
            "pop_logoff_view",
            PageSourceTracker.getCurrentPageSource()
        )
    }
}
