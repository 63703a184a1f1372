/*
 * Supplies the data for a profile-style page: each public method starts one request, mostly
 * through rxHttpRequest, and publishes the result into one of the LiveData fields the page
 * observes. loadAll starts the account, banner and welfare requests side by side. The account
 * request then starts loadTagInfo, which runs two VIP requests together in viewModelScope and
 * merges them into vipTag. shouldShowTeenagerDialog turns a callback-style request into a
 * suspending Boolean that combines the server answer with a flag kept by ConfigPresenter.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.WelfareJumpConfig
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async
import viptag.VipTagInfo
import kotlin.coroutines.resume

class MeViewModel : BaseViewModel() {
    var pageBanner = MutableLiveData<MePageBannerBean>()
    var userInfo = MutableLiveData<UserBean>()
    var loginText = MutableLiveData<LoginTextBean>()
    var welfareConfig = MutableLiveData<WelfareJumpConfig>()
    val vipTag = MutableLiveData<VipTagInfo>()
    val botBean = MutableLiveData<BotBean>()
    val historyList = MutableLiveData<List<MePageHistoryListItemVM>>()
    val redDot = MutableLiveData<Boolean>()

    /**
     * The assignment runs only after await returns, so if the request fails, botBean keeps its
     * previous value.
     */
    fun botTokenCallBack(nickname: String, foreignId: String, extraInfo: String) {
        rxHttpRequest {
            onRequest = {
                botBean.value =
                    UserRepository.createBotToken(nickname, foreignId, extraInfo)
                        .await()
            }
        }
    }


    fun getBannerBean() {
        rxHttpRequest {
            onRequest = {
                pageBanner.value = AppConfigRepository.getMePageBanner().await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "v1/theater/banner"
        }
    }

    fun getHistoryList() {
        rxHttpRequest {
            // Only the first page of 20 records is fetched; if the response list is null,
            // historyList is set to null rather than to an empty list.
            onRequest = {
                val historyBean = UserRecordRepository.getHistoryRecords(1, 20).await()
                historyList.value = historyBean.list?.map {
                    buildHistoryItem(it)
                }?.toMutableList()
            }
            requestCode = "v2/like/recent_look_list"
            loadingType = 2
        }
    }

    fun getMineMessageRedDot() {
        rxHttpRequest {
            // Only isnew == 1 shows the dot; any other value hides it.
            onRequest = {
                val redDot = UserRecordRepository.getMessageRedDot().await()
                this@MeViewModel.redDot.value = redDot.isnew == 1
            }
            // A failed request clears the dot instead of leaving an earlier true in place.
            onError = {
                redDot.value = false
            }
            loadingType = 0
        }
    }

    fun getWelfareConfig() {
        rxHttpRequest {
            // Only the coinAccessConfig part of the response is published.
            onRequest = {
                welfareConfig.value = WelfareRepository.fetchWelfareConfig().await().coinAccessConfig
            }
            requestCode = "v1/newuser/text"
        }
    }


    /**
     * The three requests are only started here; none waits for another, so their LiveData values
     * can arrive in any order.
     */
    fun loadAll() {
        userInfoCallBack()
        getBannerBean()
        getWelfareConfig()
    }

    fun loadTagInfo() {
        // VIP users get a null vipInfo, so only the pending-order request runs for them.
        viewModelScope.launch {
            // the recommended VIP offer is only requested for users who are not VIP yet
            val vipInfo =
                if (User.isVipUser().not()) VipRepository.getRecommendVip().async(this) else null
            val waitPayInfo = VipRepository.getWaitPayInfo().async(this)
            // runCatching makes a failed await yield null, and the tag then falls back to the
            // later branches instead of being skipped.
            val vipInfoBean = vipInfo?.runCatching { await() }?.getOrNull()
            val waitPayInfoBean = waitPayInfo.runCatching {
                await()
            }.getOrNull()
            // a pending order takes precedence over the recommended offer
            vipTag.value = if (waitPayInfoBean?.hasOrder == true) {
                VipTagInfo(
                    false,
                    "",
                    "",
                    true
                )
            } else {
                // For example, a non-VIP user with no pending order whose offer has a null
                // promotionDesc and a price of "19.9" gets VipTagInfo(true, "", "19.9", false); if
                // the offer request failed, every field is empty or false.
                if (vipInfoBean != null) {
                    VipTagInfo(
                        true,
                        vipInfoBean.promotionDesc ?: "",
                        vipInfoBean.item?.price ?: "",
                        false
                    )
                } else VipTagInfo(false, "", "", false)
            }
        }
    }


    fun loginText() {
        // Logged-in users get no request, so loginText is only filled while logged out; the bean
        // is saved through ConfigPresenter before it is published.
        if (User.isLogin()) return
        rxHttpRequest {
            onRequest = {
                val bean = WelfareRepository.fetchLoginText().await()
                ConfigPresenter.saveLoginText(bean)
                loginText.value = bean
            }
            requestCode = "v1/newuser/text"
        }
    }

    suspend fun shouldShowTeenagerDialog(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val teenagerModeData =
                        AppConfigRepository.getTeenagerMode().await()
                    if (teenagerModeData.is_show == 1) {
                        // is_show == 1 also stores the flag, so later calls that get another value
                        // or an error still return true from needShowTeenagerDialog.
                        ConfigPresenter.setNeedShowTeenagerDialog(true)
                        continuation.resume(true)
                    } else {
                        continuation.resume(
                            ConfigPresenter.needShowTeenagerDialog()
                        )
                    }
                }
                // On failure, the stored flag decides, so a dialog requested earlier is still
                // shown.
                onError = {
                    continuation.resume(
                        ConfigPresenter.needShowTeenagerDialog()
                    )
                }
            }
        }
    }


    fun shouldShowVipMergedTip() = User.shouldShowVipMergedTip()

    private fun buildHistoryItem(bean: HistoryBean): MePageHistoryListItemVM {
        // For example, isOver 2 and currentNum 12 give "12 集全"; any other isOver gives "更新至 12 集".
        val tip = if (bean.isOver == 2) "${bean.currentNum} 集全" else "更新至 ${bean.currentNum} 集"
        return MePageHistoryListItemVM(
            bean.theaterParentId,
            bean.title ?: "",
            tip,
            bean.image,
            "观看至${bean.num}集",
        )
    }

    fun userInfoCallBack() {
        rxHttpRequest {
            // loadTagInfo is started only after the account detail has been awaited and published,
            // so a failed account request also skips the VIP tag refresh.
            onRequest = {
                userInfo.value = UserRepository.getAccountDetail().await()
                loadTagInfo()
            }
            requestCode = "user/v1/account/detail"
        }
    }
}
