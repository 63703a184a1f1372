/*
 * Turns callback-style HTTP requests into suspend functions for a one-key login screen. Each
 * function suspends until rxHttpRequest runs its onRequest or onError block, which then resumes
 * the coroutine with a result. getLoginText wraps its outcome in a Resource, and loginWithUmToken
 * reports success as a Boolean after storing the returned user.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.activity.shortvideo.setAppLogUserId
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.ThrowableExt
import com.lib.common.util.SPUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LoginOneKeyViewModel : BaseViewModel() {

    var loginLiveData = PublishLiveData<Boolean>()



    /**
     * 获取登录页文案
     */
    suspend fun getLoginText() = suspendCancellableCoroutine<Resource<LoginTextBean>> { cont ->
        rxHttpRequest {
            onRequest = {
                cont.resume(Resource.success(WelfareRepository.fetchLoginText().await()))
            }
            // A failure is reported with the fixed code -1 and the message taken from the
            // throwable.
            onError = {
                cont.resume(Resource.fail(-1, ThrowableExt.errorMessage(it)))
            }
        }
    }

    suspend fun loginWithUmToken(token: String) = suspendCancellableCoroutine<Boolean> { cont ->
        rxHttpRequest {
            onRequest = {
                val loginData = UserRepository.loginByUmeng(token).await()
                User.set(loginData) {
                    SPUtils.removeValue("user_token")
                    SPUtils.clearUserStorage()
                    VideoWatchPresent.resetAllWatchTime()
                    FloatGoldJobPresent.stopJob()
                    setAppLogUserId(loginData.user_id)
                }
                if (loginData.isVip() && loginData.isMobileBinding()) {
                    User.vipAccountMerged()
                }
                cont.resume(true)
            }
            // Any failure, including one from await, resumes with false and drops the error
            // details.
            onError = {
                cont.resume(false)
            }
        }
    }


}
