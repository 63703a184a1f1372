/*
 * Sets up the request for a VIP recharge list. When invoked with a HttpRequestCallBackDsl, it
 * passes the three constructor values to getVipRechargeList and writes the result into the DSL's
 * live data. It also sets the loading type and the request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.net.HttpRequestCallBackDsl

class VipOrderListCallback(private val first: Int, private val second: Int, private val third: Int) :
    Function1<HttpRequestCallBackDsl<VipRechargeListBean>, Unit> {
    override fun invoke(p1: HttpRequestCallBackDsl<VipRechargeListBean>) {
        p1.run {
            onRequest = {
                p1.iAwaitLiveData?.value = VipRepository.getVipRechargeList(first,second,third).await()
            }
            loadingType = 2
            requestCode = "v1/vip/order/buylist"
        }
    }
}
