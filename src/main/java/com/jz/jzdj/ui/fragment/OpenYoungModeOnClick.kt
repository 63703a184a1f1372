/*
 * Routes to /app/young/main only when YoungModeHelper reports young mode enabled. Otherwise the
 * click does nothing, whatever activity is passed.
 */
package com.jz.jzdj.ui.fragment

import android.app.Activity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object OpenYoungModeOnClick : (Activity?) -> Unit {

    override fun invoke(act: Activity?) {
        // 判断是否开启了青少年模式
        if (YoungModeHelper.isYoungModeEnabled()) {
            RouterJump.getRouteURL("/app/young/main").routerBy()
        }
    }
}
