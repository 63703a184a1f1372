/*
 * Nullable show flag plus saved and target coin counts, defaulting to false and zero.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SavePot(
    var isShow:Boolean?=false,
    var coinSaved:Int?=0,
    var coinTarget:Int?=0,
)
