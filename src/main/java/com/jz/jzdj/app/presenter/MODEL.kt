package com.jz.jzdj.app.presenter

/**
 * The page a [LastVideoBeforeADManager] serves; the play detail page matches items by theater
 * detail, any other page by recommended video.
 */
enum class MODEL {
    PLAYER_DETAIL
}
