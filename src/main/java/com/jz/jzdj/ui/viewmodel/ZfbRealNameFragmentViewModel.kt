/*
 * Requests an SMS verification code for a phone number and returns the nullable LiveData given
 * back by rxHttpRequestCallBack.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/**
 * 实名认证 ViewModel
 * 负责发送短信验证码
 */
class ZfbRealNameFragmentViewModel : BaseViewModel() {

    /**
     * 获取验证码
     */
    fun requestSmsCode(phoneNumber: String): MutableLiveData<Any>? {
        return rxHttpRequestCallBack {
            // The response is written to iAwaitLiveData only when it is not null; the ?. skips the
            // assignment otherwise.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.sendSmsCode(phoneNumber).await()
            }
            requestCode = "user/v1/sms/code"
            loadingMessage = "正在发送验证码....."
            loadingType = 1
        }
    }
}
