/*
 * Copies the extras_intent_type int extra of the launching intent into a
 * LikeItAppointmentActivity's intentType. The field's current value is passed as the default, so a
 * missing extra leaves it at 0. A target of any other type fails the cast with ClassCastException.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class LikeItAppointmentActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        var activity: LikeItAppointmentActivity = target as LikeItAppointmentActivity
        activity.intentType = activity.getIntent().getIntExtra(
            "extras_intent_type",
            activity.intentType
        )
    }
}
