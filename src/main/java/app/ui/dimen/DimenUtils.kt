/*
 * Converts dp values to pixels with the system display density and places indicator dots along a
 * row by index.
 */
package app.ui.dimen

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object DimenUtils {


    /**
     * Adding 0.5 rounds to nearest before truncation: 10 dp at density 2.75 gives 28 px.
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getIndicatorX(indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int): Float {
        return maxDiameter / 2 + (indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth) * index
    }

    fun getRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }
}
