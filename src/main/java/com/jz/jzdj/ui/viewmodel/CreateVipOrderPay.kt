/*
 * Suspends on VipRepository.payVip for the given type and channel and returns the resulting
 * VipPayBean.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.VipPayBean

suspend fun payVipBean(type: Int, channel: String): VipPayBean = VipRepository.payVip(type, channel).await()
