/*
 * Awaits the pop-up login info and publishes it as a successful delivery-dialog Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.Resource

internal suspend fun MainViewModel.loadDeliveryUserDialog() {
    deliveryUserDialogLiveData.value = Resource.success(WelfareRepository.fetchPopLoginInfo().await())
}
