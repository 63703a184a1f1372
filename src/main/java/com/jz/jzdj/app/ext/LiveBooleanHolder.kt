/*
 * Shares one app-wide UnPeekLiveData of Boolean through a singleton object.
 */
package com.jz.jzdj.app.ext

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LiveBooleanHolder {
    val booleanLiveData = UnPeekLiveData<Boolean>()
}
