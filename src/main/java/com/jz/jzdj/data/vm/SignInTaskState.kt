package com.jz.jzdj.data.vm

/**
 * A sign-in day's state: not signed yet, signed on an earlier day, or signed today with the ad
 * double still offered (WatchAd_Double) or no longer offered (Not_WatchAd_Double).
 */
enum class SignInTaskState {
    Not_CheckIN,
    CheckIN_At_Before,
    WatchAd_Double,
    Not_WatchAd_Double
}
