/*
 * Shared click listener that routes to the VIP recharge list page, ignoring which view was tapped.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal val OpenRechargeListClick: (View) -> Unit = {
    RouterJump.getRouteURL("/app/vipRechargeList").routerBy()
}
