/*
 * Awaits WelfareRepository.claimNewUserPrizeByScene for the scene and wraps the returned data in
 * Resource.success.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource

suspend fun fetchNewWelfare(scene: Int): Resource<DeliveryUserSignInData> = Resource.success(
    WelfareRepository.claimNewUserPrizeByScene(scene).await()
)
