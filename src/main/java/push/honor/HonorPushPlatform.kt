package push.honor

import android.content.Context
import android.os.Build
import android.util.Log
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.appContext

/**
 * 荣耀推送平台实现类
 *
 * 继承自 [AbstractPushPlatform]，用于对接荣耀 Push SDK。
 *
 * 主要功能：
 * - 注册推送服务并获取 push token
 */
class HonorPushPlatform : AbstractPushPlatform() {
    val TAG = "Push_HonorPushPlatform"

    /**
     * 注册推送服务
     *
     * 调用流程：
     * 1. 初始化 SDK 并开启调试模式
     * 2. 获取当前设备的 push token
     * 3. 异步调用成功后执行 token 绑定逻辑
     * 4. 错误情况下记录日志
     *
     * @param context 应用上下文（当前未使用，SDK 使用全局应用上下文初始化）
     * @param appId 来自荣耀开发者平台的应用 ID（当前未使用）
     * @param appSecret 来自荣耀开发者平台的应用密钥（当前未使用）
     */
    override fun registerPush(context: Context, appId: String, appSecret: String) {
        Log.i(TAG, "register: 荣耀初始化")
        // The SDK is set up with the global appContext and debug set to true; context, appId and
        // appSecret are not used.
        HonorPushClient.getInstance().init(appContext, true)
        // The token arrives through the callback, so registerPush can return before either
        // callback runs.
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
            override fun onSuccess(s: String?) {
                Log.i(TAG, "onSuccess: 获取到了新token = $s")
                // A null token is logged but never passed to bindToken.
                if (s != null) {
                    bindToken(s)
                }
            }

            // Failures are only logged; no retry is made here.
            override fun onFailure(i: Int, errorString: String) {
                Log.e(TAG, "onFailure: 获取新token ,errorcode = $i,errmsg = $errorString")
            }
        })
    }

    /**
     * 获取当前推送平台类型
     *
     * @return 返回 [PushPlatformType.PUSH_HONOR] 表示当前平台为荣耀
     */
    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_HONOR
    companion object{
        /**
         * 判断当前平台是否支持荣耀推送
         *
         * 通过 [Build.BRAND] 判断是否为荣耀设备，并结合 SDK 的 checkSupportHonorPush 判断是否支持推送。
         *
         * @return true 表示支持荣耀推送，false 表示不支持
         */
        fun isSupported(): Boolean {
            // The SDK check runs before the brand test, so it runs on every device.
            val isSupport = HonorPushClient.getInstance().checkSupportHonorPush(appContext)
            // Uses Build.BRAND, whereas VendorDetector.isHonor checks Build.MANUFACTURER together
            // with EMUI.
            return (Build.BRAND.equals("honor", ignoreCase = true)
                    && isSupport)
        }
    }
}
