/*
 * Receives the answer to the permission request made in MsaOaidHelper.onSupport: a grant repeats
 * the OAID query through getOaid, while a denial or a permanent refusal is only logged.
 */
package com.jz.jzdj.app.util

import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.lib.common.ext.logDebug
import com.lib.common.ext.logWarn

class PermissionCallback : IPermissionCallbackListener {
    override fun onGranted(permissions: Array<String>?) {
        logDebug("onGranted: 用户授权获取oaid", MsaOaidHelper.TAG)
        MsaOaidHelper.getOaid()
    }

    override fun onDenied(list: List<String>?) {
        logWarn("onDenied: 用户本次不允许获取oaid权限", MsaOaidHelper.TAG)
    }

    override fun onAskAgain(list: List<String>?) {
        logWarn("onAskAgain: 用户永久不允许获取oaid权限", MsaOaidHelper.TAG)
    }
}
