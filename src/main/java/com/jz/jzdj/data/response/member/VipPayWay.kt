/*
 * Lists the pay ways, each carrying its string value through EnumWithJsonValue.
 */
package com.jz.jzdj.data.response.member

import app.json.EnumWithJsonValue

enum class VipPayWay(override val value: String): EnumWithJsonValue<String> {
    ALL("all"),
    ALIPAY("aliPay")
}
