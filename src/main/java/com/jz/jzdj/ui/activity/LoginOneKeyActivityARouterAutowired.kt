/*
 * Copies the two launch extras into LoginOneKeyActivity's ARouter fields.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class LoginOneKeyActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as LoginOneKeyActivity
        // Passing the field's current value as the default keeps it unchanged, 0 unless set
        // earlier, when the extra is missing.
        target.oneKeyIsLogin = target.intent.getIntExtra(
            "one_key_is_login",
            target.oneKeyIsLogin
        )
        target.loginFromPage = target.intent.getIntExtra(
            "login_from_page",
            target.loginFromPage
        )
    }
}
