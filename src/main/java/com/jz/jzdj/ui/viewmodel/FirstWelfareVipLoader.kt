/*
 * Fetches first-welfare retrieve-goods data for the activity VIP dialog, sending the stored
 * cold-start count, and publishes the result on the view model's first-welfare live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.VipRequestType
import com.lib.common.util.SPUtils
import rxhttp.wrapper.coroutines.await

internal class FirstWelfareVipLoader(private val model: ShortVideoViewModel) {
    suspend fun load() {
        val liveData = model.getFirstWelfareLiveData()
        val coldStartCount: Int = SPUtils.getUserValue("cold_start_count", 1)
        // A failed request throws out of load before the assignment, so the live data keeps its
        // previous value.
        val bean: FirstWelfareRetrieveGoodsBean? = VipRepository.getFirstWelfareRetrieveGoods(VipRequestType.ACTIVITY_VIP_DIALOG.getValue(), coldStartCount).await()
        liveData.value = bean
    }
}
