package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * One withdrawal tier (提现档): its amount in cents, its stage, whether it can be picked now,
 * whether an ad comes first, and its sub-stages when it is paid out in steps. checked is the
 * page's selection.
 */
@AutoJsonAdapter
data class WithDrawalMoneyInfo(
    var stage: Int = 0,
    var cashAmount: Double = 0.00,
    var desc: String? = null,
    var tagUrl: String? = null,
    var selectedText: String? = null,
    var canSelect: Boolean = false,
    var isShowAd: Boolean = false,
    var checked: Boolean = false,
    var subStage: List<WithDrawSubStageInfo>? = null,
)
