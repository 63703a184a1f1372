/*
 * A single callback that takes no arguments and returns nothing.
 */
package app.status

/** 状态视图上点击重试 */
interface RetryListener {
    fun onRetry()
}
