/*
 * The item is built in code. A 24dp icon and a 6dp red dot are pinned top-end in a frame, and an
 * 11sp label sits below them. The setters are fed from the MenuData LiveData fields. A resource id
 * of 0 is ignored, so the previous label or icon stays. The label colour depends on the selected
 * and dark states and is worked out again whenever either one changes.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.ui.activity.MainActivity

/**
 * One item of MainActivity's bottom menu: the tab's icon, its label and a red dot, bound to a
 * [MenuData] by item_main_menu_in_main_act.
 */
class MainMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The state of one menu item; MainViewModel.mainMenuItems holds one per tab. */
    class MenuData(val tab: MainActivity.MainTab) {
        val selected = MutableLiveData(false)
        /**
         * Starts at 0, and setMenuLabelRes skips 0, so the label stays empty until a real id
         * arrives.
         */
        val menuLabel = MutableLiveData(0)
        val redCircle = MutableLiveData(false)
        /**
         * Starts at 0, and setTabIconResForce skips 0, so no icon shows until a real id arrives.
         */
        val tabIcon = MutableLiveData(0)
    }

    private val iconView = ImageView(context)
    private val labelView = TextView(context)
    private val redCircleView = View(context)
    /**
     * This only changes the label colour when the item is not selected.
     */
    private var dark = false

    /**
     * Nothing in this class reads itemType; it is kept only for callers.
     */
    var itemType: MainActivity.MainTab? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Density turns dp into pixels, so at a density of 3 the icon is 72px square and the dot
        // is 18px.
        val density = resources.displayMetrics.density
        val iconFrame = FrameLayout(context)
        iconFrame.addView(iconView, FrameLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt()))
        redCircleView.setBackgroundColor(Color.RED)
        redCircleView.visibility = GONE
        iconFrame.addView(
            redCircleView,
            FrameLayout.LayoutParams((6 * density).toInt(), (6 * density).toInt(), Gravity.END or Gravity.TOP)
        )
        addView(iconFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        labelView.textSize = 11f
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Sets the first colour from the starting selected and dark states.
        updateLabelColor()
    }

    fun setMenuLabelRes(res: Int) {
        if (res != 0) labelView.setText(res)
    }

    fun setTabIconResForce(res: Int) {
        if (res != 0) iconView.setImageResource(res)
    }

    fun setRedCircleVisibleOrGone(visible: Boolean) {
        redCircleView.visibility = if (visible) VISIBLE else GONE
    }

    fun setDarkMode(dark: Boolean) {
        this.dark = dark
        updateLabelColor()
    }

    /**
     * This is overridden so that any selection change, from binding or from the framework, also
     * recolours the label.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateLabelColor()
    }

    /**
     * Selection wins over dark mode, so a selected item in dark mode still gets the selected
     * colour.
     */
    private fun updateLabelColor() {
        labelView.setTextColor(
            when {
                isSelected -> Color.parseColor("#FF0055")
                dark -> Color.parseColor("#99FFFFFF")
                else -> Color.parseColor("#999999")
            }
        )
    }
}
