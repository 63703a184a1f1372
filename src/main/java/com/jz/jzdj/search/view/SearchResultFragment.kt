/*
 * Shows search results for the keyword held in an activity-scoped SearchViewModel, and asks this
 * fragment's SearchResultViewModel to load again whenever that keyword's hint changes. A
 * ViewPager2 creates one child fragment for each entry in tabs. A TabLayoutMediator gives each
 * page a custom tab view, which is restyled when it is selected or unselected. The selected
 * position is written back to the shared model's page, and initView restores the pager from it. A
 * StatusView takes turns with the content layout for the loading, error and success states, and
 * its retry calls reload.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisible
import app.status.clearBackground
import app.status.setLoadingBgRes
import app.status.setRetryListener

class SearchResultFragment : BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>(R.layout.fragment_search_result) {

    /**
     * Each constant maps to a child fragment in createFragment, and its title becomes the tab
     * label.
     */
    enum class ResultTab(val title: String) {
        THEATER("短剧"),
        BOOK("小说")
    }

    /**
     * Shared across the activity, so the keyword and the last selected page are seen by every
     * fragment that uses this model.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * The list order sets the page positions, and its size decides whether the tab bar is made
     * visible.
     */
    private val tabs = listOf(ResultTab.THEATER)

    fun getPageName(): String {
        return "page_search_result"
    }

    override fun pageName(): String = getPageName()

    override fun initObserver() {
        // Every new hint value starts a load, and the observer ends with the fragment's view.
        searchViewModel.hint.observe(viewLifecycleOwner) {
            viewModel.loadByKeywords(it)
        }
    }

    fun initStatusView(view: StatusView) {
        view.clearBackground()
        view.setLoadingBgRes(R.mipmap.ic_search_result_frame)
        view.setRetryListener {
            viewModel.reload()
        }
    }

    override fun initView() {
        initStatusView(binding.statusView)

        // Read before attach, because adding the first tab selects it and onTabSelected would set
        // page to 0 before it could be restored.
        val page = searchViewModel.page

        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (tabs[position]) {
                    ResultTab.THEATER -> {
                        SearchResultTheaterFragment.newInstance()
                    }
                    ResultTab.BOOK -> {
                        SearchResultBookFragment.newInstance()
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                searchViewModel.page = tab.position

                val view = tab.customView
                // The cast throws unless the tab carries the view inflated by the mediator, which
                // sets it before the tab is added.
                val title = view?.findViewById<TextView>(R.id.tab_title) as TextView
                val indicator = tab.customView?.findViewById<View>(R.id.tab_indicator)
                indicator?.visibility = View.VISIBLE
                title.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                val title = view?.findViewById<TextView>(R.id.tab_title) as TextView
                val indicator = tab?.customView?.findViewById<View>(R.id.tab_indicator)
                indicator?.visibility = View.INVISIBLE
                title.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // For each position, inflates a one-line tab with the title from tabs, and attach keeps
        // tab selection and pager paging in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            val tabView = layoutInflater.inflate(R.layout.custom_tab_indicator_search_result, binding.tabLayout, false)
            val titleView = tabView.findViewById<TextView>(R.id.tab_title)
            tabView.tag = "tabLayout"
            titleView.text = tabs[pos].title
            titleView.maxLines = 1
            tab.customView = tabView
        }.attach()

        // Passing false jumps straight to the restored page without a scroll animation.
        binding.viewPager.setCurrentItem(page, false)

        // The tab bar is only shown when there is more than one result type
        if (tabs.size > 1) {
            binding.tabLayout.setVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on each resume, with the current keyword or an empty string when no hint is
        // set.
        AnalyticsEvents.reportShow("page_search_result_view", getPageName()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
            putAnyValue("action", "page_view")
            putAnyValue("page", getPageName())
            putAnyValue("page_args-word", searchViewModel.hint.value.orEmpty())
            putAnyValue("page_args-from_page", PageSourceTracker.getPreviousPageSource())
        }
    }

    /**
     * Across these three state methods, contentLayout is made visible only on success.
     */
    override fun showErrorUi(errMessage: String) {
        binding.contentLayout.setInvisible()
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.contentLayout.setInvisible()
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.contentLayout.setVisible()
        binding.statusView.showSuccess()
    }

    companion object {
        fun newInstance(): SearchResultFragment = SearchResultFragment()
    }
}
