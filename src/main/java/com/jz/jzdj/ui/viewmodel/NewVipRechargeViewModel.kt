/*
 * Loads VIP recharge data (membership status, goods, rights, order state, help-center links and
 * retention offers) through rxHttpRequest and hands each result to the UI. The void loaders write
 * results into their own MutableLiveData field inside onRequest, for the screen to observe. The
 * suspend methods wrap a request in suspendCancellableCoroutine and resume the caller from either
 * onRequest or onError, so each call returns exactly one value. The loaders each write to one
 * field, and no shown method reads another method's field.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.model.VipHelpCenterMsg
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.VipRequestType
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage as getErrorMsg
import com.lib.common.util.SPUtils
import app.vip.HelpCenterMsgVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NewVipRechargeViewModel : BaseViewModel() {

    val vipStatus = MutableLiveData<VipStatusBean>()

    val vipGoodsList = MutableLiveData<VipGoodsListBean>()

    val vipOrderStatus = MutableLiveData<VipOrderStatus>()

    val vipRights = MutableLiveData<VipRightsListBean>()

    val cancelOrderResult = MutableLiveData<Any?>()

    val payInfo = MutableLiveData<Resource<VipOrderPayInfoBean>>()

    /**
     * Receives three kinds of value: Unit when nothing should show, the retrieve bean for a goods
     * offer, or the string "normal", so observers must check the type.
     */
    val retrieveResult = MutableLiveData<Any?>()

    /**
     * Always set to a list, possibly empty, whether the rules load, come back null or fail.
     */
    val helpCenterMsgs = MutableLiveData<MutableList<HelpCenterMsgVm>>()

    val firstWelfare = MutableLiveData<FirstWelfareRetrieveGoodsBean>()

    /**
     * No onError is given here, so failure handling is left to rxHttpRequest's defaults.
     */
    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                vipStatus.value = VipRepository.getVipStatus().await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getVipGoods() {
        rxHttpRequest {
            onRequest = {
                val data = VipRepository.getVipGoodsList().await()
                data.items.forEach {
                    // Only items with an originProduct and a positive timeoutSeconds get a
                    // countdown seeded; an item with timeoutSeconds 0 keeps whatever
                    // discountGoodsCountdown it already had. Seeding runs before the list is
                    // posted, so observers see the countdowns at once.
                    if (it.originProduct != null && it.timeoutSeconds > 0L) {
                        it.discountGoodsCountdown = it.timeoutSeconds
                    }
                }
                vipGoodsList.value = data
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }

    fun getVipOrderStatus(order_id : String) {
        rxHttpRequest {
            onRequest = {
                vipOrderStatus.value = VipRepository.getOrderBuyStatus(order_id).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    /**
     * Sets no loading type, message or requestCode, unlike the status and goods loaders.
     */
    fun getVipRights() {
        rxHttpRequest {
            onRequest = {
                vipRights.value = VipRepository.getVipRights().await()
            }
        }
    }

    fun cancelOrder() {
        rxHttpRequest {
            onRequest = {
                cancelOrderResult.value = VipRepository.cancelOrder().await()
            }
        }
    }

    fun getVipHelpCenterMsg(){
        rxHttpRequest {
            onRequest = {
                val rules = VipRepository.getVipRules().await()
                helpCenterMsgs.value = rules?.convertHelpCenterMsgs() ?: mutableListOf()
            }
            loadingType = 0
            // Posts an empty list on failure so the observer can hide the help section the same
            // way as when no rules exist.
            onError = {
                helpCenterMsgs.value = mutableListOf()
            }
        }
    }

    /**
     * A from of 1 picks the PUSH_SHOW_VIP_DIALOG tag, and any other value, including the default
     * 0, picks ACTIVITY_VIP_DIALOG. The stored cold_start_count falls back to 1 when unset.
     */
    fun getFirstWelfareVipData(from : Int = 0) {
        rxHttpRequest {
            onRequest = {
                val discountTag = (if (from == 1) VipRequestType.PUSH_SHOW_VIP_DIALOG else VipRequestType.ACTIVITY_VIP_DIALOG).value
                val data = VipRepository.getFirstWelfareRetrieveGoods(discountTag, SPUtils.getUserValue("cold_start_count", 1)).await()
                firstWelfare.value = data
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * Entries missing either title or link_url are skipped. For example, 3 rules with one blank
     * link give 2 entries, and input order is kept.
     */
    fun List<VipHelpCenterMsg>.convertHelpCenterMsgs(): MutableList<HelpCenterMsgVm> {
        val titles = mutableListOf<HelpCenterMsgVm>()
        forEach {
            // orEmpty maps null to an empty string, so null and empty fields are both dropped by
            // the check below.
            val title = it.title.orEmpty()
            val content = it.link_url.orEmpty()
            if (title.isNotEmpty() && content.isNotEmpty()) {
                titles.add(HelpCenterMsgVm(title, content))
            }
        }
        return titles
    }

    /**
     * Suspends until the pay request ends: success resumes with the repository data and any error
     * resumes with Unit, so callers must tell Unit apart from order data.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?): Any? {
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    val data = VipRepository.payVip(payWay, productId).await()
                    it.resume(data)
                }
                loadingType = 0
                requestCode = "v1/vip/pay"
                onError = { e ->
                    it.resume(Unit)
                }
            }
        }
    }

    /**
     * Same contract as createVipOrder, but it goes through signPay and the sign_pay request code.
     */
    suspend fun createVipSignOrder(payWay: Int, productId: String?): Any? {
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    val data = VipRepository.signPay(payWay, productId).await()
                    it.resume(data)
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = { e ->
                    it.resume(Unit)
                }
            }
        }
    }

    fun getWaitPayOrder() {
        rxHttpRequest {
            onRequest = {
                val data = VipRepository.getWaitPayInfo(true).await()
                if (data.hasOrder == true) {
                    payInfo.value = Resource.success(data)
                } else {
                    payInfo.value = Resource.fail(errorMsg = "no order")
                }
            }
            onError = {
                payInfo.value = Resource.fail(errorMsg = it.getErrorMsg())
            }
        }
    }

    /**
     * Posts Unit when nothing should be shown, the retrieve data for a goods offer,
     * or "normal" for the plain retrieve dialog.
     */
    fun requireRetrieve() {
        viewModelScope.launch {
            val result = runCatching {
                VipRepository.getPersuadeStayPop().await()
            }
            if(result.getOrNull() != null) {
                result.getOrNull()?.apply {
                    // A response that should not pop posts Unit, and return@apply skips the type
                    // check below.
                    if(!this.isPop) {
                        retrieveResult.value = Unit
                        return@apply
                    }
                    // GOODS passes the whole bean so the dialog can show the offer, and any other
                    // type only needs the plain "normal" dialog.
                    if (VipRetrieveType.GOODS == type) {
                        retrieveResult.value = this
                    } else {
                        retrieveResult.value = "normal"
                    }
                }
            }
            // A failed request posts Unit, the same value as no pop, so errors just show nothing.
            if(result.exceptionOrNull() != null) {
                retrieveResult.value = Unit
            }
        }
    }

    /**
     * Asks with popScene fixed at 1 and wraps the answer in Result, so the caller receives the
     * error itself instead of a placeholder.
     */
    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> {
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    it.resume(Result.success(VipRepository.getVipRecommendPop(popScene = 1).await()))
                }
                onError = { error ->
                    it.resume(Result.failure(error))
                }
            }
        }
    }

    suspend fun botTokenCallBack(
        nickname: String,
        foreignId: String,
        extraInfo: String,
    ) : Resource<BotBean> {
        return suspendCancellableCoroutine {
            rxHttpRequest {
                onRequest = {
                    val result = UserRepository.createBotToken(
                        nickname,
                        foreignId,
                        extraInfo
                    ).await()
                    it.resume(Resource.success(result))
                }
                // Any failure becomes a fail Resource with code -1 and the error's message, so the
                // caller always gets a Resource back.
                onError = { error ->
                    it.resume(
                        Resource.fail(
                            -1,
                            error.getErrorMsg()
                        )
                    )
                }
                // Uses loadingType 1 and its own message, unlike the other requests here, which
                // use 0.
                loadingType = 1
                loadingMessage = "请稍后....."
                requestCode = "v1/bot/token"
            }
        }
    }
}
