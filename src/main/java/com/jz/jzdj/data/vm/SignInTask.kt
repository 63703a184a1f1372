package com.jz.jzdj.data.vm

import com.jz.jzdj.data.response.AdInfo

/**
 * One day of a sign-in dialog's list, built from the server's day by BaseSignInViewModel.
 */
class SignInTask {
    /** The day's number, from 1. */
    var day: Int = 0

    /** The coins the day grants. */
    var coin: Int = 0

    /** The day after today: the one to come back for. */
    var selected: Boolean = false
    var isToday: Boolean = false
    var isNewUser: Boolean = false
    var isLast: Boolean = false
    var isGift: Boolean = false

    /** Whether the claim doubles the coins (sign type 1) rather than a plain claim (type 5). */
    var isDouble: Boolean = false
    var clickable: Boolean = false
    var dayText: String = ""
    var privilegeCash: PrivilegeCash? = null
    var state: SignInTaskState = SignInTaskState.Not_CheckIN

    /** The ad offer of today's signed day, when the server gives one. */
    var adConfig: AdInfo? = null

    override fun toString(): String = "SignInTask(day=$day, coin=$coin, state=$state, isToday=$isToday)"
}
