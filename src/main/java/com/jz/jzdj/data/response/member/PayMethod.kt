/*
 * The pay method a goods item names, read from its string value.
 */
package com.jz.jzdj.data.response.member

import app.json.EnumWithJsonValue

/**
 * 商品指定的支付方式，服务端以 value 下发。
 */
enum class PayMethod(override val value: String) : EnumWithJsonValue<String> {
    WECHAT("wechat"),
    ALIPAY("alipay")
}
