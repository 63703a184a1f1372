/*
 * Starts a login screen for a bridge call and replies with the user's login state.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.User
import com.lib.common.ext.logWarn
import com.lib.common.ext.startActivity2
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import org.json.JSONObject

internal fun jumpToLoginModule(value: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    logWarn(
        "js_bridge jumpToLoginModule ${value.toString()}, ${handler.toString()}",
        api.getApiTag()
    )
    val user = User.get()
    // The login state is read before any login screen opens, so the reply shows the state at the
    // time of the call.
    val successBean = JSBean(200, user?.isLogin())
    val activity = WebviewJSBindHelper.getActivityOf(helper)
    if (activity != null) {
        // An action of "phone" opens the phone login screen. Any other action, or a null value,
        // opens the one-key login.
        val action = if (value != null) {
            val json = JSONObject(value.toString())
            json.optString("action")
        } else {
            null
        }
        if ("phone" == action) {
            startActivity2(LoginActivity::class.java)
        } else {
            LoginOneKeyActivity.Companion.openLogin(11)
        }
    }
    // The reply is sent even when no activity is found and nothing is launched.
    handler?.complete(successBean.toJsonString())
}
