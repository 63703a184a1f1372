/*
 * Builds two awaitable A/B test requests, each parsing its response into a typed bean through a
 * parser made from the Kotlin type. Nothing is sent until the caller awaits the returned value.
 */
package com.jz.jzdj.data.repository

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABIDBean
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.toJsonString
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.ResponseParserHolder
import network.RxHttpFactory
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

@OptIn(ExperimentalStdlibApi::class)
object ABTestRepository {

    fun getAbId(): Await<ABIDBean> =
        RxHttpFactory.postForm("get_ab_id").asHeader()
            .toAwait(ResponseParserHolder.create(typeOf<ABIDBean>().javaType))

    /**
     * The key set of ABTestPresenter.defaults is sent as one JSON string, without the token, so
     * the request names every default key.
     */
    fun getExpGroups(): Await<NewABTestBean> =
        RxHttpFactory.postForm("abtest/v2/get_exp_group").withoutToken()
            .set("keys", ABTestPresenter.defaults.keys.toJsonString())
            .toAwait(ResponseParserHolder.create(typeOf<NewABTestBean>().javaType))
}
