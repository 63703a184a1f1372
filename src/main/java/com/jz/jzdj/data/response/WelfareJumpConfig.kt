/*
 * Holds nullable image and route strings for a bottom and a top target.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WelfareJumpConfig(
    var bottomImgUrl: String?,
    var bottomRouteUrl: String?,
    var topRouteUrl: String?
) {
}
