/*
 * Shows a centered confirmation dialog for account write-off with two buttons and reports a show
 * event plus one click event per button. onCreate sets the layout and then calls initViews, which
 * finds both buttons and wires their clicks. The write-off button passes false to the registered
 * listener and dismisses. The back button only dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jz.jzdj.R
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

class LogoffTipDialog(context: Context) : Dialog(context, R.style.dialog) {

    // 注销回调监听
    private var writeOffListener: OnWriteOffListener? = null
    var logoffButton: TextView? = null
    var dismissButton: TextView? = null

    private fun onWriteOffClick(view: View) {
        // 埋点：点击注销按钮
        AnalyticsEvents.reportClick("pop_write_off_click_write_off", PageSourceTracker.getCurrentPageSource())
        // The listener is optional, so with none registered the click is still reported and the
        // dialog still closes.
        writeOffListener?.onWriteOff(false)
        dismiss()
    }

    private fun onBackClick(view: View) {
        // 埋点：点击返回按钮
        AnalyticsEvents.reportClick("pop_write_off_click_back", PageSourceTracker.getCurrentPageSource())
        dismiss()
    }

    /**
     * 初始化视图
     */
    fun initViews() {
        // findViewById needs the content view, so initViews only finds the buttons once onCreate
        // has called setContentView.
        logoffButton = findViewById(R.id.logoff_btn)
        dismissButton = findViewById(R.id.dismiss)
        logoffButton?.setOnClickListener { onWriteOffClick(it) }
        dismissButton?.setOnClickListener { onBackClick(it) }
    }

    fun setOnWriteOffListener(iOnClickInterface: OnWriteOffListener) {
        writeOffListener = iOnClickInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        window?.setGravity(Gravity.CENTER)
        initViews()
    }

    /**
     * 注销回调
     */
    interface OnWriteOffListener {
        fun onWriteOff(isOpen: Boolean)
    }

    override fun show() {
        // The show event is reported after super.show, which runs onCreate on first display.
        super.show()
        AnalyticsEvents.reportShow("pop_write_off_view", PageSourceTracker.getCurrentPageSource())
    }
}
