/*
 * Installs the AndroidX splash screen on an activity and replaces its default exit with a custom
 * animation. installSplash registers exitSplash as the exit listener. exitSplash moves the icon
 * toward a fixed height while shrinking and fading it over 300 ms; fadeOutSplashView then fades
 * the whole splash view over 100 ms, and removeSplashView removes it. If the icon is missing, the
 * view is removed at once. If starting the animation throws, the activity switches to
 * ColdSplashTheme and the splash view is detached from its parent by hand.
 */
package app.splash

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityOptionsCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import crash.reporting.CrashReporter
import com.jz.jzdj.R
import com.lib.common.ext.dpToPxInt

class SplashScreenHelper {
    /**
     * True only from API 33 upward, since S_V2 is API 32; below that, installSplash does nothing.
     */
    val splashSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2

    fun installSplash(activity: Activity) {
        if (!splashSupported) {
            return
        }
        activity.installSplashScreen()
            .setOnExitAnimationListener { splashScreenView ->
                exitSplash(activity, splashScreenView)
            }
    }

    companion object {
        /**
         * Returns null if the basic options yield no bundle.
         */
        fun makeSplashBundle(): Bundle? {
            return ActivityOptionsCompat.makeBasic().toBundle()?.apply {
                putInt("android.activity.splashScreenStyle", 1)
            }
        }

        fun exitSplash(activity: Activity, splashScreenView: SplashScreenViewProvider) {
            try {
                val iconView = splashScreenView.iconView ?: return removeSplashView(splashScreenView)
                // The translation is relative to the icon's current position, so the icon's center
                // ends at 268 dp from the top of its parent. For example, a center at 500 px with
                // 268 dp equal to 700 px gives a shift of +200 px.
                val curCenterY = (iconView.top + iconView.height / 2.0f)
                iconView.animate()
                    .translationY(268.dpToPxInt - curCenterY)
                    .scaleX(0.596f)
                    .scaleY(0.596f)
                    .alpha(0f)
                    .setDuration(300L)
                    .setInterpolator(LinearInterpolator())
                    .withEndAction {
                        // The splash view is faded only after the icon animation ends, so the two
                        // steps run in sequence and do not overlap.
                        fadeOutSplashView(splashScreenView)
                    }
                    .start()
            } catch (e: Exception) {
                // Animation failed: fall back to the cold splash theme and drop the splash view
                try {
                    activity.setTheme(R.style.ColdSplashTheme)
                    splashScreenView.view?.let { editView ->
                        (editView.parent as? ViewGroup)?.removeView(editView)
                    }
                } catch (ex: Exception) {
                    // Failures in the fallback path are reported rather than rethrown, so the exit
                    // listener itself never throws.
                    CrashReporter.report(RuntimeException("splashScreen error in catch"))
                }
            }
        }

        private fun fadeOutSplashView(splashScreenView: SplashScreenViewProvider) {
            splashScreenView.view.animate()
                .alpha(0f)
                .setDuration(100L)
                .setInterpolator(LinearInterpolator())
                .withEndAction {
                    removeSplashView(splashScreenView)
                }
                .start()
        }

        private fun removeSplashView(splashScreenView: SplashScreenViewProvider) {
            splashScreenView.remove()
        }
    }
}
