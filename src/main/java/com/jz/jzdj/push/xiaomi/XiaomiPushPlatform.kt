/*
 * Registers with MiPush from the main process only and installs XiaomiPushLogger for SDK logs. The
 * registration result arrives later in XiaoMiPushMessageReceiver. The companion checks for a
 * Xiaomi-family device and holds the tag that the Xiaomi classes share.
 */
package com.jz.jzdj.push.xiaomi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.util.ProcessUtils
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Locale

class XiaomiPushPlatform: AbstractPushPlatform() {
    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_XIAOMI

    override fun registerPush(
        context: Context,
        appId: String,
        appKey: String
    ) {
        // 仅在主进程中注册推送服务
        if (!ProcessUtils.isMainProcess(context)) {
            return
        }
        // 注册接口
        MiPushClient.registerPush(context, appId, appKey)

        // 打开Log
        Logger.setLogger(context, XiaomiPushLogger())
    }

    companion object {
        /**
         * 根据品牌（为空时取制造商）判断是否为小米系设备
         */
        fun isXiaomiDevice(): Boolean {
            var manufacturer = Build.BRAND
            if (TextUtils.isEmpty(manufacturer)) {
                manufacturer = Build.MANUFACTURER
            }
            // Lowercasing lets "Redmi" match "redmi", while a brand such as "POCO" returns false.
            manufacturer = manufacturer?.lowercase(Locale.getDefault()) ?: ""
            return "xiaomi" == manufacturer || "redmi" == manufacturer || "blackshark" == manufacturer
        }

        val tag = "Push:XiaoMiPushPlatform"
    }
}
