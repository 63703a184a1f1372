/*
 * Implements ImmersionBarInterface as a delegate for activities and fragments.
 * initImmersionBarHolder stores the host, and immersionBar is built lazily from that host on first
 * read and then cached, so the host must be set first. setStatusBarNavColorMode applies the
 * navigation bar style immediately and the status bar font style in a launched coroutine.
 */
package com.lib.base_module.baseUI

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.lib.base_module.R
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.launch

/**
 * <p>ImmersionBar代理</p >
 */
class ImmersionBarHolder : ImmersionBarInterface {
    /**
     * Reading immersionBar before initImmersionBarHolder throws, because this lateinit is still
     * unset.
     */
    lateinit var host: LifecycleOwner

    override val immersionBar: ImmersionBar by lazy {
        // A host that is neither an Activity nor a Fragment throws IllegalStateException on first
        // access.
        when (host) {
            is Activity -> ImmersionBar.with(host as Activity)
            is Fragment -> ImmersionBar.with(host as Fragment)
            else -> throw IllegalStateException("host must be activity or fragment")
        }
    }

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        // Changing the host after immersionBar has been read does not replace the cached instance.
        this.host = host
    }

    override fun setStatusBarNavColorMode(isStatusBarLightFontDark: Boolean, isNavbarLightBg:Boolean?) {
        // A null navigation value follows the status flag; for example, (true, null) gives the
        // main_bg_light color with dark navigation icons.
        val navIsLightBg = isNavbarLightBg ?: isStatusBarLightFontDark
        immersionBar.navigationBarColor(if(navIsLightBg) R.color.main_bg_light else R.color.main_bg_dark)
            .navigationBarDarkIcon(navIsLightBg).init()
        // The status bar font is applied in a coroutine from getMainScope(), separately from the
        // navigation bar init above.
        getMainScope().launch {
            immersionBar.statusBarDarkFont(isStatusBarLightFontDark).init()
        }
    }

}
