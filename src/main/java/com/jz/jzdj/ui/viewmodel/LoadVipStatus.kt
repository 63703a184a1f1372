/*
 * Fetches the current VIP status and posts the response to vipStatusLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun ShortVideoViewModel.loadVipStatus() {
  val liveData = vipStatusLiveData
  val useOpenAd = VipRepository.getVipStatus().await()
  liveData.value = useOpenAd
}
