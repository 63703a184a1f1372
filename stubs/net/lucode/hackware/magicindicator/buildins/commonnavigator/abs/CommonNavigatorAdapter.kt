// Replacement for MagicIndicator (not served): makes a CommonNavigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    internal var onChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun createTitleView(context: Context?, index: Int): IPagerTitleView

    abstract fun createIndicator(context: Context?): IPagerIndicator?

    fun notifyDataSetChanged() {
        onChanged?.invoke()
    }
}
