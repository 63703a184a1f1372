/*
 * Shows a set of rank lists, one ViewPager2 page and one indicator tab per AllRankListTabVM.
 * initData asks the view model for tabs. Each tabsLiveData emission builds the pager, then the
 * indicator, then jumps to a starting tab. The order matters because page callbacks forward to the
 * indicator. App bar scrolling writes appBarCollapsed and liveProgress into the shared view model,
 * and liveFlag makes the indicator re-read appBarCollapsed. Page selection pushes the tab's title
 * and header image URL into appBarState for the bound layout, and titleLiveData decides whether
 * the rule link is shown.
 */
package com.jz.jzdj.theatertab.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.appbar.AppBarLayout
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAllRankListBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.setGone
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import app.status.setRetryListener
import kotlin.jvm.JvmField
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import screen.ScreenUtils

@Route(path = "/app/theater/allRankList")
class AllRankListActivity : BaseActivity<AllRankListViewModel, ActivityAllRankListBinding>(R.layout.activity_all_rank_list) {

    @Autowired(name = "isNeedToHot")
    @JvmField
    var needToHot: Int = 0

    @Autowired(name = "entrance")
    @JvmField
    var entrance: Int = 0

    /**
     * The argument is ignored. notifyDataSetChanged recreates titles and indicator so they pick up
     * the current appBarCollapsed. Nothing happens while the indicator has no navigator yet.
     */
    fun refreshNavigator(x: Boolean?) = binding.magicIndicator.navigator?.notifyDataSetChanged()

    /**
     * Empty lists are skipped, so the pager and indicator keep whatever they last showed.
     */
    fun selectInitialTab(tabList: List<AllRankListTabVM>) {
        if (tabList.isEmpty()) return
        initViewPager(tabList)
        initMagicIndicator(tabList)
        // With needToHot equal to 1 the first isHot tab is chosen, otherwise the first isDefault
        // tab; no match falls back to 0. Example: tabs [default, hot] with needToHot 1 gives index
        // 1; with 0 it gives 0.
        var index = tabList.indexOfFirst {
            if (needToHot == 1) it.isHot else it.isDefault
        }.takeIf { it != -1 } ?: 0
        // Cleared after first use so a later tab-list emission, such as after retry, starts on the
        // default tab.
        needToHot = 0
        // Runs after both pager and indicator exist so onPageSelected can forward to a ready
        // indicator.
        binding.viewPager.setCurrentItem(index, false)
    }

    fun updateRuleVisibility(title: String?) {
        binding.tvRankRule.setVisibleOrGone(!TextUtils.isEmpty(title))
    }

    /**
     * Turns the app bar's negative offset into a collapse flag and a header progress.
     */
    private fun onToolbarOffsetChanged(layout: AppBarLayout, offset: Int) {
        val totalScrollRange = layout.totalScrollRange
        val viewModel = viewModel
        val absOffset = abs(offset)
        // Zero scroll range gives ratio 0 instead of dividing by zero.
        val scrollRatio = if (totalScrollRange > 0) absOffset.toFloat() / totalScrollRange else 0f
        // Collapsed only when the bar is fully scrolled, e.g. range 200 and offset -200.
        viewModel.appBarCollapsed = totalScrollRange > 0 && totalScrollRange == absOffset
        // Progress reaches 1 at half the range: range 200, offset -50 gives ratio 0.25 and
        // progress 0.5; offset -100 or more gives 1.
        viewModel.appBarState.liveProgress.value = (2 * scrollRatio).coerceAtMost(1f)
    }

    fun initMagicIndicator(list: List<AllRankListTabVM>) {
        binding.magicIndicator.apply {
            navigator = CommonNavigator(this@AllRankListActivity).apply {
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = list.size

                    // Indicator drawable is picked from appBarCollapsed at creation time only.
                    override fun createIndicator(context: Context?): IPagerIndicator = CommonPagerIndicator(this@AllRankListActivity).apply {
                        drawableHeight = dpToPx(4f)
                        drawableWidth = dpToPx(18f)
                        mode = 2
                        indicatorDrawable = ResourceUtils.getDrawable(
                            if (viewModel.appBarCollapsed) R.drawable.shape_white_2 else R.drawable.shape_543f39_2
                        )
                    }

                    // Selected title is bold at 18sp, the others regular at 16sp.
                    override fun createTitleView(context: Context?, index: Int): IPagerTitleView = object : ColorTransitionPagerTitleView(this@AllRankListActivity) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            setBoldTypeface(false)
                            textSize = 16f
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            setBoldTypeface(true)
                            textSize = 18f
                        }
                    }.apply {
                        text = list[index].title
                        height = dpToPxInt(26)
                        gravity = Gravity.CENTER
                        setPadding(dpToPxInt(10), 0, dpToPxInt(10), 0)
                        // Tapping a tab jumps without animation; the pager's onPageSelected then
                        // moves the indicator.
                        setOnClickListener { onTabClick(index, it) }
                        // Title colours follow the collapsed state at creation, one pair for each
                        // state.
                        if (viewModel.appBarCollapsed) {
                            normalColor = Color.parseColor("#99FFFFFF")
                            selectedColor = Color.parseColor("#FFFFFF")
                        } else {
                            normalColor = Color.parseColor("#666666")
                            selectedColor = Color.parseColor("#543F39")
                        }
                    }
                }
            }
        }
        // Colours and the indicator drawable below are read from appBarCollapsed only when the
        // views are created, so each style change calls refreshNavigator.
        viewModel.appBarState.liveFlag.observe(this, ::refreshNavigator)
    }

    private fun onTabClick(index: Int, view: View) {
        binding.viewPager.setCurrentItem(index, false)
    }

    fun initViewPager(tabList: List<AllRankListTabVM>) {
        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    // Title, header image and tab highlight follow the current page. This also
                    // fires for the initial setCurrentItem.
                    viewModel.appBarState.liveText.value = tabList[position].title
                    viewModel.appBarState.liveSubText.value = tabList[position].topBgImgUrl
                    binding.magicIndicator.onPageSelected(position)
                }
            })
            // Pages are built from the same tabList captured here, so a new list needs a new
            // adapter.
            adapter = object : FragmentStateAdapter(this@AllRankListActivity) {
                override fun getItemCount(): Int = tabList.size

                override fun createFragment(position: Int): Fragment {
                    val tabVM = tabList[position]
                    // The when is exhaustive over RankListType, so a new enum value needs its own
                    // branch here to compile. Both current types share AllRankListCommonFragment.
                    return when (tabVM.tabType) {
                        RankListType.THEATER, RankListType.COLLECTION ->
                            AllRankListCommonFragment.newInstance(tabVM)
                    }
                }

                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    // Cache size equals the tab count, so every visited page keeps its views
                    // instead of being rebound on swipe.
                    recyclerView.setItemViewCacheSize(tabList.size)
                    super.onAttachedToRecyclerView(recyclerView)
                }
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    /**
     * Loading and error states show on a white background with a rank-list-specific loading
     * layout.
     */
    fun initStatusView(statusView: StatusView) {
        statusView.mStatusConfig.apply {
            setBackgroundColor(Color.WHITE)
            setLoadingLayoutRes(R.layout.status_layout_loading_all_rank_list)
        }
        // Retry requests tabs again, which reaches selectInitialTab through tabsLiveData.
        statusView.setRetryListener { viewModel.loadTabs() }
    }

    override fun initData() {
        // entrance is handed to the view model as selectedTabIndex before loading starts.
        viewModel.selectedTabIndex = entrance
        viewModel.loadTabs()
    }

    override fun initObserver() {
        // Tab list drives pager setup; the title value drives the rule link.
        viewModel.tabsLiveData.observe(this, ::selectInitialTab)
        viewModel.titleLiveData.observe(this, ::updateRuleVisibility)
    }

    override fun initView() {
        mToolbar.setGone()
        initStatusView(binding.statusView)
        binding.lifecycleOwner = this
        binding.appBarState = viewModel.appBarState
        // Every app bar offset change updates collapse state and header progress.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            onToolbarOffsetChanged(layout, offset)
        })
        // The title bar cannot shrink below ScreenUtils.getStatusBarHeight(this) plus the nav bar height, so the collapsed
        // bar keeps that space.
        binding.titleBar.minimumHeight = ScreenUtils.getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.all_rank_list_nav_bar_height)
        binding.ivBack.setOnClickWithInterval {
            onBackPressed()
        }
        // The rule link is visible only when titleLiveData is non-empty, so the dialog normally
        // gets that title; null falls back to "".
        binding.tvRankRule.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_rank_list_rule_click", getTag())
            // The dialog is shown first, then filled with the rule text for the title.
            val dlg = RankRuleDialog(this)
            dlg.show()

            val title = viewModel.titleLiveData.value ?: ""
            dlg.showRuleDesc(title)
        }
    }

    /**
     * A page view is reported on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.reportShow("page_rank_list-page_view", getTag()) {
            putAnyValue("action", "page_view")
            putAnyValue("entrance", entrance.toString())
            putAnyValue("page", getTag())
        }
    }

    /**
     * All three UI states are shown through the status view that initStatusView configured.
     */
    override fun showErrorUi(errMessage: String) = binding.statusView.showError(errMessage)

    override fun showLoadingUi() = binding.statusView.showLoading()

    override fun showSuccessUi() = binding.statusView.showSuccess()

    override fun registerEventBus(): Boolean = false

    override fun getTag(): String = "page_rank_list"

    companion object {
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
        const val VALUE_4 = 4
        const val VALUE_5 = 5
        const val VALUE_6 = 6
        const val VALUE_7 = 7
    }

    enum class RankListType(val type: Int) {
        // 短剧榜
        THEATER(1),

        // 合集榜
        COLLECTION(2),
    }
}
