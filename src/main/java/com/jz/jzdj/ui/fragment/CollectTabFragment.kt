/*
 * Hosts two pages in a ViewPager2, favourites at position 0 and watch history at position 1, and
 * keeps a MagicIndicator title strip in step with them through a page-change callback. One left
 * button, tvLeft, does different work on each page. On page 0 it opens the favourites editor
 * route. On page 1 it toggles an edit flag on the activity-wide MainViewModel, and that flag
 * relabels the button, locks swiping and blocks title taps. The button's visibility comes from two
 * fragment ViewModel flags, errorShown for page 0 and dataLoaded for page 1, and is recomputed
 * when either flag changes and when a page is selected. A change in findTabsConfig rebinds the
 * pages, so the favourites page can be rebuilt with or without its book tab.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ResourceUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.Availability
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentCollectTabBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.findtab.view.PageVisibilityAware
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.spToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CollectTabFragment : BaseFragment<CollectTabFragmentViewModel, FragmentCollectTabBinding>(
    R.layout.fragment_collect_tab
), MainAdapter.TabPage, Availability, PageVisibilityAware {
    /**
     * Returns false on every call; nothing in this class changes the answer.
     */
    override fun isAvailable(): Boolean = false

    override var isPageVisible: Boolean = false

    /**
     * Scoped to the host activity by activityViewModels, so the edit flag and the find-tab config
     * are shared with other fragments of that activity.
     */
    private val mainViewModel : MainViewModel by activityViewModels()

    /**
     * Holds the last history page the adapter built. It is null until position 1 is first created
     * and is replaced whenever the adapter creates that page again.
     */
    private var historyFragment: HomeVideoHistoryFragment? = null

    fun isTopLevelPage(): Boolean = true

    /**
     * Runs on every resume. It resets the status bar mode, lifts zero saturation on the activity
     * and queues the operation-config request.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        SaturationManager.disableZeroSaturation(requireActivity())
        showOperationDialog()
    }
    /**
     * All four observers use this fragment as their lifecycle owner.
     */
    override fun initObserver() {
        super.initObserver()
        mainViewModel.signInShownLiveData.observe(this) {
            updateEditMode(it)
        }
        viewModel.dataLoaded.observe(this) {
            updateEditVisibilityOnHistoryTab(it)
        }
        viewModel.errorShown.observe(this) {
            updateEditVisibilityOnCollectTab(it)
        }
        mainViewModel.findTabsConfig.observe(this) {
            // Makes the adapter query getItemId again, so page 0 gets a new id and is rebuilt when
            // showBooks() flips.
            binding.pager.adapter?.notifyDataSetChanged()
        }
    }
    override fun initView() {
        super.initView()

        binding.tvLeft.setOnClickWithInterval {
            // Page 0 opens the editor route. currentTab follows viewModel.tabIndex: 0 gives 0, and
            // any other value gives 1.
            if (binding.pager.currentItem == 0) {
                if (viewModel.tabIndex == 0) {
                    val bundle = Bundle()
                    bundle.putInt("isEdit", 1)
                    bundle.putInt("fromType", 1)
                    bundle.putInt("currentTab", 0)
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(requireContext(), bundle, 65536)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("isEdit", 1)
                    bundle.putInt("fromType", 1)
                    bundle.putInt("currentTab", 1)
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(requireContext(), bundle, 65536)
                }
            } else {
                // A null value counts as false, so the first tap on the history page sets the edit
                // flag to true.
                mainViewModel.signInShownLiveData.value = !(mainViewModel.signInShownLiveData.value?:false)
            }
        }
        // Order matters here. The adapter and navigator must exist before the callback forwards
        // events to magicIndicator.
        setupTabs()
        registerPageChangeListener()
    }

    private fun registerPageChangeListener() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Invisible, not gone, so the button keeps its space. For example, position 0 with
                // errorShown true hides it, while position 1 with dataLoaded still null shows it.
                binding.tvLeft.setVisibleOrInvisible((position == 0 && viewModel.errorShown.value != true) || (position == 1 && viewModel.dataLoaded.value != true))
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Starts on the favourites page with no scroll animation.
        binding.pager.setCurrentItem(0, false)
    }

    private fun setupTabs() {
        // The list size sets the page count for both the pager and the navigator, and index order
        // matches the pager positions.
        val titles = arrayListOf("我的收藏", "观看历史")
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // showBookTab is fixed when the page is created. Later config changes reach it
                // only through a new item id.
                return if (position == 0) CollectFragment().apply { showBookTab = showBooks() } else HomeVideoHistoryFragment.newInstance().also {
                    historyFragment = it
                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }

            // The collect page fixes its book tab when made, so it is made again when the find
            // tab's books come or go.
            override fun getItemId(position: Int): Long = if (position == 0 && showBooks()) -1L else position.toLong()

            // Needed because the ids are custom. While books show, the ids are {-1, 1}, so a
            // stored id 0 is no longer contained; the old page 0 is dropped and a new one is
            // built.
            override fun containsItem(itemId: Long): Boolean = (0 until itemCount).any { getItemId(it) == itemId }
        }
        val commonNavigator = CommonNavigator(requireContext())
        // Titles keep their own padded width instead of splitting the strip's width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun createIndicator(context: Context?): IPagerIndicator {
                // Draws a 20 by 6 dp gradient drawable under the selected title.
                return CommonPagerIndicator(requireContext()).apply {
                    drawableHeight = 6f.dpToPx()
                    drawableWidth = 20f.dpToPx()
                    indicatorDrawable =
                        ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
                    mode = 2
                }
            }

            override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(requireContext()).apply {
                    normalColor = Color.parseColor("#999999")
                    selectedColor = Color.parseColor("#131216")
                    text = titles[index]
                    setBoldTypeface(true)
                    textSize = 16f
                    setLineSpacing(2f.spToPx(), 0.0f)
                    height = 24.dpToPxInt()
                    setPadding(
                        12.dpToPxInt(),
                        0,
                        12.dpToPxInt(),
                        4.dpToPxInt(),
                    )
                    // Title taps switch pages only while the edit flag is not true, which matches
                    // the locked swiping in edit mode.
                    setOnClickListener {
                        if (mainViewModel.signInShownLiveData.value != true) {
                            binding.pager.setCurrentItem(index, false)
                        }
                    }
                }
            }

        }
        // Attached after the adapter is set up, so the strip builds its titles from the full list.
        binding.magicIndicator.navigator = commonNavigator
    }

    /** The books list shows where the find tab offers books. */
    private fun showBooks(): Boolean =
        mainViewModel.findTabsConfig.value?.list.orEmpty().any { it.tab == FindFragment.FindTab.TAB_BOOK.type }

    private fun showOperationDialog() {
        // Suspends until the fragment is resumed before requesting the config with this fragment's
        // child manager.
        lifecycleScope.launchWhenResumed {
            OperationPresenter.requestOperationConfig(
                requireContext(),
                childFragmentManager,
                4
            )
        }
    }

    /**
     * True labels the button "取消", disables swiping and shows the history edit bar. False restores
     * "编辑" and hides the bar.
     */
    private fun updateEditMode(it: Boolean) {

        binding.tvLeft.text = if (it) "取消" else "编辑"
        binding.pager.isUserInputEnabled = !it
        binding.tvHistoryEdit.setVisibleOrGone(it)
    }

    private fun updateEditVisibilityOnHistoryTab(it: Boolean) {
        // Only acts while the history tab is current. On the other tab the collect rule applies, and
        // onPageSelected recomputes it when the user switches.
        if (binding.pager.currentItem == 1) { // 历史Tab
            // With dataLoaded true on the history tab, the button is hidden. With false, it is
            // shown.
            if (it) {
                binding.tvLeft.setVisibleOrInvisible(false)
            } else {
                binding.tvLeft.setVisibleOrInvisible(true)
            }
        } else {
            binding.tvLeft.setVisibleOrInvisible(viewModel.errorShown.value != true)
        }
    }

    /**
     * Mirrors the history rule for page 0, driven by errorShown.
     */
    private fun updateEditVisibilityOnCollectTab(it: Boolean) {
        // While favourites is current, errorShown true hides the button and false shows it.
        if (binding.pager.currentItem == 0) { // 收藏Tab
            if (it) {
                binding.tvLeft.setVisibleOrInvisible(false)
            } else {
                binding.tvLeft.setVisibleOrInvisible(true)
            }
        } else {
            // On the history tab, the button is recomputed from dataLoaded, as onPageSelected
            // does.
            binding.tvLeft.setVisibleOrInvisible(viewModel.dataLoaded.value != true)
        }
    }
}
