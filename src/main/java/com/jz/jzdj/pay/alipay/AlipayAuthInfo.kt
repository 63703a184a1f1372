/*
 * Holds the parameter string that alipayAuth hands to AuthTask.authV2.
 */
package com.jz.jzdj.pay.alipay

import androidx.annotation.Keep

@Keep
data class AlipayAuthInfo(
    val param: String
)
