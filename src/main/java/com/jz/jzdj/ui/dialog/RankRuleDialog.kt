/*
 * Shows a centered rule-description dialog for the rank list page and logs analytics: a show event
 * on each show() call, and a click event from either button before dismissing. Views are looked up
 * in onCreate through bindViews, so showRuleDesc only changes the text once the dialog has been
 * created; before that ruleDescView is null and the call is silently ignored.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jz.jzdj.R
import com.jz.jzdj.log.AnalyticsEvents

class RankRuleDialog(context: Context) : Dialog(context, R.style.dialog) {

    var closeButton: ImageView? = null
    var dismissButton: TextView? = null
    var ruleDescView: TextView? = null
    val pageName = "page_rank_list" // 页面名称

    private fun onCloseClick(view: View) {
        AnalyticsEvents.trackClick("pop_rank_list_rule_close_click", pageName)
        dismiss()
    }

    private fun onRuleButtonClick(view: View) {
        AnalyticsEvents.trackClick("pop_rank_list_rule_button_click", pageName)
        dismiss()
    }

    fun bindViews() {
        closeButton = findViewById(R.id.iv_dialog_close)
        dismissButton = findViewById(R.id.dismiss)
        ruleDescView = findViewById(R.id.tv_rule_desc)

        closeButton?.setOnClickListener { view: View -> onCloseClick(view) }
        dismissButton?.setOnClickListener { view: View -> onRuleButtonClick(view) }
    }

    fun showRuleDesc(ruleDesc:String){
        ruleDescView?.text = ruleDesc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_all_rank_rule)
        window?.setGravity(Gravity.CENTER)

        bindViews()
    }

    /**
     * On the first call, super.show() runs onCreate, so views are bound before the event is
     * reported.
     */
    override fun show() {
        super.show()
        // 上报弹窗曝光事件
        AnalyticsEvents.reportShow("pop_rank_list_rule_show", pageName) {
            // Adds an action field to the event parameters.
            this["action"] = "page_view"
        }
    }
}
