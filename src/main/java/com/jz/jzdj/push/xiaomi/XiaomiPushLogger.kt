/*
 * Sends MiPush SDK log output to the app's verbose log under the Xiaomi platform tag. Error
 * entries also print their stack trace, and setTag is ignored.
 */
package com.jz.jzdj.push.xiaomi

import com.lib.common.ext.logVerbose
import com.xiaomi.channel.commonutils.logger.LoggerInterface

class XiaomiPushLogger : LoggerInterface{
    override fun log(content: String) {
        logVerbose("MiPush.log: $content", XiaomiPushPlatform.tag)
    }

    override fun log(content: String, t: Throwable) {
        logVerbose("MiPush.errorLog: $content", XiaomiPushPlatform.tag)
        t.printStackTrace()
    }

    override fun setTag(tag: String) {
    }

}
