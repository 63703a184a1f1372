/*
 * Logs the device in once for all concurrent callers and then starts post-login work. It also
 * tracks a persisted "mini program hold" state. awaitAccountLogin shares one Deferred. The
 * Deferred runs accountLogin, which waits for OAID values, calls loginByDevice with holdText,
 * parses pop_config into miniProgramConfig while holding, stores the user and launches
 * doOnUserInit. checkClipboard sets the hold state from the clipboard and channel, and clearHold
 * ends it; both persist holdState and holdText through SPUtils.
 */
package com.jz.jzdj.app

import android.text.TextUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.validateString
import com.jz.jzdj.app.outlink.fromUserBean
import com.jz.jzdj.app.outlink.saveLinkOpenInfo
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.ext.logWarn
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AccountLoginManager {

    /**
     * 登录接口最新结果
     */
    @Volatile
    private var loginJob: Deferred<UserBean?>? = null

    /**
     * “小程序承接” 配置
     */
    private const val CHANNEL_NAME = "mini_program"


    /**
     * Clipboard text is kept as holdText only if it contains this keyword; otherwise it becomes
     * empty.
     */
    private const val CLIP_KEYWORD = "MiniProgram"

    /**
     * Sent with every device login; persisted so it survives restarts.
     */
    private var holdText: String = SPUtils.getGlobalValue("mini_program_hold_text", "")

    /**
     * -1 means the clipboard and channel were not checked yet, 0 means holding, 1 means finished;
     * checkClipboard acts only while it is negative.
     */
    private var holdState: Int = SPUtils.getGlobalValue("mini_program_hold", -1)


    @JvmField
    var miniProgramConfig: MiniProgramConfig? = null

    /**
     * 账号登录入口
     */
    private suspend fun accountLogin(retry: Boolean = true): UserBean? {
        return try {
            awaitOaid()
            YoungModeHelper.requestYoungModeStatus()
            val userBean = UserRepository
                .loginByDevice(RandomUuidProvider.getUuid(), holdText)
                .await()
            // Runs before User.set, so the hold config is already parsed when the user is
            // published.
            parseMiniProgramConfig(userBean.pop_config)
            User.set(userBean)
            doOnUserInit(userBean)
            userBean
        } catch (e: Exception) {
            // Any exception waits 500 ms and retries once with retry=false, so there are at most
            // two attempts and the second failure returns null.
            delay(500)
            if (retry) {
                accountLogin(false)
            } else {
                null
            }
        }
    }

    /**
     * 同步等待登录结果
     */
    suspend fun awaitAccountLogin(): UserBean? {
        return withContext(Dispatchers.IO) {
            synchronized(this@AccountLoginManager) {
                // A finished job (completed or cancelled) is not active, so a call after
                // completion starts a fresh login rather than reusing the old result.
                if (loginJob == null || loginJob?.isActive == false) {
                    // The job runs in its own scope, so cancelling the first caller does not
                    // cancel the login the others are awaiting.
                    loginJob = CoroutineScope(Dispatchers.IO).async {
                        accountLogin()
                    }
                }
            }
            // Awaiting happens outside the synchronized block because a suspending call cannot run
            // inside it.
            loginJob?.await()
        }
    }

    /**
     * 等待 oaid 获取完成，最多重试 50 次，每次间隔 100ms
     */
    private suspend fun awaitOaid() {
        var configOaid = ConfigPresenter.getOaid()
        var msaOaid = MsaOaidHelper.msaOaid
        // Each check that still finds either OAID empty waits 100 ms. After 50 reads, about 5 s in
        // total, login proceeds even if the values are still empty.
        var time = 50
        if (TextUtils.isEmpty(configOaid) || TextUtils.isEmpty(msaOaid)) {
            if (time > 0) {
                delay(100)
                while (true) {
                    "account login oaid retry time rest:$time ".logWarn("oaid_state")
                    configOaid = ConfigPresenter.getOaid()
                    msaOaid = MsaOaidHelper.msaOaid
                    --time
                    if ((TextUtils.isEmpty(configOaid) || TextUtils.isEmpty(msaOaid)) && time > 0) {
                        delay(100)
                    } else {
                        break
                    }
                }
            }
        }
        "account login oaid state:$configOaid ".logWarn("oaid_state")
    }

    private fun doOnUserInit(userBean: UserBean) {
        // Launched without being awaited, so accountLogin returns before this work finishes.
        autoCatchMainScope.launch {
            AppInstallInfo.clearFirstOpenFlag()

            val outLinkInfo = userBean.fromUserBean()

            // With a valid out-link the teenager dialog is marked delivered instead of being
            // shown.
            if (outLinkInfo.isValid()) {
                ConfigPresenter.markTeenagerDialogDelivered()

                saveLinkOpenInfo(outLinkInfo)
            } else {
                ConfigPresenter.deliverTeenagerDialog()
            }

            FloatGoldJobPresent.goldTimer.startJob()

            AppInitHelper.instance.initAdConfig()

            // The AB config is refreshed only while the main or splash screen is in the
            // foreground.
            if (MainActivity.foregroundState.isForeground
                || SplashActivity.foregroundState.isForeground
            ) {
                "doOnUserInit:尝试更新abtest".logWarn("ab_test")
                NewABTestRequester.updateNewABConfig()
            }
        }
    }


    fun clearHold() {
        // State 1 stops checkClipboard and parseMiniProgramConfig from acting again, including
        // after a restart, since the values are persisted.
        holdState = 1
        holdText = ""
        miniProgramConfig = null
        SPUtils.putGlobalValue("mini_program_hold", holdState)
        SPUtils.putGlobalValue("mini_program_hold_text", holdText)
        "小程序承接完成".validateString()
    }

    fun isHolding(): Boolean {
        return holdState == 0
    }

    fun checkClipboard() {
        if (ConstantChange.isNotXyApp()) {
            return
        }
        // Because holdState is persisted, the clipboard is read at most once per stored state.
        if (holdState >= 0) {
            "小程序承接已经执行过，pass".validateString()
            return
        }
        "小程序承接读取剪切板".validateString()
        var clip = try {
            (ClipboardUtils.getText() ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        "小程序承接剪切板内容：$clip".validateString()
        clip = if (clip.contains(CLIP_KEYWORD)) {
            clip
        } else {
            ""
        }
        holdText = clip
        val channelName = ConfigPresenter.getChannel()
        ("读取到的渠道名称$channelName:${channelName.contains(CHANNEL_NAME)} ")
            .validateString()
        // Holding starts if the channel name contains CHANNEL_NAME or the clipboard matched, for
        // example a clip containing CLIP_KEYWORD on any channel.
        if (!channelName.contains(CHANNEL_NAME) && holdText.isEmpty()) {
            holdState = 1
            "剪切板和渠道都不符合要求，小程序承接判定结束".validateString()
        } else {
            holdState = 0
            "符合渠道要求或者剪切板有识别内容： channel:$channelName clip:$clip".validateString()
        }
        SPUtils.putGlobalValue("mini_program_hold", holdState)
        SPUtils.putGlobalValue("mini_program_hold_text", holdText)
    }

    fun getMiniProgramConfig(): MiniProgramConfig? {
        return miniProgramConfig
    }

    fun setMiniProgramConfig(config: MiniProgramConfig?) {
        miniProgramConfig = config
    }

    private fun parseMiniProgramConfig(json: String?) {
        // Parsing applies only while holding.
        if (holdState != 0) {
            return
        }
        ("小程序承接弹窗配置获取$json").validateString()
        // An empty popup config ends the hold.
        if (json.isNullOrEmpty()) {
            clearHold()
            return
        }
        // The first parsed config is kept; later logins do not replace it.
        if (miniProgramConfig != null) {
            return
        }
        try {
            miniProgramConfig =
                gson.fromJson(json, MiniProgramConfig::class.java)
            "config json:$miniProgramConfig".validateString()
        } catch (e: Exception) {
            // Malformed JSON ends the hold instead of leaving a partial state.
            e.printStackTrace()
            clearHold()
        }
    }


}
