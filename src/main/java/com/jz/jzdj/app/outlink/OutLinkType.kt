package com.jz.jzdj.app.outlink

/**
 * What an out-link opens: the play page of a theater, or nothing known.
 */
enum class OutLinkType {
    PLAY_PAGE,
    UNDEFINE
}
