// Replacement for MagicIndicator (not served): where a title sits in the navigator, for its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    /** The title's text bounds inside it. */
    var contentLeft = 0
    var contentTop = 0
    var contentRight = 0
    var contentBottom = 0

    fun width() = right - left

    fun height() = bottom - top

    fun horizontalCenter() = left + width() / 2
}
