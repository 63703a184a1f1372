/*
 * Holds two nullable Int counts that start at zero rather than null.
 */
package com.jz.ad.core.model

/**
 * 直播推广广告信息
 */
class LiveAdInfo {
    var liveAuthorFollowerCount: Int? = 0
    var liveWatchCount: Int? = 0
}
