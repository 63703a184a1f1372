/*
 * Handles the bridge call that hides the page skeleton by reporting the page's elapsed load time
 * to the helper.
 */
package com.jz.jzdj.ui.activity

import com.lib.common.ext.logWarn
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun hiddenSkeleton(value: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    logWarn(
        "js_bridge hiddenSkeleton ${value.toString()}, ${handler.toString()}",
        api.getApiTag()
    )
    // Elapsed time is the current time minus pageStartTime.
    helper.onPageTimeRecorded(TimeDateUtils.getCurrentTime() - helper.pageStartTime)
}
