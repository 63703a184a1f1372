/*
 * Requests account removal and returns the LiveData produced by rxHttpRequestCallBack, which the
 * onRequest block fills with the server reply; the safe call skips the assignment when
 * iAwaitLiveData is null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

class LoginOffViewModel : BaseViewModel() {

    fun logoffCallBack(): MutableLiveData<Any>? = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.removeAccount().await()
        }
        loadingType = 1
        loadingMessage = "正在注销中....."
        requestCode = "user/v1/account/remove"
    }
}
