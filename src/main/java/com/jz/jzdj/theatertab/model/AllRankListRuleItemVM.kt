/*
 * Wraps one non-null rule description string as an item model.
 */
package com.jz.jzdj.theatertab.model

data class AllRankListRuleItemVM(
    val ruleDesc: String
)
