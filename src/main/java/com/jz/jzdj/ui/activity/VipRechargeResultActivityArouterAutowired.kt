/*
 * Fills VipRechargeResultActivity.orderStatus from its intent's "orderStatus" parcelable extra
 * when the router injects the activity.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.data.response.member.VipOrderStatus

// ARouter resolves this injector by its class name
class `VipRechargeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than VipRechargeResultActivity makes this cast throw
        // ClassCastException.
        val substitute: VipRechargeResultActivity = target as VipRechargeResultActivity
        // A missing extra leaves orderStatus null.
        substitute.orderStatus = substitute.intent.getParcelableExtra<VipOrderStatus>("orderStatus")
    }
}
