/*
 * Hosts the discovery section's sub-pages in a ViewPager2, with the tab list coming from a config
 * in the activity-scoped MainViewModel. When the config arrives, entries whose type matches no
 * FindTab value are dropped. The result replaces `tabs`, and the pager is refreshed and moved to
 * the configured default. The adapter, the TabLayoutMediator's tab views and the selection
 * listener all index into that same `tabs` list by position. Selecting a tab restyles titles,
 * icons and the status bar mode, while tab-strip scrolling and applyScrollOffset drive the "more"
 * arrow and the header fade. A touch listener on the pager's inner RecyclerView reacts to a left
 * swipe when the last page is the recommend tab.
 */
package com.jz.jzdj.findtab.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentFindBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.viewmodel.FindViewModel
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.view.ToastState
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.common.ext.applyToInnerRecyclerView
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.findInnerRecyclerView
import com.lib.common.ext.getDrawable
import com.lib.common.ext.setOnClickWithInterval

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 发现Tab容器Fragment
 * 承载推荐、热播、广场、书籍等子Tab页面
 * Tab列表由下发配置决定
 */
class FindFragment :
    BaseFragment<FindViewModel, FragmentFindBinding>(R.layout.fragment_find),
    MainAdapter.TabPage {
    /**
     * Holds the mediator attached in setupTabListener, which builds each tab's custom view through
     * configureTabView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Activity 级共享的首页 ViewModel，提供发现 Tab 配置与跳转信息
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initObserver() {
        // Filtering keeps only types known to FindTab, so createFragment never reaches its error
        // branch, e.g. a list of [FIND_TAB_BOOK, "X"] becomes [FIND_TAB_BOOK].
        mainViewModel.findTabsConfig.observe(viewLifecycleOwner) { config ->
            // 收到发现 Tab 配置后，动态更新标签列表并恢复默认选中项
            val resolvedTabs = config.list.filter { item ->
                FindTab.values().any { it.type == item.tab }
            }
            // Must be assigned before selectTab, because the adapter's getItemCount and getItemId
            // read this list during notifyDataSetChanged.
            this.tabs = resolvedTabs
            val defaultIndex = tabs.indexOfFirst { it.id == config.defaultSelectId }

            // A defaultSelectId missing from the filtered list gives -1, which falls back to the
            // first page.
            selectTab(if (defaultIndex == -1) 0 else defaultIndex)
        }

        // Jump requests for other main tabs are ignored, and a null or blank sub-tab falls back to
        // the recommend type. Matching ignores case, and an unmatched type leaves the current page
        // as it is.
        mainViewModel.jumpPair.observe(viewLifecycleOwner) {
            val (mainTab, subTab) = it
            if (mainTab != MainActivity.MainTab.PAGE_FIND.type) return@observe
            val resolvedSubTab = subTab.takeIf { value -> value.isNullOrBlank().not() }
                ?: FindTab.TAB_RECOMMEND.type
            val targetIndex = tabs.indexOfFirst {
                it.tab.equals(resolvedSubTab, ignoreCase = true)
            }
            if (targetIndex != -1) {
                binding.pager.setCurrentItem(targetIndex, false)
            }
        }
    }

    /**
     * The same drawable serves every tab's indicator view in both the selected and the unselected
     * callbacks; only its visibility differs.
     */
    private val indicatorDrawable: Drawable? =
        getDrawable(R.drawable.shape_gradient_common_tab_indicator)

    /** 当前展示的发现 Tab 列表 */
    private var tabs: List<FindTabBean> = emptyList()

    /**
     * The type strings are compared with FindTabBean.tab. They act as the whitelist for incoming
     * config and choose the fragment in createFragment.
     */
    enum class FindTab(val type: String) {
        TAB_RECOMMEND("FIND_TAB_PREFER_THEATER"),
        TAB_HOT_LIST("FIND_TAB_HOT_PLAY"),
        TAB_SQUARE("FIND_TAB_SQUARE"),
        TAB_BOOK("FIND_TAB_BOOK")
    }

    override fun initView() {
        // 绑定 ViewModel + LifecycleOwner
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Logs the search click with the current page source, then opens SearchActivity with an
        // empty string.
        binding.imageRight.setOnClickListener {
            AnalyticsEvents.trackClick(
                eventName = "discovery_click_search",
                pageSource = PageSourceTracker.getCurrentPageSource()
            ) {

                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_id", "search")
            }
            SearchActivity.start(requireContext(), "")
        }

        // Scrolls the strip by the full width of its first child; HorizontalScrollView clamps the
        // target to its maximum, so the strip ends up at the end, showing the last tabs.
        binding.imageLeft.setOnClickWithInterval {

            binding.tabLayout.children.firstOrNull()?.let {
                binding.tabLayout.smoothScrollTo(it.width, 0)
            }
        }

        // Only the new horizontal offset matters for the arrow; the other arguments are unused.
        binding.tabLayout.setScrollChangedListener { l, t, oldl, oldt ->
            // 根据tab滚动位置更新"更多"箭头的显示状态
            updateSearchVisibility(l)
        }

        // 布局完成后检查一次显示状态
        binding.tabLayout.post {
            // Posting defers the check until after layout, so the widths read in
            // updateSearchVisibility are no longer zero.
            updateSearchVisibility(0)

        }
        // The adapter must be set before setupTabListener, because TabLayoutMediator.attach throws
        // when the pager has no adapter.
        setupPagerAdapter()
        setupTabListener()
        setupPagerTouchListener()

        binding.pager.applyToInnerRecyclerView()
    }

    /**
     * 推荐 Tab 位于最后一页时，检测继续向左滑动的手势
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupPagerTouchListener() {
        // Because onTouch always returns false, the listener only observes events and the pager
        // still scrolls normally.
        binding.pager.findInnerRecyclerView()?.setOnTouchListener(object : View.OnTouchListener {
            // (-1, -1) marks that no baseline exists yet for the current gesture.
            var startPoint = Point(-1, -1)
            var isLeftSlide = false
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                // While ToastState.state is true, events pass through untracked.
                if (ToastState.state.value == true) return false

                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Clears the baseline and the armed flag so the next gesture starts fresh.
                        startPoint.set(-1, -1)
                        isLeftSlide = false
                    }
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        // The first DOWN or MOVE of a gesture records the baseline. It arms
                        // isLeftSlide only if the last completely visible page is the final index
                        // and that page is the recommend tab.
                        if (startPoint.x == -1 && startPoint.y == -1) {
                            val linearLayoutManagr = (v as RecyclerView).layoutManager as LinearLayoutManager
                            val lastVisible =
                                linearLayoutManagr.findLastCompletelyVisibleItemPosition()
                            isLeftSlide = false
                            if (lastVisible != -1 && lastVisible == (tabs.size - 1)) {
                                if (tabs[lastVisible].tab == FindTab.TAB_RECOMMEND.type) {
                                    isLeftSlide = true
                                }
                            }
                            startPoint.set(
                                currentX,
                                currentY
                            )
                        } else if (isLeftSlide) {
                            val deltaX = currentX - startPoint.x
                            val deltaY = currentY - startPoint.y
                            // Straight-line distance from the baseline, e.g. dx = -30 and dy = 40
                            // give 50 px. It fires only when dx is negative and the distance
                            // exceeds 40 dp, which is 120 px at density 3.
                            val moveLen = sqrt(deltaX.toDouble().pow(2.0) + deltaY.toDouble().pow(2.0))
                            if (deltaX < 0 && moveLen > 40.dpToPxInt()) {
                                viewModel.loadingLiveData.value = true
                                // Disarming makes the trigger fire at most once per gesture.
                                isLeftSlide = false
                            }
                        }
                    }
                    else -> {}
                }
                return false
            }
        })
    }

    /**
     * 设置Tab切换监听
     */
    private fun setupTabListener() {

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val indicatorView =
                    tab!!.customView!!.findViewById<TextView>(R.id.tab_title)
                indicatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tab.customView?.apply {

                    // Shows the shared indicator under the selected tab; title size stays 20sp in
                    // both states.
                    val view = this.findViewById<View>(R.id.tab_indicator)
                    view?.apply {
                        background = indicatorDrawable
                        visibility = View.VISIBLE
                    }
                }

                val tabCount = binding.tabLayout.tabCount
                val currentDataIndex = tab.position

                val fragment = childFragmentManager.findFragmentByTag("f${tab.position}")
                
                // When the child page reports visibility, it drives the activity's dark background
                // and sets the status bar mode to the opposite value.
                if (fragment is PageVisibilityAware) {
                    (activity as? MainActivity)?.setDarkBackground(fragment.isPageVisible)
                    setStatusBarNavColorMode(!fragment.isPageVisible)
                }

                // The book tab uses dark titles on a light scheme with book-specific icons. Every
                // other tab uses translucent white titles with opaque white for the selected one.
                if (tabs[currentDataIndex].tab == FindTab.TAB_BOOK.type) {
                    // 当前选中的Tab是"书籍"
                    binding.imageRight.setImageResource(R.mipmap.icon_find_search_book)
                    binding.imageLeft.setImageResource(R.mipmap.icon_find_more_book)
                    // Every title is reset first and the selected one is overwritten afterwards;
                    // reversing the order would leave the selected title greyed.
                    for (i in 0 until tabCount) {

                        val tab = binding.tabLayout.getTabAt(i)
                        val title = tab!!.customView!!.findViewById<TextView>(R.id.tab_title)
                        title.setTextColor(Color.parseColor("#99999999"))
                    }
                    val title = tab.customView!!.findViewById<TextView>(R.id.tab_title)
                    title.setTextColor(Color.parseColor("#131216"))
                } else {

                    binding.imageRight.setImageResource(R.mipmap.icon_find_search_default)
                    binding.imageLeft.setImageResource(R.mipmap.icon_find_more_default)


                    for (i in 0 until tabCount) {

                        val tab = binding.tabLayout.getTabAt(i)
                        val title = tab!!.customView!!.findViewById<TextView>(R.id.tab_title)
                        title.setTextColor(Color.parseColor("#99FFFFFF"))
                    }
                    val title = tab.customView!!.findViewById<TextView>(R.id.tab_title)
                    title.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val indicatorView =
                    tab!!.customView!!.findViewById<TextView>(R.id.tab_title)
                indicatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tab.customView?.apply {
                    val view = this.findViewById<View>(R.id.tab_indicator)
                    view?.apply {
                        background = indicatorDrawable
                        // INVISIBLE rather than GONE keeps the indicator's space, so tab widths
                        // don't shift between states.
                        visibility = View.INVISIBLE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                configureTabView(tab, position)
            }.apply { attach() }
    }

    /**
     * The view is inflated without attaching, because TabLayout.Tab adopts it as its custom view;
     * the title shows tabs[position].title on one line.
     */
    private fun configureTabView(tab: TabLayout.Tab, position: Int) {
        val view = layoutInflater.inflate(
            R.layout.custom_tab_indicator_maintab_find,
            binding.tabLayout,
            false
        )
        val title = view.findViewById<TextView>(R.id.tab_title)
        view.tag = "tabLayout"
        title.text = tabs[position].title
        title.maxLines = 1
        tab.customView = view
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(defaultIndex: Int) {
        val recommendIndex = defaultIndex
        // Makes the adapter re-read `tabs`. With the stable ids below, fragments whose ids survive
        // the change are kept, not recreated.
        binding.pager.adapter?.notifyDataSetChanged()
        binding.pager.setCurrentItem(recommendIndex, false)
    }

    /**
     * 根据滚动进度调整顶部栏的透明度与位移
     * @param scrollProgress 0f=展开状态, 1f=完全折叠
     * @param collapsed 是否已折叠
     */
    fun applyScrollOffset(scrollProgress: Float, collapsed: Boolean) {
        // Alpha and offset scale linearly: a progress of 0.25 gives alpha 0.75 and a translation
        // of 4 dp × 0.25 = 1 dp.
        binding.tabLayout.alpha = 1f - scrollProgress
        // imageLeft is only adjusted while the arrow is meant to show, so a hidden arrow isn't
        // given a new alpha.
        if (viewModel.showMoreTabArrow) {
            binding.imageLeft.alpha = 1f - scrollProgress
        }
        binding.imageRight.alpha = 1f - scrollProgress
        val translationY = 4.dpToPxInt() * scrollProgress
        binding.tabLayout.translationY = translationY
        if (viewModel.showMoreTabArrow) {
            binding.imageLeft.translationY = translationY
        }
        binding.imageRight.translationY = translationY
        // Hiding with INVISIBLE keeps the search icon's layout space when collapsed.
        binding.imageRight.visibility =
            if ((collapsed)) View.INVISIBLE else View.VISIBLE
    }

    private fun setupPagerAdapter() {
        binding.pager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                // FragmentStateAdapter needs containsItem to agree with a custom getItemId; a
                // linear scan over the current positions does this.
                override fun containsItem(itemId: Long): Boolean {
                    for (i in 0..<itemCount) {
                        if (getItemId(i) == itemId) return true

                    }
                    return false
                }

                override fun getItemId(position: Int): Long {
                    // The recommend page uses a fixed resource id instead of the config id, so its
                    // fragment identity doesn't depend on the config's id value.
                    if (tabs[position].tab == FindTab.TAB_RECOMMEND.type) return R.id.tab_prefer_theater.toLong()
                    return tabs[position].id.toLong()
                }


                // The else branch is unreachable for filtered lists, since the config observer
                // removes unknown types.
                override fun createFragment(position: Int): Fragment {
                    val tab = tabs[position].tab
                    return when (tab) {
                        FindTab.TAB_RECOMMEND.type -> VideoFragment.newInstance()
                        FindTab.TAB_HOT_LIST.type -> HotVideoListFragment.newInstance()
                        FindTab.TAB_SQUARE.type -> SquareFragment.newInstance()
                        FindTab.TAB_BOOK.type -> FindBookFragment.newInstance()
                        else -> error("下发未支持的tab类型无需处理，前面会做过滤")
                    }
                }
            }
    }

    // ==================== TabPage 接口实现 ====================

    /**
     * 页面进入回调
     */
    override fun onPageShow() {
        // Does nothing until isPrepared is true. On the recommend page it signals emptyLiveData
        // each time the page is shown.
        if (!isPrepared) {
            return
        }
        val currentIndex = binding.pager.currentItem
        if(tabs[currentIndex].tab == FindTab.TAB_RECOMMEND.type){
            viewModel.emptyLiveData.value=true
        }

    }

    override fun onPageHide() {
        super<MainAdapter.TabPage>.onPageHide()
        // After the default hide handling, requests operation config for this fragment's child
        // manager.
        showOperationDialog()

    }

    // ==================== 更多 Tab 箭头显示逻辑 ====================

    /**
     * 根据tab滚动位置更新"更多"箭头的显示状态
     * @param scrollX 当前滚动位置（像素）
     */
    private fun updateSearchVisibility(scrollX: Int) {

        val tabWidth = binding.tabLayout.width
        // 可滚动范围 = Tab内容宽度 - TabLayout宽度 - 16dp
        val maxScrollRange = (binding.tabLayout.children.firstOrNull()?.width
            ?: 0) - tabWidth - 16.dpToPxInt().toInt()
        // For example, content 1200 px, strip 800 px and 16 dp = 32 px give a range of 368. A
        // scrollX of 300 shows the arrow; 400 hides it. A width of 0 before layout always hides
        // it.
        val showSearch = tabWidth > 0 && scrollX < maxScrollRange
        viewModel.showMoreTabArrow = showSearch

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume.
        SaturationManager.disableZeroSaturation(requireActivity())
    }


    private fun showOperationDialog() {
        // The request waits until the fragment is resumed, and the scope's lifecycle ends it if
        // the fragment is destroyed first.
        lifecycleScope.launchWhenResumed {
            OperationPresenter.requestOperationConfig(
                requireContext(),
                childFragmentManager,
                2
            )
        }

    }
}
