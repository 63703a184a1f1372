// Replacement for MagicIndicator (not served): the indicator a CommonNavigator draws over its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    /** The titles' positions, once they are laid out. */
    fun onPositionDataProvide(dataList: List<PositionData>)
}
