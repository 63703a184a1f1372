/*
 * Opens the sign-in dialog for a page. It parses the payload into SingInOpenBean, resolves the
 * hosting BaseActivity and passes both to SignInPresenter with the H5 source. A missing payload or
 * activity is reported straight away as a failure through sendPageResult. The dialog's close
 * callback later reports "close" through the same method.
 */
package com.jz.jzdj.ui.activity

import com.google.gson.JsonObject
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.SingInOpenBean
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.SignInPresenter
import com.lib.common.ext.getGson
import com.lib.common.ext.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import json.jsonObject
import json.put

internal class OpenSignInDialogTask(
    private val dataJson: Any?,
    private val callback: CompletionHandler<String>?,
    private val api: WebviewJSBindHelper.JSApi,
    private val helper: WebviewJSBindHelper,
) {

    fun run() {
        logWarn("--==-=- js_bridge openSignInDialog " + dataJson + ", " + callback, api.logTag)
        val data = dataJson?.let {
            // Gson throws on malformed JSON, and that exception propagates out of run().
            getGson().fromJson(it.toString(), SingInOpenBean::class.java)
        }
        if (data == null) {
            sendPageResult(callback, "")
        } else {
            val activityOf = WebviewJSBindHelper.getActivityOf(helper) as? BaseActivity<*, *>
            if (activityOf == null) {
                sendPageResult(callback, "")
            } else {
                // Only 0 maps to NORMAL; any other value, such as 2, is treated as NEWUSER.
                val newuser = if (data.newuser == 0) SignInSourceType.NORMAL else SignInSourceType.NEWUSER
                SignInPresenter(
                    SingInOpenBeanVM(
                        data.type,
                        newuser,
                        SignInFromType.H5
                    ),
                    activityOf,
                    close = { sendPageResult(callback, "close") }
                ).showSignIn()
            }
        }
    }

    companion object {

        // An empty page result is reported as a failure
        fun sendPageResult(callback: CompletionHandler<String>?, pageCall: String) {
            // A non-empty result is sent as JSBean.success wrapping {"pageCall": value}. With a
            // null callback nothing is sent on either branch.
            if (pageCall.isNotEmpty()) {
                if (callback != null) {
                    val pageObject: JsonObject = jsonObject()
                    pageObject.put("pageCall", pageCall)
                    callback.complete(JSBean.success(pageObject))
                }
            } else {
                callback?.complete(JSBean.fail())
            }
        }
    }
}
