/*
 * Copies route extras into a CommonWebActivity's fields for the keys url, hide_nav, title,
 * page_name and dShowLoading. With no extras every field keeps its value. Otherwise each read
 * passes the current value as the default, so a missing key also leaves that field unchanged.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由'ARouter'的'APT'框架自动生成
 * 用于注入属性到目标对象(目标对象必须是调用'ARouter.inject'的目标)
 */
class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException when the target is any other type.
        val t: CommonWebActivity = target as CommonWebActivity
        t.url = if (t.intent.extras == null) t.url else t.intent.extras!!.getString(
            "url", t.url
        )
        t.hideNav = if (t.intent.extras == null) t.hideNav else t.intent.extras!!.getString(
            "hide_nav", t.hideNav
        )
        t.title = if (t.intent.extras == null) t.title else t.intent.extras!!.getString(
            "title", t.title
        )
        t.pageName = if (t.intent.extras == null) t.pageName else t.intent.extras!!.getString(
            "page_name", t.pageName
        )
        t.showLoading = if (t.intent.extras == null) t.showLoading else t.intent.extras!!.getString(
            "dShowLoading", t.showLoading
        )
    }
}
