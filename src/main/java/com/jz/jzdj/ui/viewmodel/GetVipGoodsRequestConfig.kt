/*
 * Fetches a page of VIP goods through the request DSL, seeds each discount item's countdown, then
 * posts the whole response to vipGoodsLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import com.jz.jzdj.data.repository.VipRepository

class GetVipGoodsRequestConfig(
  private val page: Int,
  private val flag: Boolean,
  private val model: ShortVideoViewModel,
) {
  fun configureRequest(dsl: HttpRequestDsl) {
    dsl.setOnRequest {
      val keepWatching = VipRepository.getVipGoodsList(page, flag).await()
      val liveData = model.vipGoodsLiveData
      val nextList = keepWatching.items
      for (i in nextList) {
        // An item needs an originProduct and a positive timeout, so a timeout of 0 leaves its
        // countdown unchanged.
        if (i.originProduct != null && i.timeoutSeconds > 0) {
          i.discountGoodsCountdown = i.timeoutSeconds
        }
      }
      liveData.value = keepWatching
    }
    dsl.setLoadingType(0)
    dsl.setLoadingMessage("加载中.....")
    dsl.setRequestCode("v1/vip/goods/list")
  }
}
