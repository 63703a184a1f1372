/*
 * Two optional integers that default to 0 rather than null.
 */
package com.jz.jzdj.share.model

data class ShareOtherData(
    val theaterParentId: Int? = 0,
    val theaterNum: Int? = 0,
)
