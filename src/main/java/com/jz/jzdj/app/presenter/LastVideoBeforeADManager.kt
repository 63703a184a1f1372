/*
 * Remembers the video played just before an ad slot in a play list, so its progress can be
 * restored later. saveLastVideo only stages a record in tempLvbaInfo. markPendingIndex arms a
 * restore for a target index. The next findLvbaInfo call promotes the staged record to lvbaInfo
 * when it sits one slot before that index. It then returns lvbaInfo only when both vid and
 * position match.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.ui.activity.shortvideo.LastVideoBeforeAdInfo
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.lib.base_module.User
import com.lib.common.ext.logWarn

class LastVideoBeforeADManager(val mode: MODEL) {

    var lvbaInfo: LastVideoBeforeAdInfo? = null
    var tempLvbaInfo: LastVideoBeforeAdInfo? = null
    var needRestore: Boolean = false
    var currentIndex = -1
    fun clear() {
        lvbaInfo = null
        tempLvbaInfo = null
    }

    fun saveLastVideo(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isComplete: Boolean,
        mPlayItemList: ArrayList<PlayListItem>
    ) {
        // This local shadows the field, and only tempLvbaInfo is set here; nothing is staged for
        // VIP users or an empty list.
        val lvbaInfo = LastVideoBeforeAdInfo(vid, dramaId, duration, dramaNum, isComplete)
        if (User.isVipUser()) {
            return
        }
        if (mPlayItemList.size == 0) return
        var playIndex = -1
        // The last matching item wins. Outside detail mode, an item matches when parent_id equals
        // vid or theater_id equals dramaId.
        mPlayItemList.forEachIndexed { index, it ->
            if (mode === MODEL.PLAYER_DETAIL) {
                if (it.theaterDetail?.parent_id == vid && it.theaterDetail?.num == dramaNum) {
                    playIndex = index
                }
            } else {
                if (it.recommendVideo?.parent_id == vid) {
                    playIndex = index
                } else if (it.recommendVideo?.theater_id == dramaId) {
                    playIndex = index
                }
            }
        }
        // A record is staged only when a match exists and the next item is an ad. For example, a
        // match at index 1 with an ad at index 2 stores position 1.
        if (mPlayItemList.size > playIndex + 1 && playIndex >= 0) {
            if (mPlayItemList[playIndex + 1].isAdType) {
                lvbaInfo.position = playIndex
                tempLvbaInfo = lvbaInfo
                logWarn("vid:${vid} ,dramaId:${dramaId},dramaNum:${dramaNum},duration:${duration},isComplete:${isComplete} ", "LastVideoBeforeADManager")
                logWarn("the value set to progress", "LastVideoBeforeADManager")
            }
        }
    }

    fun markPendingIndex(index: Int) {
        currentIndex = index
        needRestore = true
    }
    fun findLvbaInfo(vid: Int, position: Int): LastVideoBeforeAdInfo? {
        //待恢复时，临时记录若正好在目标下标前一位则采用
        if (needRestore) {
            // needRestore is cleared whether or not the staged record matched, so each
            // markPendingIndex call allows one promotion attempt.
            if (tempLvbaInfo?.position  == currentIndex - 1) {
                logWarn("lastTempLVBAInfo target", "LastVideoBeforeADManager")
                lvbaInfo = tempLvbaInfo
            }
            needRestore = false
        }
        if (lvbaInfo?.position == position && lvbaInfo?.vid == vid) {
            logWarn("getLVBAInfo vid:${vid},position:${position} duration:${lvbaInfo?.duration}", "LastVideoBeforeADManager")
            return lvbaInfo
        }
        return null
    }
}
