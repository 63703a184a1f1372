package com.lib.base_module.baseUI

import android.view.View
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity

/**
 * What a base page shows for its view model's loading, empty, error and success states.
 */
interface BaseIView {
    /** The title bar placed above the page, when the page has one. */
    fun getTitleBarView(): View? = null

    /** Whether the page registers with EventBus. */
    fun registerEventBus(): Boolean

    /** The id of the layout variable that takes the view model. */
    fun setViewModelID(): Int

    fun showLoading(setting: LoadingDialogEntity)

    fun dismissLoading(setting: LoadingDialogEntity)

    fun showCustomLoading(setting: LoadingDialogEntity)

    fun dismissCustomLoading(setting: LoadingDialogEntity)

    fun onRequestEmpty(isEmpty: Boolean)

    fun onRequestError(loadStatus: LoadStatusEntity)

    fun showEmptyUi()

    fun showErrorUi(errMessage: String)

    fun showLoadingUi()

    fun showSuccessUi()
}
