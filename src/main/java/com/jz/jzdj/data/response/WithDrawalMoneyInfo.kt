package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** One withdrawal tier: its amount (in cents), its sub-stages and whether it can be chosen. */
@AutoJsonAdapter
data class WithDrawalMoneyInfo(
    var stage: Int = 0,
    var cashAmount: Double = 0.00,
    var desc: String? = null,
    var tagUrl: String? = null,
    var selectedText: String? = null,
    var canSelect: Boolean = false,
    var checked: Boolean = false,
    var isShowAd: Boolean = false,
    var subStage: List<WithDrawSubStageInfo>? = null,
)
