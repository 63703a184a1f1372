package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The draw ad rules by a drama's quality level. */
@Parcelize
data class AdDrawRuleConfigs(
    val draw_rule_config_a: AdDrawRuleConfig? = null,
    val draw_rule_config_b: AdDrawRuleConfig? = null,
    val draw_rule_config_c: AdDrawRuleConfig? = null,
    val draw_rule_config_s: AdDrawRuleConfig? = null,
    val draw_rule_config_d: AdDrawRuleConfig? = null,
) : Parcelable
