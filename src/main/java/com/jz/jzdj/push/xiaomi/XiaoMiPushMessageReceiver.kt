/*
 * Receives MiPush callbacks and logs each one verbosely under the XiaomiPushPlatform tag after the
 * base receiver has run. Only a successful register command leads to more work. The first command
 * argument is taken as the registration id and handed to a new XiaomiPushRegisterProcessor, which
 * sets and reports it.
 */
package com.jz.jzdj.push.xiaomi

import android.content.Context
import com.lib.common.ext.logVerbose
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaoMiPushMessageReceiver: PushMessageReceiver() {

    private val tag = XiaomiPushPlatform.tag

    /**
     * Results of commands are only logged here.
     */
    override fun onCommandResult(context: Context, commandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, commandMessage)
        logVerbose("onCommandResult() commandMessage: $commandMessage", tag)
    }

    override fun onNotificationMessageArrived(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageArrived(context, pushMessage)
        logVerbose("onNotificationMessageArrived() pushMessage: $pushMessage", tag)
    }

    // 用户点击小米通知
    override fun onNotificationMessageClicked(context: Context, pushMessage: MiPushMessage) {
        super.onNotificationMessageClicked(context, pushMessage)
        logVerbose("onNotificationMessageClicked() pushMessage: $pushMessage", tag)
    }

    override fun onReceiveRegisterResult(
        context: Context,
        commandMessage: MiPushCommandMessage
    ) {
        super.onReceiveRegisterResult(context, commandMessage)

        logVerbose(
            "onReceiveRegisterResult() Thread.name: " + Thread.currentThread()
                .name.toString() + ", commandMessage: " + commandMessage,
            tag
            )

        // Other commands, and registrations whose result code is not SUCCESS, are only logged.
        if (commandMessage.getCommand() == MiPushClient.COMMAND_REGISTER) {
            if (commandMessage.resultCode == ErrorCode.SUCCESS.toLong()) {
                // firstOrNull gives null when the argument list is empty, and that null is still
                // passed on.
                val token: String? = commandMessage.getCommandArguments().firstOrNull()
                XiaomiPushRegisterProcessor().registerSucceed(token)
            }
        }
    }
}
