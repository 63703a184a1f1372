/*
 * Reports game addiction for a device, an optional ID card and a user through UserRepository,
 * awaiting the call inside rxHttpRequest; nothing from the response is kept.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class WelfareWebViewModel : BaseViewModel() {

    fun reportGameAddiction(deviceId: String,idCard: String?,userId: String) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(deviceId,idCard, userId).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

}
