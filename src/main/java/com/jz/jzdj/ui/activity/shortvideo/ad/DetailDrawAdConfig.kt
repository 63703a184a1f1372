/*
 * Holds the detail-page draw ad settings: the start, middle and end ad configs, plus one display
 * rule. That rule comes from an ECPM-matched rule or, when none matches, from the drama level.
 * loadConfig fills everything from ConfigPresenter and decides whether the ECPM strategy is on.
 * updateEcpm stores each positive ECPM and, under that strategy, swaps the rule when the value
 * leaves the current rule's range. configChanged records that swap until clearConfigChanged resets
 * it. The interval and start getters read drawRuleConfig and return -1 when it is null.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdDrawEcpmRuleConfig
import com.jz.jzdj.data.response.AdDrawRuleConfig
import com.jz.jzdj.ui.activity.shortvideo.ignoreMessage
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils

/**
 * 详情页短剧有感广告配置管理类
 * 负责管理广告配置、ECPM 策略
 */
class DetailDrawAdConfig {
    /**
     * 开头广告的广告配置
     */
    var startAdConfig: AdConfigBean? = null
    /**
     * Filled in loadConfig from triggers 13 and 25, next to trigger 2 for startAdConfig.
     */
    var midAdConfig: AdConfigBean? = null
    var endAdConfig: AdConfigBean? = null
    
    /**
     * 是否真正初始化了
     */
    var initialized = false
    
    /**
     * 当前短剧有感广告的展示频率（会关联ecpm策略）
     */
    var drawRuleConfig: AdDrawRuleConfig? = null
    
    /**
     * ecpm限制的策略列表
     */
    var ecpmRuleConfigs: List<AdDrawEcpmRuleConfig>? = null
    
    /**
     * 当前匹配的 ecpm 策略
     */
    var matchedEcpmRule: AdDrawEcpmRuleConfig? = null
    
    /**
     * 上次记录的 ECPM 值（持久化存储）
     */
    var lastEcpm: Float = SPUtils.getGlobalValue("last_detail_draw_ecpm", 0f)
    
    /**
     * 是否启动 ecpm 策略
     */
    var ecpmStrategyEnabled = false
    
    /**
     * 标记配置是否在 ecpm 模式下发生了变更
     * 当 ecpm 变更导致广告配置变化时，设置为 true
     */
    var configChanged = false

    /**
     * 更新 ECPM 值
     * 会保存到本地，并根据 ECPM 变化更新配置
     */
    fun updateEcpm(value: Float) {
        // Zero or negative readings are dropped, so lastEcpm and the stored value always hold the
        // last positive reading.
        if (value <= 0) return
        lastEcpm = value
        SPUtils.putGlobalValue("last_detail_draw_ecpm", value)
        ignoreMessage("更新广告ecpm的值为：$value 当前是否为ecpm策略:$ecpmStrategyEnabled")
        // Without the strategy the value is only recorded, and the level-based rule from
        // loadConfig stays in place.
        if (!ecpmStrategyEnabled) {
            return
        }
        // The current rule still covers the new value, so nothing is swapped and configChanged is
        // left untouched.
        if (matchedEcpmRule?.isSuitEcpm(value) == true) {
            ignoreMessage("新的ecpm仍旧在范围内，没有变更")
            return
        }
        // The search uses lastEcpm, which now equals value. If no rule matches, the previous rule
        // and config are kept.
        val rule = findSuitEcpmRule() ?: return
        matchedEcpmRule = rule
        drawRuleConfig = rule.draw_config
        configChanged = true
        ignoreMessage("ecpm关联的广告配置发生了变更${drawRuleConfig}")
    }

    fun ensureConfigLoaded() {
    }

    fun isDisableDownSlide(): Boolean {
        ensureConfigLoaded()
        // True only when a rule is loaded and its flag is exactly 1.
        return drawRuleConfig != null && drawRuleConfig?.is_disable_down_slide == 1
    }

    /**
     * Like the getters below, this yields -1 when drawRuleConfig is null.
     */
    val detailDrawInterval: Int get() {
        ensureConfigLoaded()
        return drawRuleConfig?.detail_draw_interval ?: -1
    }

    val detailDrawStart: Int get() {
        ensureConfigLoaded()
        return drawRuleConfig?.detail_draw_start ?: -1
    }

    val detailDrawDisableInterval: Int get() {
        ensureConfigLoaded()
        return drawRuleConfig?.detail_draw_disable_interval ?: -1
    }

    val disableSlideTime: Long get() {
        ensureConfigLoaded()
        // The value is widened to Long, and -1 is returned when the rule or field is absent.
        return drawRuleConfig?.disable_slide_time?.toLong() ?: -1
    }

    fun isConfigChanged() = configChanged

    fun clearConfigChanged() {
        configChanged = false
    }

    fun markConfigChanged() {
        configChanged = true
    }

    /**
     * 查找合适的 ecpm 策略
     */
    fun findSuitEcpmRule(): AdDrawEcpmRuleConfig? {
        // The first rule in list order whose range accepts lastEcpm wins. The result is null when
        // the list is null or no rule matches.
        return ecpmRuleConfigs?.find {
            it.isSuitEcpm(lastEcpm)
        }
    }

    /**
     * 加载配置
     * @param shortPlayLevel 短剧等级
     */
    fun loadConfig(shortPlayLevel: String?) {
        // Without an ad config nothing is reset, and initialized keeps its old value.
        val adConfig = ConfigPresenter.getAdConfig() ?: return
        startAdConfig = adConfig.getAdConfigBeanByTrigger(2)
        midAdConfig = adConfig.getAdConfigBeanByTrigger(13)
        endAdConfig = adConfig.getAdConfigBeanByTrigger(25)
        ecpmRuleConfigs = adConfig.getAdEcpmConfigList()
        
        // 初始化时查找合适的 ecpm 策略
        matchedEcpmRule = findSuitEcpmRule()
        // The strategy is on only if a rule accepts the stored ECPM at load time. On a fresh start
        // lastEcpm is 0, so it is on only if some rule's isSuitEcpm accepts 0.
        ecpmStrategyEnabled = matchedEcpmRule != null
        drawRuleConfig = matchedEcpmRule?.draw_config
        ignoreMessage("ecpm策略启动状态：$ecpmStrategyEnabled")
        // A fresh load clears the flag, so the load itself is not reported as a change.
        configChanged = false
        if (!ecpmStrategyEnabled) {
            // In this case the rule follows the drama level, and later ECPM updates leave it alone
            // until the next load.
            drawRuleConfig = adConfig.getDetailDrawAdRule(shortPlayLevel)
            logWarn("初始化剧广告,剧等级:$shortPlayLevel,config$drawRuleConfig", "quality")
            logWarn("初始化剧广告,剧等级:$shortPlayLevel,config$drawRuleConfig", "memory")
        }
        // This is set only after a load that found an ad config.
        initialized = true
    }
}
