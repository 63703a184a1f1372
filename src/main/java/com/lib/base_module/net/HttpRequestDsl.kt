package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * What one request of a view model does: the suspending request, its error handler, and the
 * loading it shows (loadingType 0 none, 1 dialog, 2 in-page, 3 custom) under requestCode.
 */
open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Null: the failure goes to the view model's showError instead. */
    var onError: ((Throwable) -> Unit)? = null

    var loadingMessage: String = ""

    var loadingType: Int = 0

    var requestCode: String = "mmp"

    var isRefreshRequest: Boolean = false

    /** Set inside onRequest when the answer holds no data: an in-page load then shows its empty state. */
    var requestDataEmpty: Boolean = false

    @JvmName("onRequest")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    @JvmName("onError")
    fun setOnError(block: (Throwable) -> Unit) {
        onError = block
    }

    @JvmName("loadingMessage")
    fun setLoadingMessage(message: String) {
        loadingMessage = message
    }

    @JvmName("loadingType")
    fun setLoadingType(type: Int) {
        loadingType = type
    }

    @JvmName("requestCode")
    fun setRequestCode(code: String) {
        requestCode = code
    }
}

/**
 * A request whose result the caller reads from [iAwaitLiveData], the LiveData that
 * rxHttpRequestCallBack returns.
 */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}
