package com.jz.jzdj.theatertab.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.R
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsStatus
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.theatertab.model.TheaterTabBean
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.theatertab.widget.TabData
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.common.util.Toaster

/**
 * The theater tab, the first page of the main screen: the category tabs of the tabs config on top,
 * and one sub-list page per category below. The pages are its children, so they share this
 * fragment's TheaterViewModel (TheaterSubBaseFragment.parentViewModel).
 */
class TheaterFragment : BaseFragment<TheaterViewModel, FragmentTheaterBinding>(R.layout.fragment_theater),
    MainAdapter.TabPage {

    // The layout's tab bar and pager, found by id (the binding class holds no child views).
    private val FragmentTheaterBinding.tabLayout: TheaterTabLayout get() = root.findViewById(R.id.tab_layout)
    private val FragmentTheaterBinding.viewPager: ViewPager2 get() = root.findViewById(R.id.view_pager)

    override fun initView() {
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(position)
                // the page that becomes visible loads through its onVisible
                viewModel.pendingVisible.value = true
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.tabsConfig.observe(viewLifecycleOwner) { setTabs(it) }
        // the VIP presented to a new user: its offer, and what receiving it gave
        viewModel.vipGiftsTip.observe(viewLifecycleOwner) { tip ->
            val dialog = VipGiftsTipDialog(tip)
            dialog.confirmCallback = {
                dialog.dismiss()
                viewModel.receiveVipGifts()
            }
            dialog.show(childFragmentManager, "vip_gifts_tip")
        }
        viewModel.vipGiftsResult.observe(viewLifecycleOwner) { result ->
            when {
                result !is VipGiftsResult -> Toaster.show(result.toString())
                result.receivable == VipGiftsStatus.RECEIVE -> {
                    VipGiftsSuccessDialog(result.expiry).show(childFragmentManager, "vip_gifts_success")
                    // the user becomes VIP as after a paid order: the main screen refreshes the status
                    (activity as? MainActivity)?.viewModel?.getVipStatus()
                }
                result.receivable == VipGiftsStatus.REPEAT -> Toaster.show("本轮已领取")
                else -> Toaster.show("本轮不可领取")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // back from the player: the watched dramas may have earned the presented VIP
        viewModel.checkVipGifts()
    }

    override fun initDataOnViewCreated() {
        viewModel.loadTabAndPageData()
    }

    private fun setTabs(config: TheaterTabsConfigBean) {
        val tabs = config.list
        binding.tabLayout.setTabs(tabs.map { TabData(it.id, it.className, it.checkImage, it.unCheckImage) })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = createPage(tabs[position])
        }
        val selected = tabs.indexOfFirst { it.id == config.defaultSelectId }.coerceAtLeast(0)
        binding.viewPager.setCurrentItem(selected, false)
        binding.tabLayout.selectTab(selected)
    }

    /**
     * A category with second-level classes (algClass) shows them as a single-choice row; one
     * without shows its channels' classes (daClass), several of which can be chosen.
     */
    private fun createPage(tab: TheaterTabBean): Fragment {
        val single = !tab.algClass.isNullOrEmpty()
        val topCates = tab.algClass?.takeIf { single } ?: tab.daClass?.flatMap { it.list.orEmpty() }?.let { ArrayList(it) }
        val singleType = if (single) 1 else 2
        return when (tab.showType) {
            "Book" -> TheaterBookFragment.newInstance()
            "Normal3cWithTop" -> TheaterSubListNormal3cWithTopFragment.newInstance(
                tab.id, tab.className, singleType, topCates, tab.daClass
            )
            "Staggered2c" -> TheaterSubListStaggered2cFragment.newInstance(
                tab.id, tab.className, singleType, topCates, tab.daClass
            )
            else -> TheaterSubListNormal3cFragment.newInstance(
                tab.id, tab.className, singleType, topCates, tab.daClass
            )
        }
    }
}
