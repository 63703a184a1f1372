/*
 * ARouter interceptor at priority 8 that lets every route pass unchanged: process hands the
 * postcard straight to onContinue, and init does nothing.
 */
package com.jz.jzdj.app

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(
    name = "AppARouterInterceptor",
    priority = 8
)
class AppRouterInterceptor : IInterceptor {
    override fun init(context: Context?) {

    }

    override fun process(
        postcard: Postcard?,
        callback: InterceptorCallback?
    ) {
        callback?.onContinue(postcard)
    }
}
