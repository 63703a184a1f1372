/*
 * Lambda that, when invoked, shows the task result's text and highlight on the binding's follow
 * tip view, passing empty strings when either is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding

/** Show followTipView with task result properties. Lambda. */
internal class FollowTipTaskAction(
    private val binding: HolderPlayVideoDetailBinding,
    private val result: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData,
) : () -> Unit {

    override fun invoke() {
        binding.followTipView.setTip(result.text.orEmpty(), result.highlight.orEmpty())
    }
}
