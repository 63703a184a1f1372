/*
 * Fetches the account detail through rxHttpRequestCallBack and returns the LiveData that the
 * request fills, so the caller observes the result.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.WithDrawalRules
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MineIncomeViewModel : BaseViewModel() {
    var walletRulesLiveData = MutableLiveData<WithDrawalRules>()


    fun userInfoCallBack(): MutableLiveData<UserBean>? {
        return rxHttpRequestCallBack {
            onRequest = {
                val liveData = iAwaitLiveData
                liveData?.apply {
                    val bean = UserRepository.getAccountDetail().await()
                    value = bean
                }
            }
            requestCode = "user/v1/account/detail"
        }
    }
}
