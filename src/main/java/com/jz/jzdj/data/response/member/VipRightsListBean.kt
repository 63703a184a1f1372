/*
 * Groups two lists of member rights, info and detailInfo, both nullable and null by default.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipRightsListBean(
    val info:List<VipRightsBean>? = null,
    val detailInfo:List<VipRightsBean>? = null
)
