package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

/**VIP 账户挽留弹窗*/
@AutoJsonAdapter
data class RenewBackDialogBean(
    val blackTitle: String?,/*"黑色标题 例如：  更低全免广 仅需{0}元
    你可减免{1}✨限定福利"*/
    val couponDesc: String?,/*"优惠劵描述   例如：有效期{0}个月  免广价 仅需{1}元{2}/",*/
    val couponDescTwo: String?,/*"优惠劵描述  2个   有效期{0}个月  免广价 仅需{1}元{2}/",*///这个是 给第二个优惠劵数量2用的
    val couponOneTitle: String?,/*"旁边第一个优惠劵   无门槛 立减优惠劵"*/
    val couponTwoTitle: String?,/*"旁边第二个优惠劵  优惠劵名字"*/
    val effective: String?,/*"优惠劵有效期 匹配两个优惠劵"*/
    val redTitle: String?,/*"红色标题 例如：1折续费   限时优惠券 不容错过"*/
    val realPrice: String?,/*"实际支付的钱 例如： 19.90"*/
    val title: String?,/*"弹窗标题"*/
)
