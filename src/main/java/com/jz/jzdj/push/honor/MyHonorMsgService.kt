/*
 * Receives Honor push data messages and only logs their content, id, type and version at info
 * level; nothing is shown or passed on.
 */
package com.jz.jzdj.push.honor

import android.util.Log
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class MyHonorMsgService : HonorMessageService() {
    val logTag = "push_honor"
    override fun onMessageReceived(msg: HonorPushDataMsg) {
        Log.i(
            logTag,
            "onMessageReceived: data = ${msg},data= ${msg.data}," +
                    "msgId = ${msg.msgId},type= ${msg.type}," +
                    "version = ${msg.version}"
        )
    }
}
