/*
 * Converts between dp and px using the context's display density, reads screen sizes, and walks or
 * edits view trees. Each size helper accepts a null context: density then falls back to 1 and
 * screen sizes to 0. Some helpers call each other, so changing getScreenHeightInPx also changes
 * getScreenHeight and the fallback of getRealScreenHeight.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * 尺寸换算、屏幕尺寸与视图树工具
 */
object UIUtils {

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    fun dp2px(context: Context?, dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }

    /**
     * No rounding is applied, so the result can be fractional. For example, 28 px at density 2.75
     * is about 10.18 dp.
     */
    fun px2dip(context: Context?, px: Float): Float {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return px / density
    }

    fun px2dip(context: Context?, px: Int): Float = px2dip(context, px.toFloat())

    fun getScreenWidthInPx(context: Context?): Int =
        context?.resources?.displayMetrics?.widthPixels ?: 0

    fun getScreenHeightInPx(context: Context?): Int =
        context?.resources?.displayMetrics?.heightPixels ?: 0

    /**
     * Same value as getScreenHeightInPx; it excludes the system bars that getRealScreenHeight
     * includes.
     */
    fun getScreenHeight(context: Context?): Int = getScreenHeightInPx(context)

    fun getScreenWidthDp(context: Context?): Float = px2dip(context, getScreenWidthInPx(context))

    /** 含状态栏与导航栏的屏幕高度(px) */
    fun getRealScreenHeight(context: Context?): Int {
        // When the context is null or gives no WindowManager, this falls back to the
        // display-metrics height, which is 0 for a null context.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return getScreenHeightInPx(context)
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getRealScreenHeightDp(context: Context?): Float = px2dip(context, getRealScreenHeight(context))

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** 按容器类型给出铺满它的布局参数 */
    fun generateLayoutParams(container: ViewGroup?): ViewGroup.LayoutParams {
        // Width matches the container while height wraps content. Choosing the params class by
        // container type lets the view be added without conversion.
        val w = ViewGroup.LayoutParams.MATCH_PARENT
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        return when (container) {
            is FrameLayout -> FrameLayout.LayoutParams(w, h)
            is LinearLayout -> LinearLayout.LayoutParams(w, h)
            is RelativeLayout -> RelativeLayout.LayoutParams(w, h)
            else -> ViewGroup.LayoutParams(w, h)
        }
    }

    /** 深度优先找到所有 [cls] 类型的视图 */
    fun <T : View> findTargetView(view: View?, cls: Class<T>): List<T> {
        view ?: return emptyList()
        // The search stops at a matching view and does not look inside it, so a match nested
        // within another match is not returned.
        if (cls.isInstance(view)) return listOf(cls.cast(view)!!)
        val found = ArrayList<T>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                found.addAll(findTargetView(view.getChildAt(i), cls))
            }
        }
        return found
    }
}
