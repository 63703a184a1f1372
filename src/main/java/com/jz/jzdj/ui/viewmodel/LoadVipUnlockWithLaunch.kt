/*
 * Turns popup window 8's configuration into a VipUnlockWithLaunchVipVM on vipUnlockLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM

private suspend fun ShortVideoViewModel.loadVipUnlockWithLaunch() {
  val conf = TheaterRepository.operationPopWindow(8).await()
  val liveData = vipUnlockLiveData
  // A null config still posts a value: expr_group falls back to M, user_group to 0, and the rest
  // to null.
  liveData.value =
    VipUnlockWithLaunchVipVM(
      conf?.expr_group ?: "M",
      conf?.picture,
      conf?.title,
      conf?.desc,
      conf?.button_picture,
      conf?.user_group ?: 0,
    )
}
