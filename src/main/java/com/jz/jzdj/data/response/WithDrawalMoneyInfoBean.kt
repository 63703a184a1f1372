package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The withdrawal tiers of each payee (Alipay, WeChat) and the rule lines of the page. */
@AutoJsonAdapter
data class WithDrawalMoneyInfoBean(
    var alipay: List<WithDrawalMoneyInfo>? = null,
    var weixin: List<WithDrawalMoneyInfo>? = null,
    var rules: List<String>? = null,
)
