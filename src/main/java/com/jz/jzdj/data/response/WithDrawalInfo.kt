/*
 * Holds one payee record; name and id default to empty strings, nickname to null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalInfo(
    var type: Int = 0,
    var payeeName: String? = "",
    var payeeId: String? = "",
    var changeBind:Boolean = false,
    var nickname :String? = null,
)
