/*
 * Opens the score dialog for the current theater. It uses id 0 when no theater detail has loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment

internal fun showScoreDialogOnce(activity: ShortVideoActivity2) {
    val dialog = ScoreSimpleDialogFragment.newInstance(
        activity.theaterDetail?.id ?: 0
    )

    dialog.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
}
