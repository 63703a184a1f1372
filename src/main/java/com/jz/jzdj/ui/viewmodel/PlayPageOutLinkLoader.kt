/*
 * Suspends while the out-link receiver loads entries of the play-page type.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType

class PlayPageOutLinkLoader {

    suspend fun load() {
        OutLinkReceiver.loadForType(OutLinkType.PLAY_PAGE)
    }
}
