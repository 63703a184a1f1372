/*
 * Awaits a theater save and posts the returned detail.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.net.HttpRequestCallBackDsl

internal suspend fun ShortVideoViewModelTheaterAdSaveCoroutine(
    dsl: HttpRequestCallBackDsl<TheaterDetailBean>,
    first: Int,
    second: Int,
    third: Int,
): Unit {
    // With null live data the save is skipped, because Kotlin skips the right side of a safe-call
    // assignment.
    dsl.iAwaitLiveData?.value =
        TheaterRepository.save(
            first,
            second,
            third
        ).await()
}
