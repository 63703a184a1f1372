/*
 * Receives vivo push callbacks. Each override first runs the base receiver's handling and then
 * logs the event at warning level under TAG. Foreground arrivals, notification clicks,
 * registration ids, pass-through messages and their expiry are only logged here, and the
 * registration id is neither reported nor bound in this class.
 */
package com.jz.jzdj.push.vivo

import android.content.Context
import com.lib.common.ext.logWarn
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiverImpl: OpenClientPushMessageReceiver(){
    val TAG = "Push:VPushMessageReceiverImpl"
    override fun onForegroundMessageArrived(message: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(message)
        // The whole message object is logged through its string form.
        logWarn("onForegroundMessageArrived msg:$message", TAG)
    }

    /**
     * 接收服务器推送的通知消息，用户点击通知栏后触发
     * @param context  上下文
     * @param message 消息实体
     */
    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
        //用户点击消息回调
        logWarn("onNotificationMessageClicked endMsg:$message", TAG)
    }

    /**
     * 返回注册id
     * @param context 上下文
     * @param regId 注册id
     */
    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        logWarn("onReceiveRegId regId:$regId", TAG)
    }

    /**
     * 接收服务器推送的透传消息
     * @param context  上下文
     * @param message 消息实体
     */
    override fun onTransmissionMessage(context: Context?, message: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, message)
        //收到消息回调
        logWarn("onTransmissionMessage unvarnishedMessage:${message?.message}", TAG)
    }

    /**
     * 透传消息过期回调
     * @param message 消息实体
     */
    override fun onTransmissionMessageExpired(message: UnvarnishedMessage?) {
        super.onTransmissionMessageExpired(message)
        //消息过期了回调
        logWarn("onTransmissionMessageExpired endMsg:${message?.message}", TAG)
    }
}
