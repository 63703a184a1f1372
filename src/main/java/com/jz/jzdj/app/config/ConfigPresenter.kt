/*
 * Keeps app-wide flags, identifiers and settings in the MMKV store "config", which opens lazily on
 * first use, so callers need no setup. Most getters pair with a setter on one key and return a
 * default when nothing is stored. Once-a-day gates store a timestamp and compare it with the
 * current time through TimeDateUtils.isSameDay. The channel and the system font scale are also
 * cached in memory after the first successful read. Ad settings come from a locally saved
 * AdConfigBigBean with an SPUtils fallback, while ad style and the deprecated timing getters read
 * RemoteConfig.
 */
package com.jz.jzdj.app.config

import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bytedance.hume.readapk.HumeSDK
import com.jz.jzdj.app.outlink.OutLinkInfo
import com.jz.jzdj.app.outlink.saveLinkOpenInfo
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.GoldCoinConfig
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.getAppContext
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.tencent.mmkv.MMKV
import channel.ChannelUtils
import java.util.UUID

object ConfigPresenter {

    /**
     * Returns the object itself, so `ConfigPresenter.instance.x()` and `ConfigPresenter.x()` reach
     * the same state.
     */
    val instance: ConfigPresenter
        get() = this

    /**
     * It must stay declared above personalizeContentStatus, whose initializer reads the store
     * while the object initializes.
     */
    private val kvDelegate = lazy { MMKV.mmkvWithID("config") }
    private val store: MMKV get() = kvDelegate.value

    /**
     * Cached system font scale; 0 means not read yet, see getFontScale.
     */
    private var fontScale = 0f

    /**
     * Seeded from the stored flag at object init; setPersonalizeContentStatus updates both.
     */
    private val personalizeContentStatus = MutableLiveData(isPersonalizeContentEnabled())

    fun isPersonalizeContentEnabled() = store.decodeBool("personalize_content_status", true)
    fun getPersonalizeContentStatus() = personalizeContentStatus

    fun setPersonalizeContentStatus(enabled: Boolean) {
        // postValue delivers later on the main thread while the encode below persists at once, so
        // isPersonalizeContentEnabled can report the new value before observers see it.
        personalizeContentStatus.postValue(enabled)
        store.encode("personalize_content_status", enabled)
    }

    object ChannelNames {
        const val yybChannel = "yyb"
        const val xiaomiChannel = "xiaomi"
        const val huaweiChannel = "huawei"
        const val honorChannel = "honor"
        const val oppoChannel = "oppo"
        const val vivoChannel = "vivo"
        const val defaultChannel = "default"
    }

    /**
     * Empty means unresolved, so getChannel repeats both lookups on each call until one yields a
     * non-empty value.
     */
    private var channel: String = ""

    fun getChannel(): String {
        if (TextUtils.isEmpty(channel)) {
            channel = HumeSDK.getChannel(getAppContext()) ?: ""
        }
        // A null from both sources ends as "default".
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.getChannelOrDefault(getAppContext(), "default") ?: "default"
        }
        return channel
    }

    /**
     * Unlike getChannel, prefers the value persisted under "channel" and writes the result back on
     * every call, so the first resolved channel persists across launches.
     */
    fun getStoredChannel(): String {
        var ch: String = store.decodeString("channel") ?: ""
        if (TextUtils.isEmpty(ch)) {
            ch = HumeSDK.getChannel(getAppContext()) ?: ""
        }
        if (TextUtils.isEmpty(ch)) {
            ch = ChannelUtils.getChannelOrDefault(getAppContext(), "default") ?: "default"
        }
        store.encode("channel", ch)
        return ch
    }

    /**
     * Uses the in-memory getChannel; e.g. "oppo" gives true, while "default" or "type1_id5" gives
     * false.
     */
    fun isMainstreamChannel(): Boolean = when (getChannel()) {
        ChannelNames.oppoChannel -> true
        ChannelNames.vivoChannel -> true
        ChannelNames.yybChannel -> true
        ChannelNames.honorChannel -> true
        ChannelNames.huaweiChannel -> true
        ChannelNames.xiaomiChannel -> true
        else -> false
    }

    fun isFirstOpen() = store.decodeBool("is_first_open", true)

    fun markNotFirstOpen() {
        store.encode("is_first_open", false)
    }

    /**
     * Restores first-open and clears the login-dialog record plus both new-user red packet flags
     * in SPUtils' global store.
     */
    fun resetNewUserState() {
        store.encode("is_first_open", true)
        store.encode("is_show_new_login_dialog", 0)
        SPUtils.putGlobalValue("new_user_red_packet_cant_show", false)
        SPUtils.putGlobalValue("new_user_red_packet_dialog_showed", false)
    }

    fun saveUuid(uuid: String) {
        store.encode("uuid", uuid)
    }

    /**
     * Generates "randomUUID_" plus a random UUID only when none is stored and persists it, so
     * later calls return the same value until saveUuid or clearAll2 changes it.
     */
    fun getOrCreateUuid(): String {
        var uuid = store.decodeString("uuid", "") ?: ""
        if (TextUtils.isEmpty(uuid)) {
            uuid = "randomUUID_${UUID.randomUUID()}"
            saveUuid(uuid)
        }
        return uuid
    }

    fun setWelfareWithClick(isOpenWithClick: Int) {
        store.encode("is_open_welfare_with_click", isOpenWithClick)
    }

    fun getWelfareWithClick(): Int {
        return store.decodeInt("is_open_welfare_with_click", 1)
    }

    fun recordNewLoginDialogTime() {
        store.encode("is_show_new_login_dialog", System.currentTimeMillis())
    }

    /**
     * True unless the recorded time is on the current day; with nothing recorded the default 0L is
     * compared. The like and share toast gates follow the same rule under their own keys.
     */
    fun shouldShowNewLoginDialog(): Boolean {
        val t = store.decodeLong("is_show_new_login_dialog", 0L)
        return !TimeDateUtils.isSameDay(t, System.currentTimeMillis())
    }

    fun saveLoginText(loginTextBean: LoginTextBean) {
        store.encode("login_text", loginTextBean)
    }

    /**
     * Falls back to a new default bean whenever decodeParcelable returns null.
     */
    fun getLoginText(): LoginTextBean {
        return store.decodeParcelable("login_text", LoginTextBean::class.java)
            ?: LoginTextBean(
                "赚", "元", "6.66"
            )
    }

    fun recordLikeToastTime() {
        store.encode("like_toast_time", System.currentTimeMillis())
    }

    fun shouldShowLikeToast(): Boolean {
        val t = store.decodeLong("like_toast_time", 0L)
        return !TimeDateUtils.isSameDay(t, System.currentTimeMillis())
    }

    fun recordShareToastTime() {
        store.encode("share_toast_time", System.currentTimeMillis())
    }

    fun shouldShowShareToast(): Boolean {
        val t = store.decodeLong("share_toast_time", 0L)
        return !TimeDateUtils.isSameDay(t, System.currentTimeMillis())
    }

    fun getOaid(): String {
        return store.decodeString("oaid", "") ?: ""
    }

    fun saveOaid(oaid: String) {
        store.encode("oaid", oaid)
    }

    fun getAndroidId(): String {
        return store.decodeString("android_id", "") ?: ""
    }

    fun saveAndroidId(androidId: String) {
        store.encode("android_id", androidId)
    }

    fun isWechatInstalled(): Boolean {
        return store.decodeBool("user_install_wechat", false)
    }

    fun setWechatInstalled(isInstalled: Boolean) {
        store.encode("user_install_wechat", isInstalled)
    }

    fun isAliPayInstalled(): Boolean {
        return store.decodeBool("user_install_AliPay", false)
    }

    fun setAliPayInstalled(isInstalledAliPay: Boolean) {
        store.encode("user_install_AliPay", isInstalledAliPay)
    }

    /**
     * -1 marks unresolved: the first call parses the "theater_id" meta value and stores it, an
     * absent value stores 0, and a non-numeric one throws in toInt and stores 0 through the catch.
     * Any stored value is then returned without reading again.
     */
    fun getChannelTheater(): Int {
        var id = store.decodeInt("channel_theater", -1)
        if (id == -1) {
            id = try {
                val value = ChannelUtils.getMetaValue(getAppContext(), "theater_id")
                (value?.toInt() ?: 0).also { store.encode("channel_theater", it) }
            } catch (e: Exception) {
                store.encode("channel_theater", 0)
                e.printStackTrace()
                0
            }
        }
        return id
    }

    /**
     * Stores 0 rather than -1, so later getChannelTheater calls return 0 without reading the meta
     * value.
     */
    fun resetChannelTheater() {
        store.encode("channel_theater", 0)
    }

    fun needShowTeenagerDialog(): Boolean {
        return store.decodeBool("need_show_teenager_dialog", false)
    }

    fun setNeedShowTeenagerDialog(needShow: Boolean) {
        store.encode("need_show_teenager_dialog", needShow)
    }

    fun markTeenagerDialogDelivered() {
        store.encode("delivery_teenager_dialog", true)
    }

    fun deliverTeenagerDialog() {
        // Set by the end of this method or by markTeenagerDialogDelivered; once set, every later
        // call returns at once.
        if (store.decodeBool("delivery_teenager_dialog", false)) return
        try {
            //监测投放平台路径
            val channel = getChannel()
            if (channel.contains("id") && channel.contains("type")) {
                //从渠道号中解析 type、id 以及可选的 tid
                val pattern = "type(\\d+)_id(\\d+)(?:_tid(\\d+))?"
                val pt = Regex(pattern)
                val mr = pt.find(channel)
                val type = mr?.groupValues?.get(1) ?: ""
                val typeId = mr?.groupValues?.get(2) ?: ""
                val tid = mr?.groupValues?.get(3) ?: ""
                // Only types "1" and "11" save link info: "type1_id5" saves OutLinkInfo(5, 0, "",
                // 0, 0), "type11_id42_tid7" saves OutLinkInfo(7, 42, "", 0, 0), and "type11_id42"
                // saves OutLinkInfo(0, 42, "", 0, 0).
                when (type) {
                    "1" -> {
                        if (typeId.isNotEmpty()) {
                            saveLinkOpenInfo(OutLinkInfo(typeId.toInt(), 0, "", 0, 0))
                            // Returns before the flag is written, so after a save the channel is
                            // parsed again on the next call.
                            return
                        }
                    }

                    "11" -> {
                        if (typeId.isNotEmpty()) {
                            if (tid.isNotEmpty()) {
                                saveLinkOpenInfo(OutLinkInfo(tid.toInt(), typeId.toInt(), "", 0, 0))
                            } else {
                                saveLinkOpenInfo(OutLinkInfo(0, typeId.toInt(), "", 0, 0))
                            }
                            return
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // A digit run too long for Int makes toInt throw; execution then continues to the flag
            // below.
            e.printStackTrace()
        }
        // Reached on no match, an unhandled type, or an exception, after which later calls return
        // early.
        store.encode("delivery_teenager_dialog", true)
    }

    fun recordOtherAppReportTime() {
        store.encode("report_other_app_at_today", System.currentTimeMillis())
    }

    fun isOtherAppReportedToday(): Boolean {
        val t = store.decodeLong("report_other_app_at_today", 0L)
        // The opposite sense of the should-show gates: true when the recorded time is today.
        return TimeDateUtils.isSameDay(t, System.currentTimeMillis())
    }

    fun setUmInitialized(initialized: Boolean) {
        store.encode("uminit", initialized)
        // Marking initialized also turns simple model off; passing false leaves simple model
        // unchanged.
        if (initialized) {
            setSimpleModel(false)
        }
    }

    fun isUmengInitialized(): Boolean {
        if (!store.decodeBool("uminit", false)) {
            // Falls back to the per-user SPUtils value; a "1" there is copied into this store
            // through setUmInitialized(true), which also clears simple model, so later calls
            // answer from MMKV.
            return if (SPUtils.getUserValue("uminit", "") == "1") {
                setUmInitialized(true)
                true
            } else {
                false
            }
        }
        return true
    }

    fun setSimpleModel(isSimple: Boolean) {
        store.encode("is_simple_model", isSimple)
    }

    fun isSimpleModel(): Boolean {
        return store.decodeBool("is_simple_model", false)
    }

    fun recordVipRetainGoodsTime() {
        store.encode("show_vip_retain_goods_at_today", System.currentTimeMillis())
    }

    fun isVipRetainGoodsShownToday(): Boolean {
        val t = store.decodeLong("show_vip_retain_goods_at_today", 0L)
        return TimeDateUtils.isSameDay(t, System.currentTimeMillis())
    }

    fun saveAdConfig(adConfig: AdConfigBigBean) {
        store.encode("ad_config", adConfig)
    }

    /**
     * Reads the MMKV copy first; otherwise it takes the SPUtils copy and saves it here so later
     * calls find it in MMKV. Returns null when neither copy exists.
     */
    fun getAdConfig(): AdConfigBigBean? {
        val cache = store.decodeParcelable("ad_config", AdConfigBigBean::class.java)
        if (cache != null) return cache
        val spValue = SPUtils.getParcelable("ad_config", AdConfigBigBean::class.java, false)
        return spValue?.also { saveAdConfig(it) }
    }

    fun getAdConfigByTrigger(
        triggerPlacement: Int
    ): AdConfigBean? {
        return getAdConfig()?.getAdConfigBeanByTrigger(triggerPlacement)
    }

    fun getAdClickLimitCount(trigger: Int): Int {
        // A missing config, trigger entry or field gives 3, and so does a value of 0 or below;
        // e.g. 5 stays 5 and -1 becomes 3.
        val count = getAdConfig()?.getAdConfigBeanByTrigger(trigger)?.ad_click_limit_count ?: 3
        return if (count > 0) count else 3
    }

    /**
     * Three-state switch: 1 is on, 2 is off, and any other value, 0 included, falls back to
     * default.
     */
    fun resolveSwitch(value: Int, default: Boolean): Boolean = when (value) {
        1 -> true
        2 -> false
        else -> default
    }

    fun isAdSwitchOn(key: String, default: Boolean = false): Boolean {
        val switches = getAdConfig()?.getAdConfigSwitch()
        // A missing map or key gives default; a null entry is read as 0 and so also gives default.
        if (switches == null || !switches.containsKey(key)) return default
        return resolveSwitch(switches[key] ?: 0, default)
    }

    fun getFontScale(): Float {
        var fontScale = fontScale
        // Only a positive value is kept, so later system changes are not picked up while this
        // object lives; a setting of 0 or below is read again on each call.
        if (fontScale <= 0f) {
            fontScale = Settings.System.getFloat(
                getAppContext().contentResolver,
                Settings.System.FONT_SCALE,
                1.0f
            )
            this.fontScale = fontScale
        }
        return fontScale
    }

    fun setPersonalizeAdStatus(enabled: Boolean) {
        store.encode("personalize_ad_status", enabled)
    }

    fun isPersonalizeAdEnabled() = store.decodeBool("personalize_ad_status", true)

    /** Whether MainActivity shows the continue-watching notification at start: the remote config's switch, on by default. */
    val shouldPlayerNotificationEnable: Boolean get() = RemoteConfig.getValue("player_notification_enable", true)

    /**
     * Wipes every key in "config", including uuid, channel, first-open and ad config; the
     * in-memory channel and fontScale caches keep their values.
     */
    fun clearAll2() {
        store.clearAll()
    }

    fun getLookAdStyle(): Int = store.decodeInt("look_ad_style", 0)

    /** The stored play config; 0 while none was saved. */
    fun getPlayConfig(): Int = store.decodeInt("play_config", 0)

    fun applyRemoteAdStyle() {
        // The remote "ad_style" value, 0 when absent, becomes what getLookAdStyle returns;
        // RemoteConfigModule's logger calls this after each load, whether it succeeds or fails.
        saveLookAdStyle(RemoteConfig.getValue("ad_style", 0))
    }

    /**
     * Uses the same store as the fixed keys, so a caller's key can overwrite one of them.
     */
    fun getString(key: String) = store.decodeString(key, "") ?: ""

    private fun saveLookAdStyle(value: Int) {
        store.encode("look_ad_style", value)
    }

    fun saveString(keyWords: String, keyword: String) {
        store.encode(keyWords, keyword)
    }

    fun saveApiKey(apiKey: String) {
        store.encode("api_key_start", apiKey)
    }

    fun getApiKeyBytes(): ByteArray {
        val keyStart = store.decodeString("api_key_start", "") ?: ""
        // With nothing stored, the UTF-8 bytes of a fixed literal are returned instead.
        return if (keyStart.isNullOrEmpty()) {
            "API_KEY_START_PLACEHOLDER"
        } else {
            keyStart
        }.toByteArray(Charsets.UTF_8)
    }

    fun setWatchTheaterCycleParentId(parentId: Int) {
        store.encode("watch_theater_cycle_parent_id", parentId)
    }

    fun resetWatchTheaterCycle() {
        // -100 marks no parent; the getter also returns it when nothing was stored.
        store.encode("watch_theater_cycle_parent_id", -100)
    }

    fun getWatchTheaterCycleParentId(): Int {
        return store.decodeInt("watch_theater_cycle_parent_id", -100)
    }

    object AdAuthKeys {
        const val coldSplashAuth = "ad_coldsplash_auth"
        const val warmSplashAuth = "ad_warmsplash_auth"
        const val bottomFeedAuth = "ad_bottomfeed_auth"
        const val collectBottomFeedAuth = "ad_collect_bottomfeed_auth"
        const val homePageDrawAuth = "ad_homepgdraw_auth"
        const val detailPageDrawAuth = "ad_detailpgdraw_auth"
        const val adFreeVideoAuth = "ad_adfreevideo_auth"
        const val withdrawVideoAuth = "ad_withdrawvideo_auth"
        const val lockedEpisodeVideoAuth = "ad_lockepvideo_auth"
        const val feedFullClick = "feed_full_click"
        const val drawFullClick = "draw_full_click"
    }

    object AdTypeCodes {
        const val codeFive = "5"
        const val codeEleven = "11"
        const val codeOne = "1"
    }

    @Deprecated("deprecated", ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead"))
    fun getDetailPageVipShowInterval(): Int =
        RemoteConfig.getValue("ad_config", AdTimeConfig())
            .theater_detail_page_vip_show_interval

    @Deprecated("deprecated", ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead"))
    fun getGoldCycleMillis(): Int {
        val value =
            RemoteConfig.getValue("gold_coin_config", GoldCoinConfig(60)).goldCycleLength
        // Remote seconds to milliseconds; e.g. 30 gives 30000, while 0 or a negative value gives
        // 60000.
        return if (value > 0) value * 1000 else 60_000
    }

    @Deprecated("deprecated", ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead"))
    fun getWarmStartIntervalMillis(): Long {
        val value =
            RemoteConfig.getValue("ad_config", AdTimeConfig()).warm_start_trigger_interval
        // No guard here: 30 gives 30000L and 0 gives 0L.
        return value * 1000L
    }

    fun shouldShowSwipeDialog() = store.decodeBool("is_show_swipe_dialog", true)

    fun disableSwipeDialog() {
        store.encode("is_show_swipe_dialog", false)
    }

    fun incrementDetailAdShowCount() {
        // 详情页广告展示次数
        val key = "detail_ad_show_count"
        val currentCount = store.decodeInt(key, 0)
        // Running total; within this object only clearAll2 resets it.
        store.encode(key, currentCount + 1)
    }

    fun getDetailAdShowCount(): Int {
        return store.decodeInt("detail_ad_show_count", 0)
    }

    fun getBottomFeedsRefreshInterval(): Int {
        // Trigger 13's entry; a missing config or entry, or an interval of null or 0, gives 600,
        // and any other value, negative included, is returned unchanged.
        val adConfig = getAdConfigByTrigger(13)
        return if (adConfig?.theater_detail_page_bottom_feeds_refresh_interval == null
            || adConfig.theater_detail_page_bottom_feeds_refresh_interval == 0
        ) 600
        else adConfig.theater_detail_page_bottom_feeds_refresh_interval
    }
}
