/*
 * Runs a block on a resource and then closes it, keeping the block's exception as the primary
 * failure.
 */
package io

/**
 * 关闭资源；已有异常时，关闭过程中抛出的异常作为其 suppressed 异常附加。
 */
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
	this == null -> {}
	cause == null -> close()
	else -> try {
		close()
	} catch (closeException: Throwable) {
		cause.addSuppressed(closeException)
	}
}

/**
 * 执行 [block] 后关闭资源，无论 [block] 是否抛出异常。
 */
inline fun <T : AutoCloseable?, R> T.useAndClose(block: (T) -> R): R {
	// Recording the exception before rethrowing tells the finally step whether a close failure
	// should be thrown or only added as suppressed.
	var exception: Throwable? = null
	try {
		return block(this)
	} catch (e: Throwable) {
		exception = e
		throw e
	} finally {
		closeFinally(exception)
	}
}
