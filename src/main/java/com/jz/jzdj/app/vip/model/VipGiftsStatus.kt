/*
 * Gift claim states matched by JSON integer: 0 claimable, 1 claimed this round, 2 ineligible.
 */
package com.jz.jzdj.app.vip.model

import app.json.EnumWithJsonValue

enum class VipGiftsStatus(override val value: Int) : EnumWithJsonValue<Int> {
    RECEIVE(0), REPEAT(1), CANT(2);
}
