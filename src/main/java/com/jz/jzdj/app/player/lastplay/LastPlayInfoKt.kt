/*
 * Turns a stored watch record into LastPlayInfo, and returns null when the vid, drama id or
 * episode number is 0, so such records count as absent.
 */
package com.jz.jzdj.app.player.lastplay

import com.jz.jzdj.app.presenter.VideoWatchPresent.WatchDramaInfo

fun WatchDramaInfo.toLastPlayInfo(): LastPlayInfo? {
    if (this.vid == 0 || this.dramaId == 0 || this.dramaNum == 0) return null
    return LastPlayInfo(
        theaterId = this.vid,
        dramaId = this.dramaId,
        duration = this.duration,
        dramaTitle = this.videoName,
        cover = this.img,
        theaterNum = this.dramaNum,
        totalNum = this.totalNum
    )
}
