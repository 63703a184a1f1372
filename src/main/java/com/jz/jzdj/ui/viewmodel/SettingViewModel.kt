/*
 * Runs the settings screen's account actions through the base module's request builders: creating
 * a bot token, checking for upgrades, logging out and updating a boot user status. Each request
 * builder supplies its work in setOnRequest and tags it with a request code string. Logout resets
 * local user state and then publishes the returned user through userLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.upgrade.UpgradeLauncher
import com.jz.jzdj.data.repository.BootRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils

class SettingViewModel : BaseViewModel() {
    /**
     * Set only by logout, so observers receive the user returned after logging out.
     */
    var userLiveData = MutableLiveData<UserBean>()

    fun botTokenCallBack(nickname:String,foreign_id:String,extra_info:String)=
        rxHttpRequestCallBack<BotBean> {
            setOnRequest {
                // The safe call skips publishing the token result when iAwaitLiveData is null.
                iAwaitLiveData?.value = UserRepository.createBotToken(nickname,foreign_id,extra_info).await()
            }
            setLoadingType(1)
            setLoadingMessage("请稍后.....")
            setRequestCode("v1/bot/token")
        }


    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun checkUpgrade(activity: AppCompatActivity, showSuccessToast: Boolean)
    = UpgradeLauncher.checkUpgradeFromSettings(activity, showSuccessToast)

    fun logout(){
      rxHttpRequest {
          setOnRequest {
              val login_out = UserRepository.logout().await()
              // reset locally stored user state with the user returned after logout
              SPUtils.clearUserStorage()
              // Set after the storage clear, so that clear does not remove the returned user.
              User.set(login_out)
              VideoWatchPresent.resetAllWatchTime()
              FloatGoldJobPresent.stopJob()
              FloatGoldJobPresent.goldTimer.clearAll()
              userLiveData.value = login_out
          }
          setRequestCode("user/v1/account/login_out")
      }
    }

    fun updateNotice() =
        rxHttpRequest {
            setOnRequest {
                // Sends status 0; the awaited result is discarded.
                BootRepository.updateBootUserStatus(0).await()
            }
            setRequestCode("v1/boot/userUpdate")
        }
}
