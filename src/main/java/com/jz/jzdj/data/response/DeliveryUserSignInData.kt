/*
 * Mutable coin, cash, duration and button-text values; every field has a default, so no-argument
 * construction works.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class DeliveryUserSignInData(
    var coinVal: Int = 0,
    var newUserCoin: Int = 0,
    var buttonText: String? = "",
    var duration: Int = 0,
    var isCash: Boolean = false,
    var newUserCash: Int = 0,
)
