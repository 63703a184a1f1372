package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The withdrawal page's tiers by account kind (Alipay, WeChat) and its rules, one line each.
 */
@AutoJsonAdapter
data class WithDrawalMoneyInfoBean(
    var alipay: List<WithDrawalMoneyInfo>? = null,
    var weixin: List<WithDrawalMoneyInfo>? = null,
    var rules: List<String>? = null,
)
