package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/**
 * 会员权益
 */
@AutoJsonAdapter
data class VipRightsBean(
    val image:String? = null,
    val title:String? = null,
    val desc:String? = null,
)
