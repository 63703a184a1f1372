/*
 * Sign-in reply with texts, coin value, ad config and a new-user flag.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInData(
    val text: String = "",
    val highlightText: String = "",
    val coinVal: Int,
    val coinAdConfigInfo: AdInfo,
    val isNewUserSign: Boolean,
)
