/*
 * Contract for receiving a throwable to record or forward.
 */
package crash.reporting

interface ThrowableReporter {
  fun report(t: Throwable)
}
