/*
 * Loads the user group for "drawvideo" into the view model's live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import rxhttp.wrapper.coroutines.await

internal class UserGroupLoader(private val model: ShortVideoViewModel) {
    suspend fun load() {
        val bean = UserRepository.getUserGroup("drawvideo").await()
        // A missing response or group falls back to 0.
        model.getUserGroupLiveData().value = bean?.userGroup ?: 0
    }
}
