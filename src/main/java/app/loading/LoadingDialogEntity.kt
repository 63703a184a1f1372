/*
 * Holds loading-dialog display state, with an optional coroutine scope tied to the request.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(
    var loadingType: Int = 0,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = "mmp",
    var coroutineScope: CoroutineScope? = null
)
