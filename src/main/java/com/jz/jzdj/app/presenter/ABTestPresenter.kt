/*
 * Resolves A/B experiment groups for a fixed set of keys stored in MMKV, and overwrites them from
 * the server response. getGroup does the work: keys absent from defaults yield an empty string,
 * keys marked true are read once and then kept in groupCache, and all other keys are read from
 * storage on every call. A non-empty forced group from global preferences replaces the stored
 * value whenever storage would be read. The isXxx helpers compare the resolved group with B or C.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import com.jz.jzdj.data.repository.ABTestRepository
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV

/**
 * ABTest 策略
 */
object ABTestPresenter {

    private const val TAG = "ABTestPresenter"

    private const val NEWUSER_CHECKIN_7DAYS = "newuser_checkin_7days" // 新用户 7 天签到

    private const val BANNER_TEMP = "banner_temp"

    private const val COUPON_ON = "coupon_on" // 优惠券

    private const val DRAW_REFRESH_OT = "draw_refresh_ot"

    private const val DRAW_AUTO_PLAY = "draw_auto_play" // 自动播放

    private const val SPEED_DRAW_0424 = "speed_draw_0424" // 倍速播放

    private const val SHORTPLAY_AD_UNLOCK = "shortplay_ad_unlock" // 解锁

    private const val DIVIDED_REWARDS = "divided_rewards"// 平分广告收益

    private const val HG_BENCHMARK = "hg_benchmark"

    private const val NU_JULIANG_DRAW_ADLOAD = "nu_juliang_draw_adload"

    private const val IS_USE_GROMORE_AD_NEW = "is_use_gromore_ad_new"

    private const val TUIJIAN_NEW = "tuijian_new"

    private var abId: String? = null

    /**
     * 配置组策略
     * true: 首次获取后缓存分组;
     * false: 每次获取时从存储读取,用于后续策略及时更新;
     */
    val defaults = hashMapOf(
        NEWUSER_CHECKIN_7DAYS to true,
        BANNER_TEMP to false,
        COUPON_ON to false,
        DRAW_REFRESH_OT to false,
        DRAW_AUTO_PLAY to false,
        SPEED_DRAW_0424 to true,
        SHORTPLAY_AD_UNLOCK to false,
        DIVIDED_REWARDS to false,
        HG_BENCHMARK to true,
        NU_JULIANG_DRAW_ADLOAD to false,
        IS_USE_GROMORE_AD_NEW to true,
        TUIJIAN_NEW to true,
    )

    /**
     * 已读取的实验分组缓存
     */
    var groupCache = HashMap<String, String>()

    private val oldKv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("ab_test") }
    private val newKv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("ab_test_new") }

    /**
     * Read from global preferences on every access; an empty value means storage is used.
     */
    val forceGroup: String
        get() = SPUtils.getGlobalValue("ab_test_force", "")

    fun isEnabled(): Boolean {
        return true
    }

    /**
     * Maps a group to the caller's fallback. An empty fallback returns the group unchanged, and an
     * empty, M or m group becomes the fallback. Example: ("m", "A") gives A, and ("B", "") gives
     * B.
     */
    private fun resolveGroup(group: String, defaultGroup: String): String {
        if (TextUtils.isEmpty(defaultGroup)) {
            return group
        }
        if (TextUtils.isEmpty(group) || "M" == group || "m" == group) {
            return defaultGroup
        }
        return group
    }

    fun getGroup(key: String, defaultGroup: String = ""): String {
        // 未定义ab时不生效
        val cached = defaults[key] ?: return ""
        if (!cached) {
            // These keys read storage each time, so a saveRemoteConfig call takes effect on the
            // next lookup; a missing key reads as M.
            val stored = newKv.getString(key, "M") ?: "M"
            return resolveGroup(if (!TextUtils.isEmpty(forceGroup)) forceGroup else stored, defaultGroup)
        }
        // Cached keys keep the first value seen, even if saveRemoteConfig later writes a new
        // group.
        var group = groupCache[key] ?: ""
        if (TextUtils.isEmpty(group)) {
            val defaultValue = if (!TextUtils.isEmpty(forceGroup)) {
                forceGroup
            } else {
                newKv.getString(key, "M") ?: "M"
            }
            // A forced group is cached as well, so later changes to ab_test_force don't reach this
            // key while the entry remains.
            groupCache[key] = defaultValue
            group = defaultValue
        }
        return resolveGroup(group, defaultGroup)
    }

    /**
     * Caches whatever is read, including an empty string, so afterward only setAbId changes the
     * value.
     */
    fun getAbId(): String = run { abId ?: (oldKv.decodeString("ab_id", "") ?: "").apply { abId = this } }

    fun setAbId(id: String) {
        // Empty ids are ignored, leaving both storage and the cached id unchanged.
        if (!TextUtils.isEmpty(id)) {
            oldKv.encode("ab_id", id)
            abId = id
        }
    }

    fun isHgBenchmark(): Boolean {
        logWarn("ABTtest->:call isBenchMarkWithHG", "ab_test")
        val group = getGroup(HG_BENCHMARK, "M")
        return TextUtils.equals("B", group)
    }

    fun isBannerTemp(): Boolean {
        val group = getGroup(BANNER_TEMP, "M")
        return TextUtils.equals("B", group)
    }

    /**
     * An unset or M group resolves to the fallback M, so this is true only for an explicit B,
     * stored or forced; isGroupC works the same way for C.
     */
    fun isGroupB(key: String): Boolean = TextUtils.equals("B", getGroup(key, "M"))

    fun isGroupC(key: String): Boolean = TextUtils.equals("C", getGroup(key, "M"))

    fun isNuJuliangDrawAdload(): Boolean = isGroupB(NU_JULIANG_DRAW_ADLOAD)

    fun isCouponOn(): Boolean = isGroupB(COUPON_ON)

    /**
     * 实验组B 广告收益平分逻辑
     */
    fun isDividedRewards(): Boolean = isGroupB(DIVIDED_REWARDS)

    /**
     * 实验组B 广告收益平分逻辑
     */
    fun isDividedRewardsEnabled(): Boolean = isGroupB(DIVIDED_REWARDS)

    /**
     * 是否B组使用使用GroMore广告
     */
    fun isUseGromoreAdNew(): Boolean = isGroupB(IS_USE_GROMORE_AD_NEW)

    fun isTuijianNew(): Boolean = isGroupB(TUIJIAN_NEW)

    /**
     * 是否为B组广告drawAd弹窗优化
     */
    fun isDrawRefreshOt(): Boolean = isGroupB(DRAW_REFRESH_OT)

    /** Fetches the experiment groups again when the main page loads its data, and keeps them; a failed request keeps the stored groups. */
    suspend fun requestOrderFlow() {
        // runCatching absorbs any exception from the request, so the caller never sees a failure.
        runCatching { ABTestRepository.getExpGroups().await() }.onSuccess { saveRemoteConfig(it) }
    }

    fun saveRemoteConfig(bean: NewABTestBean) {
        val convertMap = bean.convertMap()
        // Only keys listed in defaults are written; any other keys in the response are dropped.
        for (key in defaults.keys) {
            val groupValue = convertMap[key]
            val putResult = newKv.encode(key, groupValue)
            logWarn("设置:$key 的值为:$groupValue :是否成功$putResult ", "ab_test")
        }
        logWarn("成功设置新AB数据", "ab_test")
    }
}
