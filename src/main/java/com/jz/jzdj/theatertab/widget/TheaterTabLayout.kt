/*
 * Shows a horizontally scrolling row of tabs built from a TabData list and keeps the selected one
 * centred on screen. setTabs inflates one item binding per tab into tabsContainer, and tabs,
 * tabViewBindings and the container's children stay aligned by index. selectTab runs the
 * _currentSelectedIndex setter, which restyles the old and new tab and then centres the new one,
 * so setTabs must run before selectTab. Tab icons load through Glide into the TabData bitmaps and
 * replace the label once ready; clicks report an analytics event and move the attached ViewPager2,
 * and scroll offsets go to scrollChangedListener.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

/**
 * 可选中的横向 HorizontalScrollView 选项卡标签栏，在标签栏中滚动选中的标签到屏幕中间（水平居中）
 */
class TheaterTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    /**
     * Only tab clicks use this; until setViewPager is called a click only reports analytics.
     */
    private var viewPager: ViewPager2? = null
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Backing value for _currentSelectedIndex; -1 means no tab is selected, as right after
     * setTabs.
     */
    private var currentSelectedIndex: Int = -1
    /**
     * Index i here matches index i in tabViewBindings and in tabsContainer's children, which
     * applyActiveStyle and applyInactiveStyle rely on.
     */
    private val tabs = mutableListOf<TabData>()
    private val tabViewBindings = mutableListOf<TheaterTabbarTabItemBinding>()

    private val selectedTextColor = Color.parseColor("#2E2E2E")
    private val unselectedTextColor = Color.parseColor("#999999")

    // 把选中项设为一个setter，每一次setter都把项目居中显示在中间
    private var _currentSelectedIndex: Int
        get() = currentSelectedIndex
        set(value) {
            // Reselecting the current tab neither restyles nor re-centres it.
            if (value == currentSelectedIndex) return

            // -1 has no view, so there is no previous tab to grey out.
            if (currentSelectedIndex != -1) applyInactiveStyle(currentSelectedIndex)
            currentSelectedIndex = value
            applyActiveStyle(currentSelectedIndex)

            // Before attachment the tab may not be measured yet, so centring waits for a posted
            // message.
            if (isAttachedToWindow)
                centerSelectedTab()
            else
                post { centerSelectedTab() }
        }

    interface ScrollChangedListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    var scrollChangedListener: ScrollChangedListener? = null

    /**
     * HorizontalScrollView holds a single child; this row wraps its content width, so it can be
     * wider than the screen and scroll.
     */
    private val tabsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives a listener set before attachment an initial offset.
        notifyScrollChanged()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * Same as DisallowInterceptHorizontalScrollView: ancestors cannot take over drags that start
     * on this strip.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.let {
            if (it is ViewGroup) {
                // 不允许父容器拦截点击事件
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setViewPager(viewPager2: ViewPager2) {
        this.viewPager = viewPager2
    }

    // Reports the current horizontal offset to the listener once the layout has run
    fun notifyScrollChanged() {
        // Passes -1 for scrollY and both old offsets, since this is not a real scroll step.
        post { scrollChangedListener?.onScrollChanged(scrollX, -1, -1, -1) }
    }

    /**
     * Starts two independent Glide loads; each stores its bitmap on tabData so later style changes
     * can use it, and shows it at once only if it matches the tab's state when the load finishes.
     */
    fun loadTabIcons(binding: TheaterTabbarTabItemBinding, tabData: TabData, index: Int) {
        tabData.imgSelected?.takeIf { !it.isBlank() }?.let {
            // Download the selected icon to tabData.selectedBitmap
            Glide.with(context)
                .asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        tabData.selectedBitmap = resource

                        // Set the current selected icon: Hide text and show image
                        if (_currentSelectedIndex == index) {
                            binding.tabText.visibility = GONE
                            binding.tabImage.visibility = VISIBLE
                            binding.tabImage.setImageBitmap(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    // On failure the label stays visible, the same fallback the style methods use
                    // when the bitmap is null.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.tabText.visibility = VISIBLE
                    }
                })
        }

        tabData.imgUnselected?.takeIf { !it.isBlank() }?.let {
            // Download the unselected icon to tabData.unselectedBitmap
            Glide.with(context)
                .asBitmap()
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        tabData.unselectedBitmap = resource

                        // Set the current unselected icon: Hide text and show image
                        if (_currentSelectedIndex != index) {
                            binding.tabText.visibility = GONE
                            binding.tabImage.visibility = VISIBLE
                            binding.tabImage.setImageBitmap(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.tabText.visibility = VISIBLE
                    }
                })
        }
    }

    fun onPageSelected(position: Int) {

    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * index must lie within the list passed to setTabs, because the setter indexes tabViewBindings
     * and tabs directly.
     */
    fun selectTab(index: Int) {
        _currentSelectedIndex = index
    }

    fun centerSelectedTab(smooth: Boolean = true) {
        // While nothing is selected, this re-posts itself without animation until a selection
        // exists.
        if (_currentSelectedIndex == -1) {
            post { centerSelectedTab(false) }
            return
        }

        val selectedTabView: View = tabViewBindings[_currentSelectedIndex].root

        // 如果tab视图的宽度为0，说明TabLayout没有布局完成，此时不计算select是否在屏幕中间，等布局后再居中一次
        // 否则会计算出错误的由屏幕中线到tab view中线的距离，造成错误的居中
        val tabWidth = selectedTabView.width
        if (tabWidth == 0) {
            // Only one retry: if the width is still zero then, centring is skipped.
            post { if (selectedTabView.width != 0) centerSelectedTab(smooth) }
            return
        }

        val selectedTabLocation = IntArray(2)
        // Screen coordinates are compared with the screen width, so the tab is centred on the
        // screen rather than within this view.
        selectedTabView.getLocationOnScreen(selectedTabLocation)
        // With ScreenUtils.getScreenWidth() = 1080, tabWidth = 200 and a tab left edge at 700: (1080 - 200) / 2 - 700
        // = -260. Scrolling by 260 moves the tab's left edge to 440, centering it.
        val distanceToCenter = (ScreenUtils.getScreenWidth() - tabWidth) / 2 - selectedTabLocation[0]

        // 滚动TabLayout使得选中的Tab滚到屏幕中间
        if (smooth)
            // Negated because distanceToCenter is how far the tab must move, and scrolling moves
            // content the opposite way.
            smoothScrollBy(-distanceToCenter, 0)
        else
            scrollBy(-distanceToCenter, 0)
    }

    /**
     * A selected tab gets dark 18sp text and shows selectedBitmap instead of its label once that
     * bitmap has loaded.
     */
    fun applyActiveStyle(position: Int) {
        val binding = tabViewBindings[position]
        val tabData = tabs[position]

        binding.tabText.setTextColor(selectedTextColor)
        binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        tabData.selectedBitmap?.let {
            binding.tabText.visibility = GONE
            binding.tabImage.visibility = VISIBLE
            binding.tabImage.setImageBitmap(it)
        } ?: run {
            binding.tabText.visibility = VISIBLE
            binding.tabImage.visibility = GONE
        }
    }

    /**
     * Counterpart of applyActiveStyle with grey 14sp text and unselectedBitmap.
     */
    fun applyInactiveStyle(position: Int) {
        val binding = tabViewBindings[position]
        val tabData = tabs[position]

        binding.tabText.setTextColor(unselectedTextColor)
        binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        tabData.unselectedBitmap?.let {
            binding.tabText.visibility = GONE
            binding.tabImage.visibility = VISIBLE
            binding.tabImage.setImageBitmap(it)
        } ?: run {
            binding.tabText.visibility = VISIBLE
            binding.tabImage.visibility = GONE
        }
    }

    /**
     * Rebuilds every tab view and clears the selection, so the caller has to call selectTab again
     * to highlight a tab.
     */
    fun setTabs(tabs: List<TabData>) {
        tabsContainer.removeAllViews()
        tabViewBindings.clear()
        // The old selection indexed the views just removed; the caller selects again.
        currentSelectedIndex = -1
        this.tabs.clear()
        this.tabs.addAll(tabs)

        tabs.forEachIndexed { index, tabData ->
            val binding = TheaterTabbarTabItemBinding.inflate(layoutInflater, tabsContainer, false)
            tabViewBindings.add(binding)

            // Listeners and content
            binding.root.setOnClickListener { view ->
                AnalyticsEvents.reportClick("page_theater_top_classification_click", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("element_type", "top_classification")
                    putAnyValue("top_classification_id", tabData.id)
                    putAnyValue("top_classification_name", tabData.label ?: "")
                }

                // Switch to the selected page
                viewPager?.setCurrentItem(index, false)
            }
            binding.tabText.text = tabData.label
            // The selection was just reset to -1, so every new tab starts with the grey colour.
            binding.tabText.setTextColor(if (_currentSelectedIndex == index) selectedTextColor else unselectedTextColor)

            // Get the selected and unselected tab images: If present, display image and hide text
            loadTabIcons(binding, tabData, index)

            tabsContainer.addView(binding.root)
        }

        // The content width has changed, so the listener gets the offset again.
        notifyScrollChanged()
    }
}
