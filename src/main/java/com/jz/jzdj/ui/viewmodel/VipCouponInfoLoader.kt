/*
 * Fetches VIP recommend pop-up data with argument 0 and publishes the possibly null result on the
 * view model's member-activities live data. Request failures propagate to the caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import rxhttp.wrapper.coroutines.await

internal class VipCouponInfoLoader(private val model: ShortVideoViewModel) {
    suspend fun load() {
        val liveData = model.getMemberActivitiesLiveData()
        val bean: MemberActivitiesBean? = VipRepository.getVipRecommendPop(0).await()
        liveData.value = bean
    }
}
