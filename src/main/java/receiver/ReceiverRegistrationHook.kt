package receiver

/**
 * Called right before the app registers a broadcast receiver at run time. Nothing in the app
 * needs to act at that point, so it does nothing.
 */
object ReceiverRegistrationHook {
    fun beforeRegister() {
    }
}
