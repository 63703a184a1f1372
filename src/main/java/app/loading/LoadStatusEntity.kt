/*
 * Holds the outcome of a failed load: request code, error details and refresh flag.
 */
package app.loading

data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: String,
    var errorMessage: String,
    var isRefresh: Boolean = false,
    var loadingType: Int = 0,
    var intentData: Any? = null
)
