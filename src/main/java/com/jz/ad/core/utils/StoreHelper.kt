/*
 * Persists ad configuration strings and a few flags in the private SharedPreferences file "jzad",
 * opened lazily from the application held by AGGInner.instance. Scene configs fall back to bundled
 * asset text, which is cached in memory per scene. While no application is available, getters
 * return null or their defaults and savers do nothing.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.jz.ad.core.AGGInner
import java.util.concurrent.ConcurrentHashMap

object StoreHelper {
    /**
     * Assigned on the first call that finds an application; while the application is missing, it
     * stays null and the lookup is retried on each call.
     */
    private var mSp: SharedPreferences? = null
    /**
     * Holds only successful asset reads, so a missing asset is read again on every lookup.
     */
    private val mDefaultStrategyMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Scene "splash", for example, reads asset "def_strategy_splash.dat". Returns null when there
     * is no application or the read fails.
     */
    private fun getDefaultStrategy(adScene: String): String? {
        val fileName = "def_strategy_$adScene.dat"
        try {
            val input = AGGInner.instance.app?.assets?.open(fileName) ?: run {
                AdLog.print(adScene, "application is null");
                return null
            }
            return input.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // missing asset falls through to the log below
        }
        AdLog.print(adScene, "默认策略 $fileName 文件找不到")
        return null
    }

    private fun getSp(): SharedPreferences? {
        if (mSp == null) {
            mSp = AGGInner.instance.app?.getSharedPreferences("jzad", Context.MODE_PRIVATE)
        }
        return mSp
    }

    /**
     * Removes every key, including the universal config, timestamp and first-load flag. The given
     * context is used only when the application-based file is unavailable, and cached asset
     * defaults are kept.
     */
    fun cleanLocalStrategy(context: Context?) {
        AdLog.print("cleanLocalStrategy")
        (getSp() ?: context?.getSharedPreferences("jzad", Context.MODE_PRIVATE))?.edit()?.clear()
            ?.apply()
    }

    /**
     * A non-empty stored value wins; otherwise the cached or asset default is returned without
     * being written back.
     */
    fun getAdConfig(adScene: String?): String? {
        if (TextUtils.isEmpty(adScene)) {
            return null
        }
        var value: String? = getSp()?.getString(adScene, null)
        if (TextUtils.isEmpty(value)) {
            value = if (mDefaultStrategyMap.containsKey(adScene)) {
                mDefaultStrategyMap[adScene]
            } else {
                // adScene is non-empty here because of the check above.
                getDefaultStrategy(adScene!!)?.apply { mDefaultStrategyMap[adScene] = this }
            }
        }
        return value
    }

    fun getAdUniversalConfig(): String? {
        return getSp()?.getString("ad_universal_config", null)
    }

    fun getAdValidPeriodConfig(): String? {
        return getSp()?.getString("ad_valid_period", null)
    }

    fun getAdnInfo(): String? {
        return getSp()?.getString("adn_info", null)
    }

    /**
     * Returns 0 when the value was never saved or storage is unavailable.
     */
    fun getNextStrategyFullUpdateTs(): Long {
        return getSp()?.getLong("next_strategy_full_update_ts", 0) ?: 0
    }

    /**
     * Returns true until false has been stored through setFirstLoadAd.
     */
    fun isFirstLoadAd(): Boolean {
        return getSp()?.getBoolean("isFirstLoadAd", true) ?: true
    }

    /**
     * A null scene is ignored; a null config makes putString remove the key.
     */
    fun saveAdConfig(adScene: String?, adConfig: String?) {
        adScene?.let {
            getSp()?.edit()?.putString(it, adConfig)?.apply()
        }
    }

    fun saveAdUniversalConfig(adConfig: String?) {
        getSp()?.edit()?.putString("ad_universal_config", adConfig)?.apply()
    }

    fun saveAdValidPeriodConfig(adConfig: String?) {
        getSp()?.edit()?.putString("ad_valid_period", adConfig)?.apply()
    }

    fun saveAdnInfo(adnInfo: String?) {
        getSp()?.edit()?.putString("adn_info", adnInfo)?.apply()
    }

    fun saveNextStrategyFullUpdateTs(ts: Long) {
        getSp()?.edit()?.putLong("next_strategy_full_update_ts", ts)?.apply()
    }

    fun setFirstLoadAd(isFirst: Boolean) {
        getSp()?.edit()?.putBoolean("isFirstLoadAd", isFirst)?.apply()
    }
}
