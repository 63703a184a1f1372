/*
 * Turns on vivo push through PushClient: initialize, then turnOnPush, whose state is logged as a
 * warning whatever its value. This class does not call bindToken.
 */
package vivo

import android.content.Context
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.logWarn
import com.vivo.push.PushClient

/**
 * vivo 推送：开启推送；register id 由 VivoPushMessageReceiverImpl 收到。
 */
class VivoPushPlatform : AbstractPushPlatform() {

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_VIVO

    override fun registerPush(context: Context, appId: String, appKey: String) {
        val client = PushClient.getInstance(context)
        // initialize runs on the client before turnOnPush is called on it.
        client.initialize()
        client.turnOnPush { state ->
            // 0 is success; the register id then arrives at the receiver.
            logWarn("vivo turnOnPush state: $state", TAG)
        }
    }

    companion object {
        const val TAG = "Push_VivoPushPlatform"

        /**
         * Asks PushClient whether this device supports vivo push.
         */
        fun isSupported(context: Context): Boolean = PushClient.getInstance(context).isSupport
    }
}
