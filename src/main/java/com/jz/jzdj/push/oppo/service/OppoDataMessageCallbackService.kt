/*
 * Passes each OPPO data message unchanged to the base DataMessageCallbackService, including a null
 * context, and then logs it as a warning; nothing else happens here.
 */
package com.jz.jzdj.push.oppo.service

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService
import com.lib.common.ext.logWarn

class OppoDataMessageCallbackService:DataMessageCallbackService(){
    val tag = "Push:OppoDataMessageCallbackService"
    override fun processMessage(context: Context?, message: DataMessage) {
        super.processMessage(context, message)
        logWarn("OppoDataMessageCallbackService message :$message", tag)
    }
}
