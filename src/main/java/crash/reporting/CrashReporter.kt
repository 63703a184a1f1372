/*
 * Forwards reported throwables to the last registered reporter; with none registered, reports are
 * dropped.
 */
package crash.reporting

object CrashReporter: ThrowableReporter {

  @JvmField
  var reporter: ThrowableReporter? = null

  override fun report(throwable: Throwable) {
    reporter?.report(throwable)
  }

  fun register(bridgeReport: ThrowableReporter) {
    reporter = bridgeReport
  }
}
