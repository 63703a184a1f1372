package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The withdrawal page's config (v2/cash/config/info): the tiers by payment way and the rules'
 * lines.
 */
@AutoJsonAdapter
data class WithDrawalMoneyInfoBean(
    var weixin: ArrayList<WithDrawalMoneyInfo>? = null,
    var alipay: ArrayList<WithDrawalMoneyInfo>? = null,
    var rules: List<String>? = null,
)
