package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * Runs the request of [requestDslClass] in the view model's scope: shows its loading, runs
 * onRequest, and on failure calls onError or, without one, posts showError.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    launchRequest(HttpRequestDsl().apply(requestDslClass))

/** As rxHttpRequest; the request sets its result into the returned LiveData. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T>? {
    val dsl = HttpRequestCallBackDsl<T>().apply { iAwaitLiveData = MutableLiveData() }
    requestDslClass(dsl)
    launchRequest(dsl)
    return dsl.iAwaitLiveData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl): Job = viewModelScope.launch {
    if (dsl.loadingType != 0) {
        loadingChange.loading.value =
            LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode, this)
    }
    try {
        dsl.onRequest(this)
        // an empty answer shows the empty state whatever loading the request showed
        if (dsl.requestDataEmpty) loadingChange.showEmpty.value = true
        else if (dsl.loadingType == 2) loadingChange.showSuccess.value = true
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        val onError = dsl.onError
        if (onError != null) {
            onError(e)
        } else {
            loadingChange.showError.value = LoadStatusEntity(
                dsl.requestCode, e, (e as? ParseException)?.errorCode ?: "-1", e.message ?: "",
                dsl.isRefreshRequest, dsl.loadingType
            )
        }
    } finally {
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
        }
    }
}
