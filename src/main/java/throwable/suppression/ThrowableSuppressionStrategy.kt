/*
 * Records and reads suppressed exceptions with Throwable's built-in support when the SDK level
 * allows it, and defers to the base strategy otherwise.
 */
package throwable.suppression

import platform.SuppressionStrategy
import kotlin.jvm.JvmField

open class ThrowableSuppressionStrategy : SuppressionStrategy() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        if (isAtLeastSdk(19)) {
            return exception.suppressed.asList()
        }
        return super.getSuppressed(exception)
    }

    fun isAtLeastSdk(sdk: Int): Boolean {
        val currentSdkInt = BuildVersion.sdkInt
        // An unknown level counts as new enough, so off Android the native methods are used; SDK
        // 18 falls back to super, while 19 does not.
        return currentSdkInt == null || currentSdkInt >= sdk
    }

    object BuildVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Any failure to find or read the field gives null, and takeIf also turns a
            // non-positive value into null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (t: Throwable) {
            // Probably not android.
            null
        }?.takeIf { it > 0 }
    }
}
