/*
 * Fills MainActivity's three string fields from the launching intent's extras when ARouter runs
 * injection.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("WRONG_CONSTANT", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a MainActivity.
        val substitute = target as MainActivity
        // The field keeps its current value both when the key is missing (getString's default) and
        // when there are no extras at all (the elvis). For example, an intent with no "exportUrl"
        // extra leaves exportUrl unchanged.
        substitute.exportUrl = substitute.intent.extras?.getString("exportUrl", substitute.exportUrl)?:substitute.exportUrl
        substitute.tabType = substitute.intent.extras?.getString("tab_type", substitute.tabType)?:substitute.tabType
        substitute.subTabType = substitute.intent.extras?.getString("sub_tab_type", substitute.subTabType)?:substitute.subTabType
    }
}
