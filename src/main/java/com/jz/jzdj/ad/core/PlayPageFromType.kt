package com.jz.jzdj.ad.core

/**
 * Where a reward ad on the play page was asked for: a draw ad's skip offer or a locked episode.
 */
enum class PlayPageFromType {
    UNDEFINE,
    DRAW_AD,
    VIDEO_LOCKED
}
