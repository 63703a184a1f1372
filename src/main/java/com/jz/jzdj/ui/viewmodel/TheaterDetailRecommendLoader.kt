/*
 * Loads the hot recommendations for one theater and stores the possibly null result in the view
 * model's recommend live data. A failed request throws out of load and leaves that value
 * unchanged.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import rxhttp.wrapper.coroutines.await

internal class TheaterDetailRecommendLoader(
    private val model: ShortVideoViewModel,
    private val theaterId: Int
) {
    suspend fun load() {
        val liveData = model.getTheaterRecommendLiveData()
        val bean: TheaterDetailRecommendBean? = TheaterRepository.hot(theaterId).await()
        liveData.value = bean
    }
}
