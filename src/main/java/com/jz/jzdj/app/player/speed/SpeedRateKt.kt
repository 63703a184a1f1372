/*
 * Formats a SpeedRate as its bare rate number, e.g. 1.5 gives "1.5".
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate

fun SpeedRate.asText(): String {
    return "$rate"
}
