/*
 * Holds the VIP jump config for the lock dialog in a LiveData that loadVipJumpData fills from
 * AppConfigRepository.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.response.member.VipJumpBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

open class VideoLockWithVipViewModel : BaseViewModel() {

    val liveData = MutableLiveData<VipJumpBean>()

    fun loadVipJumpData() {
        rxHttpRequest {
            onRequest = {
                liveData.value = AppConfigRepository.getVipJump().await()
            }

            // On failure it posts an empty VipJumpBean so observers still receive a value.
            onError = {
                liveData.value = VipJumpBean()
            }
        }
    }
}
