/*
 * Lambda that, when invoked, shows the task result's text and highlight on the binding's second
 * tip view, passing empty strings when either is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

/** Show secondTipView with task result properties. Lambda. */
internal class SecondTipTaskAction(
    private val binding: HolderPlayVideoDetailV2Binding,
    private val result: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData,
) : () -> Unit {

    override fun invoke() {
        binding.secondTipView.setTip(result.text.orEmpty(), result.highlight.orEmpty())
    }
}
