/*
 * Fetches the recommended VIP offer for the given flag and posts the response to
 * recommendVipLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

private suspend fun ShortVideoViewModel.loadRecommendVip(flag: Boolean) {
  val liveData = recommendVipLiveData
  val useOpenAd = VipRepository.getRecommendVip(flag).await()
  liveData.value = useOpenAd
}
