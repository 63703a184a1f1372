/*
 * Keeps a registry of ad network SDK providers found through ServiceLoader, and a map of
 * per-network app id info keyed by numeric id strings. initProvider fills that info from the local
 * cache if memory is empty, copies app ids into the InitConfig, then initializes either only the
 * gromore provider or every other provider whose app id is set. updateAdnInfo merges a JSON array
 * into the info map and notifies AGGInner. updateProviderAdValidPeriod pushes per-ad-type validity
 * periods to each provider. The provider map is filled lazily on the first lookup, and the gromore
 * scene answer at that moment decides which providers are kept.
 */
package com.jz.ad.core.adprovider

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.net.entity.AdAdnInfo
import com.jz.ad.core.net.entity.AdValidityBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.StoreHelper
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

/*
 * 广告联盟SDK提供者及其appid信息管理
 */
object AdProviderFactory {

    // 联盟appid信息未拿到而没有初始化联盟SDK时为true
    var pendingInitSdkBecauseAppIdEmpty = false

    /**
     * Keyed by provider.name, such as "csj" or "gromore". Filled only by loadProvider, and only
     * while empty.
     */
    private val mProviderMap = ConcurrentHashMap<String, IAdProvider>()

    /**
     * Keyed by adnId, such as "1" or "11". updateAdnInfo only adds or replaces entries, so ids
     * missing from a newer array keep their old info.
     */
    private val mAdnInfo = ConcurrentHashMap<String, AdAdnInfo>()

    private fun loadProvider() {
        val providers: Iterable<IAdProvider> = ServiceLoader.load(IAdProvider::class.java)
        for (provider in providers) {
            // In a gromore scene only the provider named "gromore" is kept, otherwise every
            // provider except it. If no provider is kept, the map stays empty and every
            // getAdProvider call runs ServiceLoader again.
            if (AGGInner.instance.interceptor.isSceneUseGromore("")) {
                if (provider.name == "gromore") {
                    mProviderMap[provider.name] = provider
                }
            } else {
                if (provider.name != "gromore") {
                    mProviderMap[provider.name] = provider
                }
            }
        }
    }

    // 填充联盟SDK配置config中的各个appid
    private fun updateAppId(config: InitConfig) {
        // Maps network ids to config fields: "1" csj, "2" gdt, "3" bd, "4" ks, "5" oppo, "6" vivo,
        // "7" jad, "8" iqy, "10" fusion, "11" gromore. Other keys are ignored, and a null appId is
        // written as "".
        for ((key, value) in mAdnInfo) {
            if (value == null) continue

            when (key) {
                "1" -> {
                    config.csjAppId = value.appId ?: ""
                }

                "3" -> {
                    config.bdAppId = value.appId ?: ""
                }

                "2" -> {
                    config.gdtAppId = value.appId ?: ""
                }

                "4" -> {
                    config.ksAppId = value.appId ?: ""
                }

                "5" -> {
                    config.oppoAppId = value.appId ?: ""
                }

                "6" -> {
                    config.vivoAppId = value.appId ?: ""
                }

                "7" -> {
                    config.jadAppId = value.appId ?: ""
                }

                "8" -> {
                    config.iqyAppId = value.appId ?: ""
                }

                "10" -> {
                    config.fusionAppId = value.appId ?: ""
                }

                "11" -> {
                    config.gromoreAppId = value.appId ?: ""
                }
            }
        }
        if (AdLog.getDebug()) {
            AdLog.print("联盟sdk初始化 csjAppId=" + config.csjAppId + ", gdtAppId=" + config.gdtAppId
                    + ",bdAppId=" + config.bdAppId + ", ksAppId=" + config.ksAppId
                    + ",oppoAppId=" + config.oppoAppId + ", vivoAppId=" + config.vivoAppId
                    + ",jadAppId=" + config.jadAppId + ", iqyAppId=" + config.iqyAppId
                    + ",funsionAppid=" + config.fusionAppId + ", gromoreAppId=" + config.gromoreAppId)
        }
    }

    /**
     * Adds one label per provider present in the map, in fixed order. Calling this can trigger the
     * lazy provider load. In a gromore scene at load time the list holds at most the Gromore
     * entry.
     */
    fun getADNVersionInfo(): List<String> {
        val adn = ArrayList<String>()
        val csj = getAdProvider("csj")
        if (csj != null) {
            adn.add("穿山甲：V" + csj.getVersion())
        }
        val gdt = getAdProvider("gdt")
        if (gdt != null) {
            adn.add("广点通：V" + gdt.getVersion())
        }
        val baidu = getAdProvider("bd")
        if (baidu != null) {
            adn.add("百度：V" + baidu.getVersion())
        }
        val kuaishou = getAdProvider("ks")
        if (kuaishou != null) {
            adn.add("快手：V" + kuaishou.getVersion())
        }
        val oppo = getAdProvider("oppo")
        if (oppo != null) {
            adn.add("Oppo：V" + oppo.getVersion())
        }
        val vivo = getAdProvider("vivo")
        if (vivo != null) {
            adn.add("Vivo：V" + vivo.getVersion())
        }
        val jingdong = getAdProvider("jad")
        if (jingdong != null) {
            adn.add("京准通：V" + jingdong.getVersion())
        }
        val iqy = getAdProvider("iqy")
        if (iqy != null) {
            adn.add("爱奇艺：V" + iqy.getVersion())
        }
        val hw = getAdProvider("hw")
        if (hw != null) {
            adn.add("华为：V" + hw.getVersion())
        }
        val fusion = getAdProvider("fusion")
        if (fusion != null) {
            adn.add("掌上乐游：V" + fusion.getVersion())
        }
        val gromore = getAdProvider("gromore")
        if (gromore != null) {
            adn.add("Gromore：V" + gromore.getVersion())
        }
        return adn
    }

    /**
     * Null or empty type returns null, but the load still runs first.
     */
    fun getAdProvider(type: String?): IAdProvider? {
        if (mProviderMap.isEmpty()) {
            loadProvider()
        }
        return if (TextUtils.isEmpty(type)) null else mProviderMap[type]
    }

    /**
     * Takes a network id such as "1", not a provider name. Returns null when the id is absent or
     * its appId is null.
     */
    fun getAdnAppId(adn: String): String? {
        return if (mAdnInfo.containsKey(adn)) {
            mAdnInfo[adn]?.appId
        } else null
    }

    fun hasAdnInfo(): Boolean {
        return mAdnInfo.isNotEmpty()
    }

    /*
     * 初始化各个联盟SDK
     */
    fun initProvider(app: Application, config: InitConfig) {
        // 内存中没有时，才去从本地缓存取数据
        if (mAdnInfo.isEmpty()) {
            // Memory is empty, so try the cached JSON. Once memory has entries, later calls skip
            // the cache.
            loadAdnInfo()
            if (mAdnInfo.isEmpty()) { // 如果本地缓存没有
                // Returns without touching config, so a caller checking this flag can call
                // initProvider again once updateAdnInfo has delivered info.
                pendingInitSdkBecauseAppIdEmpty = true
                AdLog.print("联盟appid信息未拿到，不做初始化")
                return
            }
        }

        pendingInitSdkBecauseAppIdEmpty = false
        // 填充联盟SDK配置config中的各个appid
        updateAppId(config)

        // 当前场景需要使用gromore
        if (AGGInner.instance.interceptor.isSceneUseGromore("") && !TextUtils.isEmpty(config.gromoreAppId)) {
            // Gromore runs alone: the return skips every other provider. If the gromore app id is
            // empty, control falls through. If the scene answer was also true when providers were
            // loaded, the lookups below find nothing.
            getAdProvider("gromore")?.init(app, config)
            return
        }

        if (!TextUtils.isEmpty(config.csjAppId)) {
            getAdProvider("csj")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.bdAppId)) {
            getAdProvider("bd")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.ksAppId)) {
            getAdProvider("ks")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.gdtAppId)) {
            getAdProvider("gdt")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.oppoAppId)) {
            getAdProvider("oppo")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.vivoAppId)) {
            getAdProvider("vivo")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.jadAppId)) {
            getAdProvider("jad")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.iqyAppId)) {
            getAdProvider("iqy")?.init(app, config)
        }

        if (!TextUtils.isEmpty(config.fusionAppId)) {
            getAdProvider("fusion")?.init(app, config)
        }

        // Huawei is initialized whenever present, because updateAppId copies no app id for it.
        getAdProvider("hw")?.init(app, config)
    }

    /**
     * 取出本地存储的广告联盟信息
     */
    fun loadAdnInfo() {
        // 从本地存储中获取 广告联盟配置列表 的JSON数据
        val adnInfo = StoreHelper.getAdnInfo()

        // 获取成功
        if (adnInfo != null) {
            // The JSONArray constructor throws JSONException on malformed text, and nothing here
            // catches it.
            val arr = JSONArray(adnInfo)

            // Goes through updateAdnInfo, so loading from the cache also fires onStrategyUpdate.
            updateAdnInfo(arr)
        }
    }

    fun reportSdkInit(adn: String) {
        EventReportHelper.reportADNSdkInit(adn)
    }

    fun reportSdkInitFail(adn: String, successDuration: Long, errorCode: Int) {
        EventReportHelper.reportADNSdkInitFail(adn, successDuration, errorCode)
    }

    fun reportSdkInitSuccess(adn: String, successDuration: Long) {
        EventReportHelper.reportADNSdkInitSuccess(adn, successDuration)
    }

    fun requestPermissionIfNecessary(context: Context) {
    }

    /**
     * 更新最新的广告联盟配置
     *
     * @param arr 广告联盟配置列表的JSON数据
     */
    fun updateAdnInfo(arr: JSONArray?) {
        // 解析广告联盟的配置信息并保存
        if (arr != null && arr.length() > 0) {
            // Entries with a null adnId are skipped. A repeated adnId in the array keeps the later
            // entry.
            val size = arr.length()
            for (i in 0 until size) {
                val info = AdAdnInfo()
                info.parse(arr.optJSONObject(i))
                val adnId = info.adnId
                if (adnId != null) {
                    mAdnInfo[adnId] = info
                }
            }
        }
        // Fires even when arr is null or empty, so listeners are notified without any info change.
        AGGInner.instance.onStrategyUpdate()
    }

    /*
     * 更新各个联盟SDK的广告有效期
     */
    fun updateProviderAdValidPeriod(adValidityBean: AdValidityBean?) {
        AdLog.print("更新sdk广告有效期")
        // Returns before any provider is touched, so each provider keeps its previous periods.
        if (adValidityBean == null) return

        // 更新各个联盟SDK的有效时间
        var map: MutableMap<String, Int> = LinkedHashMap()
        adValidityBean.csj?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("csj")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.bd?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("bd")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.gdt?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("gdt")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.ks?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("ks")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.oppo?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("oppo")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.hw?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("hw")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.gromore?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("gromore")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.fusion?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("fusion")?.updateValidityPeriod(map)

        map = LinkedHashMap()
        adValidityBean.fission?.forEach {
            map[it.adTypeStr] = it.ex
        }
        getAdProvider("fission")?.updateValidityPeriod(map)
    }
}
