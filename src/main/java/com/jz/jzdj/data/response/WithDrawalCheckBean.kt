/*
 * Pairs a subCode, default 0, with an optional errMsg, default null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalCheckBean(
    var subCode: Int = 0,
    var errMsg: String? = null
) {
}
