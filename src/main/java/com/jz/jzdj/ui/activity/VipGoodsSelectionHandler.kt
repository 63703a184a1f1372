/*
 * Handles a VIP goods choice by recording it as selected on the activity, then creating an order
 * for it.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean

// 内联Lambda提取类
internal class VipGoodsSelectionHandler(
    private val activity: MainActivity
) : (VipGoodsBean, Int, Int?, () -> Unit) -> Unit {
    override fun invoke(goods: VipGoodsBean, position: Int, payType: Int?, onError: () -> Unit) {
        MainActivity.setSelectedGoodsFor(activity, goods)
        // Position, payment type and the error callback pass through unchanged.
        MainActivity.createVipOrderFor(activity, goods, position, payType, onError)
    }
}
