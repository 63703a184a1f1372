/*
 * When invoked, sets the activity's last visible index to 5, then calls resetVipGoods.
 */
package com.jz.jzdj.ui.activity.shortvideo

class ExpireDialogAction1(private val self: ShortVideoActivity2) : kotlin.jvm.functions.Function0<Unit> {
        override fun invoke() {
            self.lastVisibleIndex = 5
            self.resetVipGoods()
        }
    }
