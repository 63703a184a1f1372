/*
 * Loads whether the daily or new-user sign-in dialog should appear, and publishes the answer
 * through two LiveData fields that SignInPresenter observes. Each load writes the bean's isShow
 * flag on success and false on error, so observers always get a value either way.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.WelfareRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SignInPresentViewModel : BaseViewModel() {
    var newUserSignIn = MutableLiveData<Boolean>()
    var dailySignIn = MutableLiveData<Boolean>()
    fun loadDailySignInBean(fromType: SignInFromType) {
        rxHttpRequest {
            onRequest = {
                val bean = WelfareRepository.fetchDailySignDetail(fromType).await()
                dailySignIn.value = bean.isShow
            }
            onError = {
                dailySignIn.value = false
            }
        }
    }

    fun loadNewUserSignInBean(fromType: SignInFromType) {
        rxHttpRequest {
            onRequest = {
                val bean = WelfareRepository.fetchNewUserSignInDetail(fromType).await()
                newUserSignIn.value = bean.isShow
            }
            onError = {
                newUserSignIn.value = false
            }
        }
    }
}
