/*
 * Fragment helpers: finding the nearest BaseFragment ancestor, running a block only while
 * attached, and bar styling. The styling calls setStatusBarNavColorMode on a smart-cast
 * BaseViewModelFragment, or applies ImmersionBar in a main-scope coroutine.
 */
package com.jz.jzdj.app.ext

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jz.jzdj.R
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

fun Fragment.findBaseFragment(): BaseFragment<*, *>? {
    if (!isAdded) {
        return null
    }
    // The walk starts at the parent, so the fragment itself is never returned. A detached fragment
    // or a chain with no BaseFragment yields null.
    var fragment = parentFragment
    while (fragment != null) {
        if (fragment is BaseFragment<*, *>) {
            return fragment
        }
        fragment = fragment.parentFragment
    }
    return null
}

fun <T> Fragment.runIfAdded(block: () -> T): T? {
    // A block that returns null looks the same to callers as a skipped one.
    return if (isAdded) {
        block()
    } else {
        null
    }
}

fun Fragment.setStatusBarNavColorMode(
    navLight: Boolean,
    statusBarLight: Boolean? = null
) {
    when (this) {
        is BaseViewModelFragment<*, *> -> {
            setStatusBarNavColorMode(navLight, statusBarLight)
        }

        else -> {
            mainScope.launch {
                // A null statusBarLight copies navLight. For example, (false, true) gives light
                // navigation icons over main_bg_light.
                val statusLight = statusBarLight ?: navLight
                val navLight = navLight
                ImmersionBar.with(this@setStatusBarNavColorMode).apply {
                    navigationBarDarkIcon(navLight)
                        .navigationBarColor(
                            if (statusLight)
                                R.color.main_bg_light
                            else
                                R.color.main_bg_dark
                        )
                        .init()
                    init()
                }
            }
        }
    }
}
