// Replacement for MagicIndicator (not served): what a MagicIndicator hands the pager's events to.
package net.lucode.hackware.magicindicator

interface IPagerNavigator {
    fun onAttachToMagicIndicator()

    fun onDetachFromMagicIndicator()

    fun notifyDataSetChanged()

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
