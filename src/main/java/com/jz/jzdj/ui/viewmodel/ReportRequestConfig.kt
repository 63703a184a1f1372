/*
 * Adds a request step that reports game addiction with the device UUID, the user's link id and the
 * user id.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.User
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.util.RandomUuidProvider

fun MainViewModel.reportRequestConfig(rxHttpRequest: HttpRequestDsl) {
    rxHttpRequest.apply {
        setOnRequest {
            val uuid = RandomUuidProvider.getUuid()
            val linkId = User.get()?.link_id
            // Falls back to "0" when there is no user or no user id, while linkId may stay null.
            val userId = User.get()?.user_id ?: "0"
            UserRepository.reportGameAddiction(
                deviceId = uuid,
                linkId = linkId,
                userId = userId
            ).await()
        }
    }
}
