/*
 * Activity helpers: a resumed check and status/navigation bar styling. The styling calls
 * setStatusBarNavColorMode on a smart-cast BaseViewModelActivity. For any other activity it
 * applies ImmersionBar in a main-scope coroutine.
 */
package com.jz.jzdj.app.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.gyf.immersionbar.ImmersionBar
import com.jz.jzdj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

fun AppCompatActivity.isResumed(): Boolean {
    // RESUMED is the highest lifecycle state, so this is true only while resumed.
    return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}

fun Activity.setStatusBarNavColorMode(
    navLight: Boolean,
    statusBarLight: Boolean? = null
) {
    when (this) {
        is BaseViewModelActivity<*, *> -> {
            setStatusBarNavColorMode(navLight, statusBarLight)
        }

        else -> {
            mainScope.launch {
                // A null statusBarLight copies navLight. For example, (true, null) gives dark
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
