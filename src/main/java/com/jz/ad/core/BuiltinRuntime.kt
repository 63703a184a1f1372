/*
 * getDId and the two channel getters return empty text, even though IRuntime allows null for them.
 * The user id, token and location return null, and isLogin returns false.
 */
package com.jz.ad.core

import com.jz.ad.IRuntime
import com.jz.ad.core.model.LocationInfo

/**
 * 宿主未提供 IRuntime 时使用：不提供任何设备与用户信息
 */
class BuiltinRuntime : IRuntime {
    override fun getAndroidId(): String = ""
    override fun getDId(): String = ""
    override fun getMacAddress(): String = ""
    override fun getImei(): String = ""
    override fun getOaid(): String = ""
    override fun getAppChannel(): String = ""
    override fun getAppRawChannel(): String = ""
    override fun isLogin(): Boolean = false
    override fun getUserId(): String? = null
    override fun getUserToken(): String? = null
    override fun getCurrPageId(): String = ""
    override fun getLocation(): LocationInfo? = null
}
