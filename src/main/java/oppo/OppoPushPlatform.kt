/*
 * Starts OPPO push through HeytapPushManager and, when registration succeeds, hands the register
 * id to bindToken from AbstractPushPlatform. isSupported asks the SDK whether this device takes
 * OPPO push.
 */
package oppo

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.logWarn

/**
 * OPPO 推送：注册成功后绑定 register id。
 */
class OppoPushPlatform : AbstractPushPlatform() {

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_OPPO

    override fun registerPush(context: Context, appId: String, appKey: String) {
        HeytapPushManager.init(context, false)
        HeytapPushManager.register(context, appId, appKey, object : ICallBackResultService {
            // This runs as a callback after register returns. A nonzero code and a null or empty
            // id both count as failure.
            override fun onRegister(responseCode: Int, registerID: String?) {
                // 0 is success; a failed registration is only logged.
                if (responseCode == 0 && !registerID.isNullOrEmpty()) {
                    // registerID is non-null here because the isNullOrEmpty check passed.
                    bindToken(registerID)
                } else {
                    logWarn("oppo register failed: $responseCode", TAG)
                }
            }
        })
    }

    companion object {
        /**
         * Tags this platform's warnings in the log.
         */
        const val TAG = "Push_OppoPushPlatform"

        fun isSupported(context: Context): Boolean = HeytapPushManager.isSupportPush(context)
    }
}
