/*
 * A single method whose one flag reports the new state.
 */
package com.jz.ad.core

/**
 * 应用前后台切换回调
 */
interface IAppStatusCallback {
    fun onAppBackground(isBackground: Boolean)
}
