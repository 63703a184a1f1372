/*
 * Drives phone login by SMS code: one method requests a code for a number, the other logs in with
 * the number and the code. Each sets loading type, message and request path on an
 * rxHttpRequestCallBack block, whose onRequest awaits a UserRepository call and writes the result
 * into iAwaitLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.shortvideo.setAppLogUserId
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.ext.errorMessage as error
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils

class LoginViewModel : BaseViewModel() {
    /**
     * Returns whatever the builder returns; the value written is the awaited sendSmsCode result.
     */
    fun getLoginCodeCallBack(phoneNumber: String): MutableLiveData<Any?>? {
        return rxHttpRequestCallBack {
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            requestCode = "user/v1/sms/code"
            // On failure, shows a toast with the error's message.
            onError = {
                showToast(it.error())
            }
            onRequest = {
                //发送验证码
                iAwaitLiveData?.value = UserRepository.sendSmsCode(phoneNumber).await()
            }
        }
    }
    /**
     * On success, iAwaitLiveData receives the logged-in UserBean.
     */
    fun loginCallBack(mobile: String, code: String): MutableLiveData<UserBean?>? {
        return rxHttpRequestCallBack {
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode ="user/v1/account/sms/login"
            onRequest = {
                val bean = UserRepository.loginBySms(mobile, code).await()
                User.set(bean) {
                    // This block is handed to User.set with the new bean; when run, it drops the
                    // old token and user storage, resets watch times and the gold job, and sets
                    // the app log user id.
                    SPUtils.removeValue("user_token")
                    SPUtils.clearUserStorage()
                    //更新用户登录状态，重置解锁视频剧信息
                    VideoWatchPresent.resetAllWatchTime()
                    //清空之前的任务
                    FloatGoldJobPresent.stopJob()
                    //设置ApplogId
                    setAppLogUserId(bean.user_id)
                }
                if (bean.isVip() && bean.isMobileBinding()){
                    // Accounts are merged only when the user is VIP and has a bound mobile number.
                    User.vipAccountMerged()
                }
                iAwaitLiveData?.value = bean

            }
        }
    }
}
