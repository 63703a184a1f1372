/*
 * Task result model annotated for JSON adaptation, whose derived getters turn a null text or
 * highlight into an empty string.
 */
package com.jz.jzdj.app.gold.behavior.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BehaviorTaskResultData(
    val text: String?,
    val highlight: String?,
    val isShow: Boolean,
    val isCompleted: Boolean,
    val showWechatIcon: Boolean
) {
    val textProperty: String get() = text.orEmpty()
    val highlightProperty: String get() = highlight.orEmpty()
    val isWechatIconShown: Boolean get() = showWechatIcon
}
