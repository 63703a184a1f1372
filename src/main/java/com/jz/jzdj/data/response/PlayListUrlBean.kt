package com.jz.jzdj.data.response

/**
 * The play URLs of episodes (v1/video/play_url), one a requested episode.
 */
data class PlayListUrlBean(
    val list: List<PlayUrlBean>? = null,
    /** The earliest expiry (epoch ms) of these URLs. */
    val earliestExpiryTime: Long? = null,
)
