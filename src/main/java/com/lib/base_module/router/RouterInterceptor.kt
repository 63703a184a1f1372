/*
 * Holds an optional injected callback that moves the app to the foreground.
 */
package com.lib.base_module.router

object RouterInterceptor {

    /**
     * 切换应用到前台的注入回调
     */
    var injectMoveAppToFront: ((String) -> Boolean)? = null

}
