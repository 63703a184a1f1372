/*
 * Builds the app's account, profile, teenager-mode, preference and reporting HTTP requests with
 * RxHttp, one function per endpoint. Each function only puts the request together (path, form or
 * JSON body, and its fields). It then returns the result of toAwaitResponse typed to the expected
 * body, and the caller awaits and handles it. Account and profile calls go to the user domain
 * through setDomainToUserIfAbsent, getUserConfig goes to the config domain, and the other calls
 * set no domain. Device login is the one call that swaps in DefaultHttpClient.accountLoginClient.
 */
package com.jz.jzdj.data.repository

import android.os.Build

import com.jz.jzdj.app.AppInstallInfo
import com.jz.jzdj.app.config.user.UserConfigData
import com.jz.jzdj.data.response.AvatarUploadInfo
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.IMEIAttributionBean
import com.jz.jzdj.data.response.InterestPopContainerBean
import com.jz.jzdj.data.response.UserGroupBean
import com.jz.jzdj.data.response.UserInfoBean
import com.jz.jzdj.data.response.YoungModeStatusBean
import com.jz.jzdj.http.DefaultHttpClient
import com.lib.base_module.user.UserBean
import com.lib.common.ext.getAppName
import com.lib.common.util.RandomUuidProvider

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

import util.UrlHasher

/**
 * Declares no fields of its own, so calls share no state here. Inputs come from the arguments or
 * are read at call time from global providers such as AppInstallInfo, RandomUuidProvider and
 * getAppName.
 */
object UserRepository {

    // ========== 用户认证相关 ==========

    /**
     * 一键登录 - 通过设备信息登录
     */
    fun loginByDevice(device: String, clipText: String) =
        RxHttp.postForm("user/v3/account/login")
            .setClient(DefaultHttpClient.accountLoginClient)
            .setDomainToUserIfAbsent()
            .add("device", device)
            .add("install_first_open", AppInstallInfo.isFirstOpen())
            .add("first_install_time", AppInstallInfo.firstInstallTime)
            .add("last_update_time", AppInstallInfo.lastUpdateTime)
            .add("report_link_url", clipText)
            .toAwaitResponse<UserBean>()

    /**
     * 验证码登录
     */
    fun loginBySms(mobile: String, code: String) =
        RxHttp.postJson("user/v1/account/sms/login")
            .setDomainToUserIfAbsent()
            .add("mobile", mobile)
            .add("code", code)
            .toAwaitResponse<UserBean>()

    /**
     * 友盟登录
     */
    fun loginByUmeng(token: String) =
        RxHttp.postJson("user/v1/account/umeng/login")
            .setDomainToUserIfAbsent()
            .add("token", token)
            .toAwaitResponse<UserBean>()

    /**
     * 注销账号
     */
    fun removeAccount() =
        RxHttp.postForm("user/v1/account/remove")
            .setDomainToUserIfAbsent()
            .add("non", "0")
            .toAwaitResponse<Any>()

    /**
     * 退出登录
     */
    fun logout() =
        RxHttp.postForm("user/v1/account/login_out")
            .setDomainToUserIfAbsent()
            .add("device", RandomUuidProvider.getUuid())
            .add("device_type", Build.BRAND)
            .toAwaitResponse<UserBean>()

    /**
     * 获取账户详情
     */
    fun getAccountDetail() =
        RxHttp.get("user/v1/account/detail")
            .setDomainToUserIfAbsent()
            .toAwaitResponse<UserBean>()

    // ========== 用户信息相关 ==========

    /**
     * 获取用户信息
     */
    fun getUserInfo() =
        RxHttp.get("app/user/v1/get_info")
            .setDomainToUserIfAbsent()
            .toAwaitResponse<UserInfoBean?>()

    /**
     * Posts the mobile number as a single form field to the user domain. The response is parsed as
     * Any, so no concrete body type is expected back.
     */
    fun sendSmsCode(mobile: String) =
        RxHttp.postForm("user/v1/sms/code")
            .setDomainToUserIfAbsent()
            .add("mobile", mobile)
            .toAwaitResponse<Any>()

    /**
     * Every parameter defaults to null, so callers pass only what changed. For example,
     * saveUserInfo(nickname = "A") sends a form holding just the nickname field, and a call with
     * no arguments sends a form with no fields at all.
     */
    fun saveUserInfo(
        avatar: String? = null,
        nickname: String? = null,
        gender: Int? = null,
        birthday: Long? = null,
    ) = run {
        // The builder chain is wrapped in run so the whole conditional construction stays a single
        // expression-bodied result.
        RxHttp.postForm("app/user/v1/save_info")
            .setDomainToUserIfAbsent()
            .apply {
                // Each field is added only when its argument is non-null, so a null never
                // overwrites a stored value with an empty one. This works because apply keeps the
                // same builder flowing into toAwaitResponse.
                avatar?.let { add("avatar", it) }
                nickname?.let { add("nickname", it) }
                gender?.let { add("gender", it) }
                // birthday is a Long and is added as given, so any unit or format conversion must
                // happen before this call.
                birthday?.let { add("birthday", it) }
            }
            .toAwaitResponse<Any>()
    }

    /**
     * Takes no parameters and issues a plain GET on the user domain. The body is parsed into
     * AvatarUploadInfo.
     */
    fun getAvatarUploadToken() =
        RxHttp.get("app/user/v1/get_upload_token")
            .setDomainToUserIfAbsent()
            .toAwaitResponse<AvatarUploadInfo>()

    /**
     * The type argument is forwarded as the req_channel parameter. The result type UserGroupBean?
     * allows the parsed body to be null, so callers must handle an empty group.
     */
    fun getUserGroup(type: String) =
        RxHttp.get("user/v1/pack")
            .setDomainToUserIfAbsent()
            .add("req_channel", type)
            .toAwaitResponse<UserGroupBean?>()

    // ========== 青少年模式相关 ==========

    /**
     * 获取青少年模式状态
     */
    fun getYoungModeStatus() =
        RxHttp.get("v1/teenager_mode/status")
            .toAwaitResponse<YoungModeStatusBean>()

    /**
     * 设置青少年模式状态
     */
    fun setYoungModeStatus(youngModeStatus: Int, pwd: String) =
        RxHttp.postForm("v1/teenager_mode/status")
            .add("password", UrlHasher.hash(pwd + (RandomUuidProvider.getUuid() ?: "")))
            .add("status", youngModeStatus)
            .toAwaitResponse<Any?>()

    // ========== 其他功能 ==========

    /**
     * 获取 IMEI 归属地
     */
    fun reportImei(userId: String, deviceId: String, imei: String) =
        RxHttp.postForm("feedback/v1/report/imei")
            .add("imei", imei)
            .add("userId", userId)
            .add("deviceId", deviceId)
            .toAwaitResponse<IMEIAttributionBean?>()

    /**
     * 获取兴趣弹窗列表
     */
    fun getInterestPopList() =
        RxHttp.get("v1/user_perference/list")
            .toAwaitResponse<InterestPopContainerBean>()

    /**
     * 获取兴趣提醒列表
     */
    fun getInterestAlertList() =
        RxHttp.get("v1/user_perference/alert")
            .toAwaitResponse<InterestPopContainerBean>()

    /**
     * 获取用户配置
     */
    fun getUserConfig() =
        RxHttp.get("v1/config/user_config")
            .setDomainToConfigIfAbsent()
            .toAwaitResponse<UserConfigData>()

    /**
     * 获取添加机器人 token
     */
    fun createBotToken(nickname: String, foreign_id: String, extra_info: String) =
        RxHttp.postJson("v1/bot/token")
            .add("nickname", "${getAppName()}+${nickname}")
            .add("foreign_id", foreign_id)
            .add("telephone", "")
            .add("email", "")
            .add("extra_info", extra_info)
            .toAwaitResponse<BotBean>()

    /**
     * 保存用户兴趣偏好
     */
    fun saveUserPreference(genderIds: List<String>?, cateIds: List<String>?) =
        RxHttp.postForm("v1/user_perference/save")
            .add("sex_channel_ids", genderIds)
            .add("choose_ids", cateIds)
            .toAwaitResponse<Any?>()

    /**
     * 上报激活
     */
    fun reportActive() =
        RxHttp.postJson("v1/report/active")
            .toAwaitResponse<String>()

    /**
     * 游戏沉迷上报
     */
    fun reportGameAddiction(deviceId: String, linkId: String?, userId: String) =
        RxHttp.postJson("v1/report/game_addiction")
            .add("device_id", deviceId)
            .add("link_id", linkId)
            .add("user_id", userId)
            .toAwaitResponse<String>()

    /**
     * 上报弹窗行为
     */
    fun reportPopAction() =
        RxHttp.postForm("v1/user_preference/pop_report")
            .toAwaitResponse<Any>()
}
