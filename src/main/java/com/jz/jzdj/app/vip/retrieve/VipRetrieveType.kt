/*
 * Maps the popup types NORMAL and GOODS to integer values 1 and 2.
 */
package com.jz.jzdj.app.vip.retrieve

import app.json.EnumWithJsonValue

enum class VipRetrieveType(override val value: Int): EnumWithJsonValue<Int> {
    NORMAL(1),
    GOODS(2),
}
