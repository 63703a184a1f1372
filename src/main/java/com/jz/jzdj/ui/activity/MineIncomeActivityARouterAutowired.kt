/*
 * Copies the "index" int extra from a MineIncomeActivity's intent into its index field, and keeps
 * the field's current value when the extra is absent.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired injection for MineIncomeActivity, looked up by ARouter through its class name
 */
class `MineIncomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a MineIncomeActivity.
        val substitute =  target as MineIncomeActivity
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index)
    }
}
