/*
 * Holds the renewal detail screen's state. loadRenewalDetail fills renewDetailLiveData.
 * cancelRenew reports its loading, success and failure states through cancelRenewLiveData.
 * retailRenew fetches a retain offer for a product. getRenewBackDialog reads the last loaded
 * detail together with renewBackShown, so it returns null until a detail has been loaded.
 */
package com.jz.jzdj.setting.renewal

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.vip.model.RenewBackDialogBean
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.errorMessage

class RenewalDetailVM : BaseViewModel() {
    val renewDetailLiveData = PublishLiveData<RenewDetailResult?>()
    val cancelRenewLiveData = PublishLiveData<Resource<Any>>()

    /**
     * Set true by markRenewBackShown; while it is true, getRenewBackDialog returns null.
     */
    var renewBackShown = false

    fun cancelRenew() {
        // Loading is published before the request starts. The outcome then replaces it with
        // success carrying an empty string, or with fail carrying code -1 and the error's message.
        cancelRenewLiveData.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                VipRepository.cancelRenew().await()
                cancelRenewLiveData.value = Resource.success("")
            }
            onError = {
                cancelRenewLiveData.value = Resource.fail(-1, it.errorMessage())
            }
        }
    }

    fun markRenewBackShown() {
        renewBackShown = true
    }

    fun getRenewBackDialog(): RenewBackDialogBean? {
        renewDetailLiveData.value?.let { result ->
            if (result.cancelPopStatus && !renewBackShown) {
                return result.pop_content
            }
        }
        return null
    }

    fun loadRenewalDetail() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                renewDetailLiveData.value = VipRepository.getRenewDetail().await()
            }
            onError = {
                renewDetailLiveData.value = null
            }
        }
    }

    fun retailRenew(productId: String): MutableLiveData<String>? {
        return rxHttpRequestCallBack<String> {
            onRequest = {
                iAwaitLiveData?.value = VipRepository.getRetainGood(productId).await()
            }
        }
    }
}
