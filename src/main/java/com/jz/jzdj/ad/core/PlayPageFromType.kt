package com.jz.jzdj.ad.core

/** What on the play page asked for a reward ad: the draw ad's skip button or a locked episode. */
enum class PlayPageFromType {
    UNDEFINE,
    DRAW_AD,
    VIDEO_LOCKED,
}
