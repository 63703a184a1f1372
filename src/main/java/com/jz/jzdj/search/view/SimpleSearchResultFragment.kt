/*
 * Shows search results as a ViewPager2 of pages that are linked to a TabLayout, and reloads
 * results whenever the activity-scoped SimpleSearchViewModel publishes new keywords through its
 * hint LiveData. The shared view model also holds the selected page: the tab listener writes it on
 * every selection, and initView reads it to reopen the same page without animation. Loading, error
 * and success states switch between the content root and the StatusView, whose retry button asks
 * this fragment's view model to repeat the last search.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.status.clearBackground
import app.status.setLoadingBgRes
import app.status.setRetryListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisible

// 简化版搜索结果页Fragment
class SimpleSearchResultFragment :
    BaseBasicFragment<SimpleSearchResultViewModel, FragmentSimpleSearchResultBinding>(
        R.layout.fragment_simple_search_result
    ) {

    /**
     * Scoped to the host activity, so the keywords and the selected page are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    private val searchViewModel by activityViewModels<SimpleSearchViewModel>()

    // 定义搜索结果Tab枚举
    private enum class ResultTab(val title: String) {
        THEATER("短剧")
    }

    companion object {
        fun newInstance(): SimpleSearchResultFragment {
            return SimpleSearchResultFragment()
        }
    }

    override fun initObserver() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; when
        // a new view starts observing, the latest keywords are delivered again and trigger a fresh
        // load.
        searchViewModel.hint.observe(this.viewLifecycleOwner) { keywords ->
            viewModel.loadByKeywords(keywords)
        }
    }

    /**
     * List order defines the tab positions used by setupTabView and createFragment, so a stored
     * page must fall in 0 until tabs.size; with one entry only page 0 is valid.
     */
    private val tabs = listOf(ResultTab.THEATER)

    override fun initView() {
        with(binding) {
            fun setupTabView(tab: TabLayout.Tab, index: Int) {
                // attachToRoot is false because TabLayout attaches the custom view itself.
                tab.customView = layoutInflater.inflate(R.layout.custom_tab_indicator_search_result, tabLayout, false)
                    .apply {
                        val textView = findViewById<TextView>(R.id.tab_title)
                        tag = "tabLayout"
                        // The index is the mediator's position, which matches the adapter position
                        // and therefore this list.
                        val tabType = tabs[index]
                        textView.text = tabType.title
                        textView.maxLines = 1
                    }
            }

            fun setupStatusView(statusView: StatusView) {
                statusView.clearBackground()
                statusView.setLoadingBgRes(R.mipmap.ic_search_result_frame)
                statusView.setRetryListener {
                    viewModel.retryLastSearch()
                }
            }

            setupStatusView(statusView)

            // 获取当前选中的页签索引
            val page = searchViewModel.page

            // Uses the child fragment manager, so the page fragments belong to this fragment and
            // are restored with it.
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    val currentTab = tabs[position]
                    // The when must cover every ResultTab, so adding an enum entry requires a
                    // matching page here.
                    return when (currentTab) {
                        ResultTab.THEATER -> SimpleSearchResultTheaterFragment.newInstance()
                    }
                }
            }

            // 设置TabLayout的选中监听器
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Storing the position lets the next initView call restore this page through
                // setCurrentItem.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // 更新ViewModel中的选中页签
                    searchViewModel.page = tab.position

                    // 改变选中页签的字体颜色并显示指示器
                    val tabWithType = tab.customView?.findViewById<TextView>(R.id.tab_title) as TextView

                    val indicatorView = tab.customView?.findViewById<View>(R.id.tab_indicator)
                    // The indicator lives in the custom tab layout, so it is toggled by hand here
                    // and hidden again in onTabUnselected.
                    indicatorView?.visibility = View.VISIBLE

                    tabWithType.setTextColor(Color.parseColor("#131216"))

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // 恢复未选中页签的字体颜色和隐藏指示器
                    val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tab_title) as TextView

                    val indicatorView = tab?.customView?.findViewById<View>(R.id.tab_indicator)
                    indicatorView?.visibility = View.INVISIBLE

                    tabTitle.setTextColor(Color.parseColor("#999999"))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // 将TabLayout和ViewPager2进行关联
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setupTabView(tab, position)
            }.attach()

            // 立即设置ViewPager2到正确的页面，不使用动画
            viewPager.setCurrentItem(page, false)
        }
    }

    override fun showErrorUi(errMessage: String) {
        // The content root is hidden while loading or failing, so only the StatusView is visible.
        binding.clRoot.setInvisible()
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.clRoot.setInvisible()
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        // Shows the content and clears the status overlay once results arrive.
        binding.clRoot.setVisible()
        binding.statusView.showSuccess()
    }
}
