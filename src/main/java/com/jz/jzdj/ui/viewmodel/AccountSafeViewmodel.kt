/*
 * Fetches the account details through UserRepository inside a request block tagged with the
 * account detail request code, and exposes the result as LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class AccountSafeViewmodel : BaseViewModel() {
    fun loadUserInfo(): MutableLiveData<UserBean>? = rxHttpRequestCallBack {
        setOnRequest {
            // The safe call means nothing is stored when iAwaitLiveData is null.
            iAwaitLiveData?.value = UserRepository.getAccountDetail().await()
        }
        setRequestCode("user/v1/account/detail")
    }
}
