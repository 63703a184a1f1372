// Replacement for MagicIndicator (not served): a title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /** [leavePercent] runs 0 to 1 as the pager leaves this title. */
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    /** [enterPercent] runs 0 to 1 as the pager reaches this title. */
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
