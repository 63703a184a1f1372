package com.jz.jzdj.app.presenter

/** Which player a [LastVideoBeforeADManager] serves: a drama's detail, or the recommend feed. */
enum class MODEL {
    PLAYER_DETAIL,
    PLAYER_RECOMMEND,
}
