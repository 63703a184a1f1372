/*
 * Backs a cash withdrawal screen by running network requests through rxHttpRequest and publishing
 * each result into a LiveData field that observers read. Account details and bind info load
 * together. The money config is normalised so that only one Alipay option stays checked. The check
 * and order calls each report to their own LiveData. authBind turns the callback-style request
 * into a suspend call that returns a Resource.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.AuthBindData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalCheckBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.errorMessage as toErrorMessage
import com.lib.common.util.RandomUuidProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async

class WithDrawalViewModel : BaseViewModel() {
    var userLiveData: MutableLiveData<UserBean> = MutableLiveData()
    var bindInfoLiveData: MutableLiveData<WithDrawalBindInfo> = MutableLiveData()
    var redCircleLiveData: MutableLiveData<Any> = MutableLiveData()
    var checkLiveData: MutableLiveData<WithDrawalCheckBean> = MutableLiveData()
    var moneyInfoBeanLiveData: MutableLiveData<WithDrawalMoneyInfoBean> = MutableLiveData()
    var moneyInfo: WithDrawalMoneyInfo? = null
    var orderLiveData: MutableLiveData<WithDrawOrderBean> = MutableLiveData()

    /**
     * Both requests are started before either is awaited, so they run concurrently. The user value
     * is still published before the bind info.
     */
    fun loadInitialData() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                val userReq = UserRepository.getAccountDetail().async(this)
                val bindReq = WelfareRepository.fetchWithdrawalBindInfo().async(this)
                userLiveData.value = userReq.await()
                bindInfoLiveData.value = bindReq.await()
            }
        }
    }

    fun bindInfo() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                bindInfoLiveData.value = WelfareRepository.fetchWithdrawalBindInfo().await()
            }
            requestCode = "v1/cash/bindInfo"
        }
    }

    /**
     * When no user is logged in, user_id falls back to "0" and link_id is sent as null.
     */
    fun report() {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(
                    RandomUuidProvider.getUuid(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                ).await()
            }
        }
    }

    fun cancelRedCircle() {
        rxHttpRequest {
            onRequest = {
                redCircleLiveData.value = WelfareRepository.fetchRedDot().await()
            }
            requestCode = "v1/red_dot"
        }
    }

    /**
     * 提现配置信息
     */
    fun getWithDrawalInfo(type: Int) {
        // The result is published only after the weixin list is cleared and the Alipay check flags
        // are adjusted, so observers never see the raw server selection.
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                val data = WelfareRepository.fetchWithdrawalMoneyInfo(
                    type,
                    ABTestPresenter.getGroup("newuser_checkin_7days", "A"),
                    ABTestPresenter.getGroup("hg_benchmark", "M")
                ).await()
                data.weixin = arrayListOf()
                // 支付宝只能选择一个
                data.alipay?.let {
                    if (it.isNotEmpty()) {
                        // Keeps the first entry that is both selectable and checked, and unchecks
                        // every entry after it. For example, given [checked but not selectable,
                        // selectable and checked, checked], the first stays checked because
                        // nothing has been found yet, the second becomes the kept one, and the
                        // third is set to false.
                        var isFound = false
                        for (info in it) {
                            if (isFound) {
                                info.checked = false
                                continue
                            }
                            if (info.canSelect && info.checked) {
                                isFound = true
                            }
                        }
                    }
                }
                moneyInfoBeanLiveData.value = data
            }
            requestCode = "v2/cash/config/info"
        }
    }

    /**
     * 提现校验
     */
    fun withDrawalCheck(type: Int) {
        rxHttpRequest {
            onRequest = {
                checkLiveData.value = WelfareRepository.fetchWithdrawalCheck(type).await()
            }
            loadingType = 1
            requestCode = "v1/cash/withdrawal_check"
        }
    }

    /**
     * Suspends the caller until the request finishes. Success resumes with Resource.success(data),
     * and any error resumes with a fail Resource that has code -1 and the error message.
     */
    suspend fun authBind(type: Int, authCode: String) = suspendCancellableCoroutine<Resource<AuthBindData>> {
        rxHttpRequest {
            onRequest = {
                val data = WelfareRepository.bindOauth(type, authCode).await()
                it.resume(Resource.success(data))
            }
            onError = { t ->
                it.resume(Resource.fail(-1, t.toErrorMessage()))
            }
        }
    }

    /**
     * On success the order is pushed to orderLiveData. On failure only errCallback learns of it,
     * so passing null means the error goes unreported here.
     */
    fun withDrawal(
        withdrawalId: Int,
        firstRedId: Int,
        amount: Int,
        bindId: Int,
        withdrawalType: Int,
        errCallback: ((String) -> Unit)?
    ) {
        rxHttpRequest {
            onRequest = {
                orderLiveData.value = WelfareRepository.fetchWithdrawOrder(
                    withdrawalId,
                    firstRedId,
                    amount,
                    ABTestPresenter.getGroup("newuser_checkin_7days", "A"),
                    ABTestPresenter.getGroup("hg_benchmark", "M"),
                    bindId,
                    withdrawalType
                ).await()
            }
            // Passes the error's message text, not the throwable, to the caller.
            onError = { t ->
                errCallback?.invoke(t.toErrorMessage())
            }
            requestCode = "v3/cash/withdrawal"
        }
    }

}
