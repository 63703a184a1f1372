package com.lib.common

import android.app.Activity
import android.app.Application

/**
 * Guards the pages against a process that Android restarted straight into one of them: until the
 * launcher has called init, a page that starts (other than the home page) hands over to the home
 * activity that the app installed.
 */
object RouterBuilder {
    private var request: RouterRequest? = null

    /** Set by the launcher activity as it starts: the app went through its start-up. */
    @Volatile
    private var initialized = false

    class RouterRequest(val application: Application) {
        var homeActivity: Class<out Activity>? = null
            private set
        var enabled: Boolean = false
            private set

        fun homeActivity(activity: Class<out Activity>) = apply { homeActivity = activity }

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
    }

    @JvmStatic
    fun install(request: RouterRequest) {
        this.request = request
    }

    @JvmStatic
    fun init() {
        initialized = true
    }

    @JvmStatic
    fun isProtectEnabled(): Boolean = request?.enabled == true && request?.homeActivity != null

    /**
     * True when the start-up was skipped and the page now starting is not the home page itself.
     */
    @JvmStatic
    fun shouldProtect(): Boolean =
        !initialized && ActivityMonitor.topActivity?.javaClass != request?.homeActivity

    @JvmStatic
    fun getProtectActivity(): Class<out Activity> = checkNotNull(request?.homeActivity)
}
