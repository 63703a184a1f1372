package crash

import crash.reporting.CrashReporter

/** Hands a caught throwable to the crash reporting. */
fun reportException(throwable: Throwable) = CrashReporter.report(throwable)

fun Throwable.catchException() = CrashReporter.report(this)
