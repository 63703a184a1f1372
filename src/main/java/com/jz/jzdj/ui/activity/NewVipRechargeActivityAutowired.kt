/*
 * Injects launch extras into a NewVipRechargeActivity: fromPage, user group and the dialog flag as
 * ints, and the darpu range and default product id as strings. Each field keeps its current value
 * when its extra is missing, and the string fields also keep it when the intent has no extras
 * bundle. The target must be a NewVipRechargeActivity, or the cast throws a ClassCastException.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewVipRechargeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewVipRechargeActivity
        substitute.fromPage = substitute.intent.getIntExtra("fromPage", substitute.fromPage)
        substitute.userGroup = substitute.intent.getIntExtra("key_user_group", substitute.userGroup)
        substitute.darpuRange = (substitute.intent.extras?.getString("key_darpu_range", substitute.darpuRange) ?: substitute.darpuRange)
        substitute.defaultProductId = (substitute.intent.extras?.getString("key_default_checked_productId", substitute.defaultProductId) ?: substitute.defaultProductId)
        substitute.showVipDialog = substitute.intent.getIntExtra("showVipDialog", substitute.showVipDialog)
    }
}
