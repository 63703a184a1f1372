/*
 * Click handler that opens the one-key login screen with the argument 32.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal object NewVipRechargeLoginClick : (View) -> Unit {

    override fun invoke(it: View) {
        LoginOneKeyActivity.openLogin(32)
    }
}
