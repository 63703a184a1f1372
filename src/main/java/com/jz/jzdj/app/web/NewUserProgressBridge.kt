/*
 * Holds the web page's latest callback and, once a reported state equals PROGRESS_STATE_DONE,
 * answers it with the new-user maximum and current progress read from FloatGoldJobPresent, each
 * divided by 1000 and sent as a JSBean JSON string.
 */
package com.jz.jzdj.app.web

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

class NewUserProgressBridge {
    companion object{
        // 2 done
        const val PROGRESS_STATE_DONE = 2
    }

    private var callback: CompletionHandler<String>? = null
    fun update(
        state: Int, handler: CompletionHandler<String>?
    ) {
        // Stored before the state check, so a non-done update still replaces the earlier handler
        // that a later sendProgress call will answer.
        callback = handler
        if (state == PROGRESS_STATE_DONE){
            sendProgress()
        }
    }

    fun sendProgress(){
        val resultJson = JSBean(
            200,
            data = mapOf(
                "maxNewUserProgress" to (if (FloatGoldJobPresent.newUserMaxProgress.value != null) FloatGoldJobPresent.newUserMaxProgress.value!! / 1000 else 0),
                "curNewUserProgress" to (if (FloatGoldJobPresent.newUserProgress.value != null) FloatGoldJobPresent.newUserProgress.value!! / 1000 else 0)
            )
        )
        // No-op when no handler has been registered through update.
        callback?.complete(resultJson.toJsonString())
    }
}
