package com.jz.jzdj.data.response.member

/**
 * 待支付订单（v1/vip/order/wait_pay）：hasOrder 为有未支付订单，orderDetail 为其详情（show_detail 时）。
 */
data class VipOrderPayInfoBean(
    val hasOrder: Boolean? = false,
    val orderDetail: OrderDetail? = null,
) {
    /** amount 单位为分；payType 1 微信，2 支付宝。 */
    data class OrderDetail(
        val orderId: String = "",
        val productName: String? = null,
        val amount: Int = 0,
        val payType: Int = 0,
        val goodsItem: VipGoodsBean? = null,
    )
}
