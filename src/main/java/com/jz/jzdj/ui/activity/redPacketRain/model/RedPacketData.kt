/*
 * Mutable per-packet state: where the packet falls, its timing and image urls, and the clicked and
 * consumed flags that the adapter sets once.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

class RedPacketData {
    var xPosition: Int = 0
    var clicked = false
    var consumed = false

    var downDuration = 2_000L
    var clickDuration = 600L
    var moveStep = 10L
    var moveRange = 100L

    var fallSpeed: Float = 0f
    var rotation: Float = 0f
    /**
     * 静态资源，未点击状态
     */
    var defaultImageUrl: String? = null
    /**
     * 静态资源，点击状态
     */
    var clickImageUrl: String? = null
}
