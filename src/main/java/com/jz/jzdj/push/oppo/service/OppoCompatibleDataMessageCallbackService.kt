/*
 * Lets the base compatible callback service process each OPPO data message with the application
 * context, then logs the message as a warning.
 */
package com.jz.jzdj.push.oppo.service

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import com.lib.common.ext.logWarn

class OppoCompatibleDataMessageCallbackService : CompatibleDataMessageCallbackService() {
    val tag = "Push:OppoCompatibleDataMessageCallbackService"
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context.applicationContext, message)
        logWarn("OppoCompatibleDataMessageCallbackService message :$message", tag)
    }

}
