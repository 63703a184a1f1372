/*
 * Handles a click by building the withdrawal route URL with fromPage set to 4 and handing it to
 * the router.
 */
package com.jz.jzdj.ui.fragment

import android.app.Activity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object WelfareWithdrawalClick : (Activity?) -> Unit {

    override fun invoke(activity: Activity?) {
        val params = mapOf("fromPage" to "4")
        routerBy(RouterJump.getRouteURL("/app/withDrawal", params))
    }
}
