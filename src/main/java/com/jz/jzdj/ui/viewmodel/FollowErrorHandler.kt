/*
 * Builds an error callback that ignores the throwable and sets the LiveData to "error", or does
 * nothing if it is null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun followErrorHandler(liveData: MutableLiveData<String>?): (Throwable) -> Unit {
    return {
        liveData?.value = "error"
    }
}
