/*
 * Queries the purchase status of orderNo and posts the response to vipOrderStatusLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun ShortVideoViewModel.loadVipOrderStatus(orderNo: String) {
  val liveData = vipOrderStatusLiveData
  val useOpenAd = VipRepository.getOrderBuyStatus(orderNo).await()
  liveData.value = useOpenAd
}
