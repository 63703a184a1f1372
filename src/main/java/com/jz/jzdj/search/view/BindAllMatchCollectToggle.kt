/*
 * Suspends while it asks the result view model to follow or unfollow the theater, sending the
 * opposite of the item's current collected flag. Only when the call succeeds does it store the new
 * flag in the item and change the collect label's text and background to match.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.search.vm.SearchResultAllMatch

suspend fun bindAllMatchCollectToggle(
    fragment: SearchResultTheaterFragment,
    item: SearchResultAllMatch,
    binding: LayoutSearchResultMatchItemBinding,
) {
    val rvm = fragment.resultViewModel
    val theaterId = item.id.toInt()
    // Computed before the request, so item.isCollected keeps the old state until the result is
    // known.
    val newCollected = !item.isCollected
    //调用收藏接口
    val apiResult =
        rvm.followOrUnfollowTheater(
            theaterId,
            6,
            newCollected,
            true,
            false,
        )
    // On failure nothing changes: item.isCollected and the label keep their old values.
    if (apiResult.isSuccessful) {
        //重置UI
        item.isCollected = newCollected
        // Collected shows "已收藏" on the grey with B2 alpha, and not collected shows "加入收藏" on the
        // same grey fully opaque.
        if (item.isCollected) {
            binding.tvCollect.text = "已收藏"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            binding.tvCollect.text = "加入收藏"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
    }
}
