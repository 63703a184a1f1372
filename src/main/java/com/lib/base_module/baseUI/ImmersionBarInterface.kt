/*
 * Declares the status and navigation bar delegate contract that ImmersionBarHolder implements and
 * BaseViewModelFragment uses through delegation.
 */
package com.lib.base_module.baseUI

import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar

/**
 * <p>ImmersionBar代理</p >
 */
interface ImmersionBarInterface {
    val immersionBar: ImmersionBar

    fun initImmersionBarHolder(host: LifecycleOwner)

    // 设置状态栏和导航栏模式，isNavbarLightBg不传默认根据前景色区分
    fun setStatusBarNavColorMode(
        isStatusBarLightFontDark: Boolean,
        isNavbarLightBg: Boolean? = null
    )
}
