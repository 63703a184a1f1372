/*
 * Base view model exposing, through a lazily created holder, live data that screens observe for
 * loading, error, empty and success states.
 */
package com.lib.base_module.baseUI

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    /**
     * Does nothing by default; subclasses may override it to use the binding.
     */
    open fun bindView(binding: ViewDataBinding) {

    }

    val loadingChange: UiLoadingChange by lazy {
        UiLoadingChange()
    }


    /**
     * An inner class, so each holder belongs to one view model instance.
     */
    inner class UiLoadingChange {

        val loading: UnPeekLiveData<LoadingDialogEntity> by lazy {
            UnPeekLiveData()
        }
        val showError: UnPeekLiveData<LoadStatusEntity> by lazy {
            UnPeekLiveData()
        }

        val showEmpty: UnPeekLiveData<Boolean> by lazy {
            UnPeekLiveData()
        }


        val showSuccess: UnPeekLiveData<Boolean> by lazy {
            UnPeekLiveData()
        }


    }

}
