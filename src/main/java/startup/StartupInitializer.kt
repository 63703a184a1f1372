package startup

import android.app.Application
import com.umeng.umcrash.UMCrash
import crash.reporting.CrashReporter
import crash.reporting.ThrowableReporter

/**
 * What App sets up first, in every process: the crash reporting that CrashReporter hands its
 * throwables to.
 */
object StartupInitializer {

    fun init(application: Application) {
        CrashReporter.register(UmengThrowableReporter())
    }

    /** Sends each reported throwable to Umeng's crash reporting as a custom log. */
    private class UmengThrowableReporter : ThrowableReporter {
        override fun report(t: Throwable) {
            UMCrash.generateCustomLog(t, "exception")
        }
    }
}
