/*
 * Hosts the welfare web page as a WelfareWebFragment inside the binding's container, reached
 * through the /app/welfare route. Two route extras, page_source and go_tool_task, are injected
 * into fields and passed to the fragment each time it is created. A fresh launch adds the
 * fragment, and a new intent replaces it.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import kotlin.jvm.JvmField

@Route(path = "/app/welfare")
class WelfareWebActivity :
    BaseFloatViewActivity<WelfareWebViewModel, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {


    @JvmField
    @Autowired(name = "page_source")
    var pageSource: String = "0"

    @JvmField
    @Autowired(name = "go_tool_task")
    var goToolTask: String = "0"


    fun createWebFragment(): WelfareWebFragment {
        return WelfareWebFragment.newInstance(false , goToolTask , pageSource)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, since the fragment manager restores the existing fragment under
        // the "tab_welfare" tag.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.container.id, createWebFragment(), "tab_welfare")
            commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent() calls return it instead of the launch intent.
        setIntent(intent)
        handleIntent()
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, createWebFragment(), "tab_welfare")
            commitAllowingStateLoss()
        }
    }


    /**
     * This screen shows no toolbar and does not register for EventBus.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
