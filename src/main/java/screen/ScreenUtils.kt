package screen

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Status bar helpers for full-screen pages.
 */
object ScreenUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the page under a status bar of black at this alpha (0 to 255). */
    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.argb(statusBarAlpha.coerceIn(0, 255), 0, 0, 0)
    }

    /** Dark status bar icons, for a light page. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
