/*
 * Suspends on VipRepository.signPay for the given type and channel and returns the resulting
 * VipPayBean.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.VipPayBean

suspend fun signPayBean(type: Int, channel: String): VipPayBean = VipRepository.signPay(type, channel).await()
