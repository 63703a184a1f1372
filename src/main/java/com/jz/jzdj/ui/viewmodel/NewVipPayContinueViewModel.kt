/*
 * Drives a continue-payment screen for a pending VIP order: loadOrder fills the order detail,
 * loadPrePay fetches pre-pay parameters and keeps their order id, and startQueryPayResultTask then
 * polls that order's status. Each result reaches observers through one of three LiveData holders,
 * wrapped in a Resource loading, success or fail state. loadPrePay must succeed before polling
 * starts, since the poll reads orderId.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage as errorMsg
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewVipPayContinueViewModel : BaseViewModel() {
    //主数据
    val orderDetailLiveData = MediatorLiveData<Resource<VipOrderPayVO>>()

    //预支付信息
    val prePayLiveData = PublishLiveData<Resource<VipPayBean>>()

    //支付结果
    val orderStatusLiveData = PublishLiveData<Resource<VipOrderStatus>>()
    /**
     * Stays empty until loadPrePay succeeds; the status poll queries with whatever value it holds
     * at that time.
     */
    var orderId = ""
    fun loadPrePay() {
        prePayLiveData.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                val payBean = VipRepository.continuePay().await()
                orderId = payBean.order_id
                prePayLiveData.value = Resource.success(payBean)
            }
            onError = {
                prePayLiveData.value = Resource.fail(message = it.errorMsg())
            }
        }
    }

    fun loadOrder() {
        rxHttpRequest {
            onRequest = {
                val payBean = VipRepository.getWaitPayDetail().await()
                orderDetailLiveData.value =
                    Resource.success(VipOrderPayVO.fromDetail(payBean))
            }
            onError = {
                orderDetailLiveData.value = Resource.fail(message = it.errorMsg())
            }
        }
    }

    fun cancelPay() {
        rxHttpRequest {
            onRequest = {
                VipRepository.cancelOrder().await()
            }
        }
    }

    /**
     * Holds the running poll, so that a restart or cancelQueryTask can stop it.
     */
    private var job: Job? = null
    fun cancelQueryTask() {
        job?.cancel()
    }

    fun startQueryPayResultTask() {
        // Cancelling first keeps two polls from posting to orderStatusLiveData at the same time.
        cancelQueryTask()
        val limitTime = 5
        var leftTime = limitTime
        orderStatusLiveData.value = Resource.loading()
        job = viewModelScope.launch {
            while (true) {
                delay(1000L)
                try {
                    val orderStatus = VipRepository.getOrderBuyStatus(orderId).await()
                    // leftTime starts at 5 and drops by one after each miss, so queries run at 5,
                    // 4, 3, 2, 1 and 0: at most six, one second apart. The reply from the final
                    // query is posted as success even when isSuccess is false.
                    if (orderStatus.isSuccess || leftTime == 0) {
                        orderStatusLiveData.value = Resource.success(orderStatus)
                        return@launch
                    }
                } catch (e: Throwable) {
                    // 查询失败时继续重试
                }
                // Reached in the final round only when the query threw, so a timeout message is
                // posted instead.
                if (leftTime == 0) {
                    orderStatusLiveData.value = Resource(
                        message = "查询超时稍后再试"
                    )
                    return@launch
                }
                leftTime--
            }
        }

    }

    //检查是不是当前的order
    fun isCurrentPrepay(prepayId: String?): Boolean {
        // Matches a payment callback to the latest pre-pay. If there is no pre-pay data and
        // prepayId is null, both sides are null and it returns true.
        return prePayLiveData.value?.data?.wx_pay_param?.prepayid == prepayId
    }
}
