/*
 * Awaits the boot-show flag and stores it in the model's follow live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.BootRepository

internal suspend fun ShortVideoViewModelShowNoticeCoroutine(
    model: ShortVideoViewModel,
): Unit {
    model.followLiveData.value = BootRepository.isBootShow().await()
}
