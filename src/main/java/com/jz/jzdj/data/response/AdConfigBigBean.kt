/*
 * Wraps Parcelable ad configuration and answers lookups over it: per-trigger configs, a switch
 * map, ecpm rules and draw ad rules chosen by quality grade.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import com.jz.jzdj.app.presenter.ABTestPresenter
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdConfigBigBean(
    private val list: List<AdConfigBean>? = emptyList(),
    private val agg_sdk_new_b_list: List<AdConfigBean>? = emptyList(),
    private val switch_configs: Map<String, Int>? = null,
    private val draw_rule_config: AdDrawRuleConfig? = null,
    private val draw_rule_configs: AdDrawRuleConfigs? = null,
    private val ad_ecpm_configs: List<AdDrawEcpmRuleConfig>? = null
) : Parcelable {

    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? {
        // On duplicate triggers the first match wins; a null list or no match gives null.
        return list?.firstOrNull { trigger == it.trigger }
    }

    fun getAdConfigSwitch(): Map<String, Int>? {
        return switch_configs
    }

    fun getAdEcpmConfigList(): List<AdDrawEcpmRuleConfig>? {
        // An empty list is turned into null, so callers need only a null check.
        return if (ad_ecpm_configs.isNullOrEmpty()) null else ad_ecpm_configs
    }

    // Picks the rule for the given quality when the test is on; falls back to the default rule.
    fun getDetailDrawAdRule(quality: String?): AdDrawRuleConfig? {
        if (ABTestPresenter.isNuJuliangDrawAdload()) {
            // A missing per-grade rule, e.g. grade "B" with null draw_rule_config_b, falls back to
            // draw_rule_config.
            return when (quality) {
                "A" -> draw_rule_configs?.draw_rule_config_a
                "B" -> draw_rule_configs?.draw_rule_config_b
                "C" -> draw_rule_configs?.draw_rule_config_c
                "S" -> draw_rule_configs?.draw_rule_config_s
                "D" -> draw_rule_configs?.draw_rule_config_d
                else -> draw_rule_config
            } ?: draw_rule_config
        }
        return draw_rule_config
    }

    fun isEmpty(): Boolean {
        // Only list counts; other fields are ignored.
        return list.isNullOrEmpty()
    }

}
