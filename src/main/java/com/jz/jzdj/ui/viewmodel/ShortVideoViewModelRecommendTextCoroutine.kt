/*
 * Fetches new-user retain text into the model's recommend-text live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import com.lib.base_module.User

internal suspend fun ShortVideoViewModelRecommendTextCoroutine(
    model: ShortVideoViewModel,
): Unit {
    model.recommendTextLiveData.value =
        WelfareRepository.fetchNewUserRetain(
            if (User.get()?.isLogin() == true) 1 else 0,
        ).await()
}
