/*
 * Shows toasts using configurable layouts, a default gravity and a vertical offset for each
 * gravity. configure sets these values for later calls. Each show call cancels the previous toast,
 * found through a weak reference, then builds a new Toast inside launchWhenAppFront. The toast's
 * view is inflated from the icon or default layout, or supplied by the caller.
 */
package com.lib.common.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.lib.common.ext.getAppContext
import com.lib.common.launchWhenAppFront
import java.lang.ref.WeakReference

object Toaster {
    /**
     * This reference is only used to cancel the previous toast before the next one is shown.
     */
    private var toastRef: WeakReference<Toast>? = null

    @LayoutRes
    private var defaultLayoutId: Int = -1

    @LayoutRes
    private var iconLayoutId: Int = -1

    private var defaultGravity = Gravity.BOTTOM
    private var centerYOffset = 0
    private var topYOffset = 0
    private var bottomYOffset = 0

    private val inflaterLazy = lazy { LayoutInflater.from(getAppContext()) }

    private fun toastOf() = Toast(getAppContext())

    fun configure(
        @LayoutRes defaultLayoutId: Int,
        @LayoutRes iconLayoutId: Int,
        defaultGravity: Int,
        centerYOffset: Int,
        topYOffset: Int,
        bottomYOffset: Int
    ) {
        Toaster.defaultLayoutId = defaultLayoutId
        Toaster.iconLayoutId = iconLayoutId
        Toaster.defaultGravity = defaultGravity
        Toaster.centerYOffset = centerYOffset
        Toaster.topYOffset = topYOffset
        Toaster.bottomYOffset = bottomYOffset
    }

    /**
     * Gravity is compared exactly, so combined flags fall through to 0: TOP gives topYOffset, but
     * TOP or START combined gives 0.
     */
    fun getYOffsetForGravity(gravity: Int): Int {
        return when (gravity) {
            Gravity.TOP -> topYOffset
            Gravity.CENTER -> centerYOffset
            Gravity.BOTTOM -> bottomYOffset
            else -> 0
        }
    }

    @JvmStatic
    @JvmOverloads
    fun show(
        toastStr: CharSequence,
        showLong: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        gravity: Int? = null,
        yOffset: Int? = null
    ) {
        val realGravity = gravity ?: defaultGravity
        // An explicit yOffset wins even when it is 0; only null falls back to the gravity's
        // configured offset.
        val realYOffset = yOffset ?: getYOffsetForGravity(realGravity)
        // The old toast is cancelled at once, but the new one is created only when
        // launchWhenAppFront runs its block.
        val curToast = toastRef?.get()
        if (curToast != null) {
            curToast.cancel()
        }

        launchWhenAppFront {
            val toast = this@Toaster.toastOf().also {
                // The new toast is stored here so the next call can cancel it.
                toastRef = WeakReference(it)
            }
            val layoutId = if (iconRes != null) iconLayoutId else defaultLayoutId
            val view = layoutInflaterOf().inflate(
                layoutId, null
            )
            (view.findViewById<View>(android.R.id.message) as TextView).text = toastStr
            if (iconRes != null)
                // The icon lookup uses a safe call, so a layout without android.R.id.icon shows
                // only the text.
                view.findViewById<ImageView>(android.R.id.icon)?.setImageResource(iconRes)
            toast.view = view
            toast.setGravity(realGravity, 0, realYOffset)
            toast.duration = if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomView(
        @LayoutRes layoutId: Int,
        showLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null
    ) = showCustomView(
        showLong,
        gravity,
        yOffset,
    ) {
        // The layout is inflated inside the builder, so inflation waits until the deferred block
        // builds the toast.
        layoutInflaterOf().inflate(
            layoutId, null
        )
    }

    /**
     * Follows the same cancel-then-launch flow as show, except that customViewBuild supplies the
     * whole view inside the deferred block.
     */
    @JvmOverloads
    fun showCustomView(
        showLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null,
        customViewBuild: () -> View
    ) {
        val realGravity = gravity ?: defaultGravity
        val realYOffset = yOffset ?: getYOffsetForGravity(realGravity)
        val curToast = toastRef?.get()
        if (curToast != null) {
            curToast.cancel()
        }

        launchWhenAppFront {
            val toast = this@Toaster.toastOf().also {
                toastRef = WeakReference(it)
            }
            toast.view = customViewBuild()
            toast.setGravity(realGravity, 0, realYOffset)
            toast.duration = if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.show()
        }
    }

    /**
     * The inflater is created from the application context on first use, then reused.
     */
    private fun layoutInflaterOf(): LayoutInflater {
        return inflaterLazy.value
    }
}
