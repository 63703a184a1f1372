/*
 * Receives Getui push SDK callbacks. Most of them only log their arguments under the gt_log tag.
 * onReceiveClientId reports the new client id, with the current notification-permission state,
 * through PushReporter on an IO coroutine. onNotificationMessageClicked logs the message and then
 * passes it to handleNotificationClick.
 */
package com.jz.jzdj.app.push

import android.content.Context
import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.logVerbose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import report.PushReporter

/**
 * 继承于 GTIntentService 接收来自 个推服务器 的消息.
 */
class OnlinePushService : GTIntentService() {

    val logTag = "gt_log"

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload: ByteArray = msg.getPayload()
        // String(ByteArray) decodes with the platform default charset, which is UTF-8 on Android.
        val data = String(payload)
        logVerbose("onReceiveMessageData, msg: $data", logTag)
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        logVerbose("onReceiveServicePid, pid: $pid", logTag)
    }

    override fun onReceiveClientId(context: Context, clientId: String) {
        logVerbose("onReceiveClientId, clientId: $clientId", logTag)
        // A new reporter is created for each client-id callback.
        val reporter = PushReporter()
        // Read on the callback thread before launching, so the value reflects the permission state
        // when the id arrived.
        val hasNotificationPermission = NotificationUtils.areNotificationsEnabled()
        // The report runs on Dispatchers.IO, so this callback returns without waiting for it.
        autoCatchMainScope.launch(Dispatchers.IO) {
            reporter
                .report(hasNotificationPermission, clientId, type = PushPlatformType.PUSH_GETUI_ONLINE.type)
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        logVerbose("onReceiveOnlineState, online: $online", logTag)
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        logVerbose(
            "onReceiveCommandResult, action: ${cmdMessage.action}, clientId: ${cmdMessage.clientId}",
            logTag
        )
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        // String concatenation renders any null field as the text "null". For example, a message
        // with no url logs "url: null".
        var messageInfo =
            "title: " + msg.title + ", content: " + msg.content + ", url: " + msg.url
        messageInfo = "$messageInfo, intentUrl: " + msg.intentUri
        logVerbose("onNotificationMessageArrived, $messageInfo", logTag)
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        var messageInfo =
            "title: " + msg.title + ", content: " + msg.content + ", url: " + msg.url
        messageInfo = "$messageInfo, intentUrl: " + msg.intentUri
        logVerbose("onNotificationMessageClicked, $messageInfo", logTag)
        handleNotificationClick(context, msg)
    }

    override fun onReceiveDeviceToken(context: Context?, token: String) {
        logVerbose("onNotificationMessageClicked, token: $token", logTag)
    }

    fun handleNotificationClick(context: Context?, message: GTNotificationMessage?) {
    }

}
