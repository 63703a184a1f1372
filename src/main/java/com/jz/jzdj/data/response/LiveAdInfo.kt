/*
 * Holds follower and watch counts plus two integer codes for a live ad, each zero by default.
 */
package com.jz.jzdj.data.response

data class LiveAdInfo(
    var live_author_follower_count: Int =0,
    var pro_type: Int = 0,
    var live_watch_count: Int = 0,
    var sdk_bidding_type: Int = 0
)
