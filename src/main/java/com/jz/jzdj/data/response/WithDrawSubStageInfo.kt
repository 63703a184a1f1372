/*
 * Describes one stage; selectedText is the only field without a default, so callers must pass it.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawSubStageInfo(
    var stage :Int = 0,
    var cashAmount: Double = 0.00,
    var desc :String? = null,
    var state: Int = 0,
    var selectedText :String?,
    var isShowAd :Boolean = false
){
}
