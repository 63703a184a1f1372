/*
 * Mutable play-url response that is turned into a DirectUrlSource on demand; the fields are read
 * only at call time, so set them first.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.ss.ttvideoengine.source.DirectUrlSource

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class PlayUrlBean {
    //	视频链接
    var videoUrl: String? = ""

    //	视频有效期
    var videoExpiryTime = 0L
    var theaterParentId = 0
    var theaterId = 0
    var theaterNum = 0
    /**
     * A null videoUrl is passed on as an empty string, and the other four fields go through
     * unchanged, including a zero expiry time.
     */
    fun generalSourceByBean(): DirectUrlSource =
        buildDirectSource(theaterParentId, theaterId, theaterNum, videoUrl ?: "", videoExpiryTime)
}
