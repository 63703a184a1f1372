/*
 * Handles a tap on a chapter row. A different chapter becomes chapterIndex, the list is rebound so
 * the selection moves, and it is played; tapping the current chapter replays it and closes the
 * page.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

class TheaterDetailChapterClickHandler(
    private val adapter: BindingAdapter,
    private val activity: TheaterDetailActivity
) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<String>()
        // Only a null model list stops the handler early; a label that is not found gives -1.
        val modelIndex = adapter.models?.indexOf(model) ?: return
        if (modelIndex != activity.chapterIndex) {
            activity.chapterIndex = modelIndex
            adapter.notifyDataSetChanged()
            activity.playChapter(activity.chapterIndex)
        } else { // 点击的是当前集：仍调用换集，然后关闭页面
            activity.playChapter(activity.chapterIndex)
            activity.finish()
        }
    }
}
