/*
 * Turns a page's rewarded-video request into an ad task id, hands the callback to the helper and
 * asks it to show the ad.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import com.lib.common.ext.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import org.json.JSONObject

internal class OpenRewardBrowserAdTask(
    private val dataJson: Any?,
    private val callback: CompletionHandler<String>?,
    private val api: WebviewJSBindHelper.JSApi,
    private val helper: WebviewJSBindHelper,
) {

    fun run() {
        logWarn("js_bridge openBrowserRewardVideo " + dataJson + ", " + callback, api.logTag)
        var task = ""
        var slot = ""
        if (dataJson != null) {
            // The org.json constructor and getJSONObject throw JSONException on malformed input or
            // a missing "data" key, and nothing here catches it.
            val jsonObject = JSONObject(dataJson.toString())
                .getJSONObject("data")
            if (jsonObject.has("ad_task")) {
                task = jsonObject.getInt("ad_task").toString()
            }
            if (jsonObject.has("slot")) {
                slot = jsonObject.getInt("slot").toString()
            }
            if (TextUtils.isEmpty(task) && !TextUtils.isEmpty(slot)) {
                // A slot without ad_task derives the task, for example slot 12 gives "12001"; a
                // null payload leaves task empty.
                task = "${slot}001"
            }
        }
        helper.jsCallback = callback
        helper.showVideoRewardAd(task)
        logWarn("打开广告的js task=$task", "openBrowserRewardVideo")
    }
}
