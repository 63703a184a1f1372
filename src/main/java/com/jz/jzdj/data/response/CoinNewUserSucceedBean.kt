/*
 * Holds an Int title, a nullable pageId and an isCash flag defaulting to false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CoinNewUserSucceedBean(
    var title: Int = 0,
    var pageId: String? = null,
    var isCash: Boolean = false,
)
