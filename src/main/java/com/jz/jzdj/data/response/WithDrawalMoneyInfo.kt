package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * One withdrawal tier of v2/cash/config/info: its stage id, amount in cents, description and tag
 * image, whether it can be chosen and is chosen, whether it asks for an ad, and its sub-stages.
 */
@AutoJsonAdapter
data class WithDrawalMoneyInfo(
    var stage: Int = 0,
    var cashAmount: Double = 0.0,
    var desc: String? = null,
    var tagUrl: String? = null,
    var canSelect: Boolean = false,
    var checked: Boolean = false,
    var isShowAd: Boolean = false,
    var subStage: List<WithDrawSubStageInfo>? = null,
)
