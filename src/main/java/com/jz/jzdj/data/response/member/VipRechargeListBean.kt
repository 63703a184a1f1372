/*
 * One page of recharge records, with its page number and last id; the list starts empty.
 */
package com.jz.jzdj.data.response.member

data class VipRechargeListBean(
    /**
     *  最后一条的id
     */
    var last_id: Int,
    var page: Int,

    /**
     * 充值记录列表
     */
    var list: List<VipRechargeListItem> = ArrayList(),
)
