/*
 * Registers at most one vendor push platform, tracks the notification permission and reports
 * permission changes and push clicks. registerPush tests vendors in a fixed order, each gated by
 * an app-channel flag from ConstantChange and a device or support check. syncPushSwitch reads the
 * system setting and feeds updatePushSwitchState, which passes only real on/off transitions to
 * notifyPushSwitchChanged. That method sends the new state to the server in a coroutine on
 * autoCatchMainScope.
 */
package com.jz.jzdj.push

import android.content.Context
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.BootRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.push.huawei.HuaweiPushPlatform
import com.jz.jzdj.push.xiaomi.XiaomiPushPlatform
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.logWarn
import push.honor.HonorPushPlatform
import kotlinx.coroutines.launch
import oppo.OppoPushPlatform
import vivo.VivoPushPlatform

object PushManager {

    val tag: String = "Push_PushManager"

    fun isHonorChannel(): Boolean {
        return ConstantChange.isXyApp()
    }

    fun isHuaweiChannel(): Boolean {
        return ConstantChange.isXyApp() || ConstantChange.isDlApp()
    }

    /**
     * The first matching branch wins, in the order Xiaomi, Oppo, Vivo, Honor, Huawei; an Xy-app
     * device passing both Honor and Huawei checks registers only Honor. Every platform receives
     * empty appId and appKey.
     */
    fun registerPush(context: Context) {
        if (isXiaomiChannel() && XiaomiPushPlatform.isXiaomiDevice()) {
            XiaomiPushPlatform().registerPush(context, "", "")
            logWarn("register xiaomi", tag)
        } else if (isOppoChannel() && OppoPushPlatform.isSupported(context)) {
            OppoPushPlatform().registerPush(context, "", "")
            logWarn("register oppo", tag)
        } else if (isVivoChannel() && VivoPushPlatform.isSupported(context)) {
            VivoPushPlatform().registerPush(context, "", "")
            logWarn("register vivo", tag)
        } else if (isHonorChannel() && HonorPushPlatform.isSupported()) {
            HonorPushPlatform().registerPush(context, "", "")
            logWarn("register Honor", tag)
        } else if (isHuaweiChannel() && HuaweiPushPlatform.isHuaweiDevice()) {
            HuaweiPushPlatform().registerPush(context, "", "")
            logWarn("register Huawei", tag)
        } else {
            logWarn("register Other", tag)
        }
    }

    fun isOppoChannel(): Boolean {
        return ConstantChange.isXyApp()
    }

    fun isVivoChannel(): Boolean {
        return ConstantChange.isXyApp()
    }

    fun isXiaomiChannel(): Boolean {
        return ConstantChange.isXyApp()
    }

    // 同步推送开关状态
    fun syncPushSwitch() {
        val isEnabled = NotificationUtils.areNotificationsEnabled()
        updatePushSwitchState(isEnabled)
    }

    /**
     * Null until the first update; since a transition needs a stored opposite value, the first
     * call only records the state and notifies nothing.
     */
    private var pushSwitchState: Boolean? = null

    fun updatePushSwitchState(currentState: Boolean?) {
        when {
            // Example: stored false and current true stores true and notifies opened; a null
            // currentState falls to the else branch and resets the stored value to null.
            currentState == true && pushSwitchState == false -> {
                // 从关闭变为开启
                pushSwitchState = currentState
                notifyPushSwitchChanged(true)
            }

            currentState == false && pushSwitchState == true -> {
                // 从开启变为关闭
                pushSwitchState = currentState
                notifyPushSwitchChanged(false)
            }

            else -> {
                // 首次初始化或状态未变化，保存当前状态
                pushSwitchState = currentState
            }
        }
    }

    fun notifyPushSwitchChanged(isOpened: Boolean) {
        autoCatchMainScope.launch {
            try {
                // The server call runs only after Umeng is initialized; otherwise, or on any
                // exception, the change is dropped while the new state stays stored, so it is not
                // sent again later.
                if (ConfigPresenter.isUmengInitialized()) {
                    BootRepository.setPushSwitch(isOpened).await()
                }
            } catch (e: Exception) {
                // 失败时忽略
            }
        }
    }

    /**
     * 推送点击事件上报
     * @param scheme 推送的scheme
     * @param extra 推送的额外参数
     */
    fun reportClickPush(scheme: String?, extra: String?) {
        AnalyticsEvents.reportClick("push_click") {
            putAnyValue("action", "click")
            // Null scheme or extra become empty strings, so both keys are always present in the
            // event.
            putAnyValue("scheme", scheme ?: "")
            putAnyValue("extra", extra ?: "")
        }
    }
}
