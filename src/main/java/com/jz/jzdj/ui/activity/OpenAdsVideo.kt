/*
 * Prepares the reward-ad fields on the helper from the request and then shows the reward ad. The
 * reply is left to whatever later reads jsCallback.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import com.lib.common.ext.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import org.json.JSONObject

internal fun openAdsVideo(value: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    logWarn(
        "js_bridge openAdsVideo ${value.toString()}, ${handler.toString()}",
        api.getApiTag()
    )
    // The fields are cleared first so that values from an earlier call never carry over.
    helper.title = ""
    helper.adSource = ""
    helper.adTask = ""
    if (value != null) {
        val data = JSONObject(value.toString())
        val item = data.getJSONObject("data")
        if (item.has("slot")) {
            helper.title = item.getInt("slot").toString()
        }
        if (item.has("ad_task")) {
            helper.adSource = item.getInt("ad_task").toString()
        }
        // ad_task takes priority over slot. For example, slot 5 with no ad_task gives adTask
        // "5001", while ad_task 7 gives "7".
        if (!TextUtils.isEmpty(helper.adSource)) {
            helper.adTask = helper.adSource
        } else if (!TextUtils.isEmpty(helper.title)) {
            helper.adTask = "${helper.title}001"
        }
    }
    helper.jsCallback = handler
    helper.showRewardAdAgain()
    logWarn("打开广告的js", "openAdsVideo")
}
