/*
 * When invoked, turns off the activity's refreshing state, then runs its ad-finished handling.
 */
package com.jz.jzdj.ui.activity.shortvideo

class ExpireDialogAction2(private val self: ShortVideoActivity2) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        self.setRefreshing(false)
        self.onAdFinished()
    }
}
