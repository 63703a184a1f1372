package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

/**会员详情*/
@AutoJsonAdapter
data class RenewDetailResult(
    val renewStatus: Int?,/*"自动续费状态（1-去自动续费 2-会员到期时间 3-过期）",*/
    val name: String?,
    val status: String?,
    val date: String?,
    val amount: String?,
    val payType: String?,
    val productId: String?,

    var cancelPopStatus:Boolean,//自定义字段 是否展示 弹窗  安卓有取消自动续费弹窗
    val pop_content : RenewBackDialogBean?,//自定义字段 弹窗参数

)
