/*
 * Drives the login dialog over two server calls: one requests an SMS code and posts the reply to
 * codeLiveData, the other logs in with phone and code, stores the user through User.set, then
 * posts the UserBean to userLiveData. Both calls run inside rxHttpRequest, and each LiveData is
 * assigned in its onRequest block only after the awaited repository call returns. Only the login
 * call sets an onError handler.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.shortvideo.setAppLogUserId
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast as showToastShort
import com.lib.common.ext.errorMessage as toErrorMessage
import com.lib.common.util.SPUtils

class LoginDialogViewModel : BaseViewModel() {
    var userLiveData = MutableLiveData<UserBean>()
    var codeLiveData = MutableLiveData<Any>()

    fun getLoginCodeCallBack(phoneNumber: String) {
        rxHttpRequest {
            onRequest = {
                codeLiveData.value = UserRepository.sendSmsCode(phoneNumber).await()
            }
        }
    }

    fun loginCallBack(mobile: String, code: String) {
        rxHttpRequest {
            onRequest = {
                val userBean = UserRepository.loginBySms(mobile, code).await()
                User.set(userBean) {
                    // Inside the block passed to User.set, this clears the saved token and user
                    // storage, resets watch time, stops the gold job and tags app logs with the
                    // new user id.
                    SPUtils.removeValue("user_token")
                    SPUtils.clearUserStorage()
                    VideoWatchPresent.resetAllWatchTime()
                    FloatGoldJobPresent.stopJob()
                    setAppLogUserId(userBean.user_id)
                }

                //已绑定手机号的vip用户需要合并账号
                if (userBean.isVip() && userBean.isMobileBinding()) {
                    User.vipAccountMerged()
                }
                userLiveData.value =userBean
            }
            onError = {
                showToastShort(it.toErrorMessage())
            }
        }
    }
}
