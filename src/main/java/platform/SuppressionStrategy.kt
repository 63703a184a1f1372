package platform

/**
 * How a throwable records the exceptions suppressed while it was handled. This base keeps none;
 * a platform that can (see ThrowableSuppressionStrategy) overrides both.
 */
open class SuppressionStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> = emptyList()
}
