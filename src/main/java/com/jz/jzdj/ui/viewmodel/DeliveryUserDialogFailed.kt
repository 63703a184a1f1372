/*
 * Marks the delivery-user dialog load as failed with code -1 and the error message.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessage

internal fun MainViewModel.deliveryUserDialogFailed(throwable: Throwable) {
    deliveryUserDialogLiveData.value = Resource.fail(-1, throwable.errorMessage())
}
