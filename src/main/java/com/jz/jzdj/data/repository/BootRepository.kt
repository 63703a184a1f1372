@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import network.ResponseParserHolder
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 开机引导相关数据仓库
 * 包括：推送token、推送开关
 */
object BootRepository {

    /**
     * 获取推送token
     */
    fun getPushToken() =
        RxHttp.deleteJson("v2/token")
            .setDomainToPushDomain()
            .toAwait(ResponseParserHolder.wrap<String>(typeOf<String>().javaType))

    /**
     * 上传推送token
     */
    fun uploadPushToken(
        pushSwitch: Int,
        token: String?,
        brand: String
    ) = RxHttp.postJson("v2/token")
        .setDomainToPushDomain()
        .add("push_switch", pushSwitch)
        .add("brand", brand)
        .apply { token?.let { add("token", it) } }
        .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))

    /*是否展示开机引导*/
    fun isBootShow() = RxHttp.get("v1/boot/isShow")
        .setDomainToPushDomain()
        .toAwait(ResponseParserHolder.wrap<Boolean>(typeOf<Boolean>().javaType))

    /*用户状态更新接口*/
    fun updateBootUserStatus(status: Int) = RxHttp.postJson("v1/boot/userUpdate")
        .setDomainToPushDomain()
        .add("status", status)
        .toAwait(ResponseParserHolder.wrap<Boolean>(typeOf<Boolean>().javaType))

    /**
     * 设置推送开关
     */
    fun setPushSwitch(isOpen: Boolean) =
        RxHttp.postJson("v2/token")
            .setDomainToPushDomain()
            .add("push_switch", if (isOpen) 1 else 0)
            .toAwait(ResponseParserHolder.wrap<Any>(typeOf<Any>().javaType))
}
