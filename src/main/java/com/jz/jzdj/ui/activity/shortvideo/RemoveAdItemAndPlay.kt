/*
 * Rebuilds the play list without ad entries, then scrolls to and shows the episode numbered
 * targetNum, taking a negative target from a neighbouring item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ad.core.AdManager
import com.lib.common.ext.logWarn
import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.removeAdItemAndPlay(targetNum: Int) {
	var currentIndexRef: Int = 0
	var targetNumRef: Int = targetNum
	resetAdState()
	// A negative target is replaced by the num of the item after the current index, or the one
	// before it; it stays unchanged if neither exists.
	if (targetNum < 0) {
		val current = getItems().getOrNull(getCurrentIndex() + 1)
			?: getItems().getOrNull(
				getCurrentIndex() - 1
			)
		if (current != null) {
			targetNumRef = current.theaterDetail?.num ?: -1
		}
	}
	val newItems = arrayListOf<PlayListItem>()
	// only items of view type 0 or 100 are kept, all others are dropped
	for (item in getItems()) {
		if (item.viewType == 0 || item.viewType == 100) {
			newItems.add(item)
		}
	}
	getItems().clear()
	getVideoAdapter()?.n1(getItems())
	delay(200)
	getItems().addAll(newItems)
	getPlayer().preloadStrategy(getItems())
	getVideoAdapter()?.n1(getItems())
	for ((i, item) in getItems().withIndex()) {
		// The last type-0 item with the target number wins; with no match the index stays 0, the
		// top of the list.
		if (item.viewType == 0 && item.theaterDetail?.num == targetNumRef) {
			currentIndexRef = i
		}
	}
	logWarn("changePageAndPlay:" + currentIndexRef, "vipChange")
	if (!AdManager.isBottomFeedEnabled()) {
		binding.flAdBottom.removeAllViews()
	}
	binding.shortVideoRv.scrollToPosition(currentIndexRef)
	setItemVisibility(currentIndexRef, true)
}
