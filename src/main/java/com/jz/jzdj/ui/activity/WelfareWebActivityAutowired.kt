/*
 * Injects the page_source and go_tool_task string extras from the activity's intent into
 * WelfareWebActivity fields.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is not a WelfareWebActivity.
        val substitute = target as WelfareWebActivity

        // A missing bundle or extra keeps the field's current value, such as its "0" default.
        substitute.pageSource = substitute.intent.extras?.getString("page_source") ?: substitute.pageSource

        substitute.goToolTask =
            substitute.intent.extras?.getString("go_tool_task")
                ?: substitute.goToolTask
    }
}
