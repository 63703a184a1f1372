package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 投放用户弹窗触发
 */
@AutoJsonAdapter
data class DeliveryUserDialogBean(
   // 是否启用
    var isPopLoginEnabled: Boolean = false,
    // 投放激励登录延迟秒数
    var delaySeconds: Long = 0,
    // 投放激励登录描述文本
    var coinsClaimingTitle: String? = "",
    // 投放激励登录背景图片
    var popLoginBackground: String? = "",
)
