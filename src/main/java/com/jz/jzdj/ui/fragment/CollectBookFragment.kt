/*
 * Shows the user's collected books in a three-column list with pull-to-refresh and paging, and
 * reports list exposures and clicks to analytics. The view model's state LiveData drive the
 * refresh layout, the status view and the adapter models, while the fragment's refresh and
 * loadMore calls feed requests back to the view model. The refreshing flag is shared between
 * refresh() and the base-class loading and error hooks, so a refresh never covers the list with
 * the full-screen loading or error view. Each onResume starts a refresh, and pageVisible, cleared
 * in onPause, stays false until the next books emission, which gates exposure events.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.status.setRetryListener
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.databinding.FragmentCollectBookBinding
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectBookFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.setOnClickWithInterval

class CollectBookFragment : BaseFragment<CollectBookFragmentViewModel, FragmentCollectBookBinding>(R.layout.fragment_collect_book) {

    /**
     * Resolved on first access from the grandparent fragment, so this fragment must sit two levels
     * under a CollectTabFragment or the cast throws.
     */
    val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment)[CollectTabFragmentViewModel::class.java]
    }

    private var refreshing = false // 是否正在刷新数据
    private var pageVisible = true // 页面是否可见

    override fun initObserver() {
        super.initObserver()
        // All four observers use viewLifecycleOwner, so they detach when the view is destroyed
        // while the fragment itself is kept.
        viewModel.emptyState.observe(viewLifecycleOwner, ::onEmptyChanged)
        viewModel.loadMoreState.observe(viewLifecycleOwner, ::onRefreshResult)
        viewModel.refreshState.observe(viewLifecycleOwner, ::onLoadMoreResult)
        viewModel.books.observe(viewLifecycleOwner, ::onBooksLoaded)

    }

    private fun onEmptyChanged(empty: Boolean) {
        // Tells the parent tab whether this list is empty, mirroring every emission, false
        // included.
        parentViewModel.errorShown.value = empty
        if (empty) {
            binding.statusView.run {
                showEmpty("暂无记录")
                setRetryListener {
                    // The empty view's button leads to the find page's book tab rather than
                    // retrying the load.
                    RouterJump.toMainTab(requireContext(),MainActivity.MainTab.PAGE_FIND.type, FindFragment.FindTab.TAB_BOOK.type)
                }
            }
        }
    }

    private fun onRefreshResult(it: Pair<Boolean, Boolean>) {
        // loadMoreState ends up here: a true first value ends paging with the second value passed
        // on to finish, otherwise only the load-more footer is closed.
        if (it.first) {
            binding.refreshLayout.finish(it.first, it.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onLoadMoreResult(it: Pair<Boolean, Boolean>) {
        if (it.first) {
            // refreshState ends up here; the no-more-data flag is cleared before finishing, so a
            // list that ran out of pages can page again after a refresh.
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finish(it.first, it.second)
            // Cleared on both branches so showLoadingUi and showErrorUi show their views again for
            // later non-refresh requests.
            refreshing = false
        } else {
            binding.refreshLayout.finishRefresh()
            refreshing = false
        }
    }

    private fun onBooksLoaded(it: List<Any>?) {
        // Exposure tracking turns back on only once fresh data arrives after a resume.
        pageVisible = true
        // A null or empty list leaves the old models in place; the empty view is driven by
        // emptyState instead.
        if (!it.isNullOrEmpty()) {
            binding.statusView.showSuccess()
            binding.recyclerView.models = it
        }
    }

    override fun initView() {
        super.initView()
        val config = binding.statusView.mStatusConfig
        config.setBackgroundColor(Color.WHITE)
        config.setEmptyBtnRes(R.string.mine_collect_go_book)
        config.setEmptyIconRes(R.mipmap.ic_book_collect_empty)
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
        binding.refreshLayout.onLoadMore {
            loadMore()
        }
        binding.refreshLayout.onRefresh {
            refresh()
        }
        // 提前 3 个 Item 预加载数据
        binding.refreshLayout.preloadIndex = 3

        initCollectAdapter()
    }

    private fun initCollectAdapter() {
        // Two row types share one three-column grid, and onBind picks the binding class from the
        // model's type.
        binding.recyclerView.grid(3).setup {
            addType<BookCollectListItemVM>(R.layout.layout_fragment_book_collect_item)
            addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_book_more_item)
            onBind {
                // 绑定ViewModel到Binding
                val item = getModel<Any>()
                if (item is CollectMoreItemVM) {
                    val moreBinding = getBinding<LayoutFragmentCollectBookMoreItemBinding>()
                    moreBinding.viewModel = item
                    // 添加按钮点击事件
                    moreBinding.root.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("page_my_collect-book_list-collect_more_book-click",PageSourceTracker.getCurrentPageSource()){
                            putAnyValue("action","click")
                            putAnyValue("page",PageSourceTracker.getCurrentPageSource())
                            putAnyValue("block","book_list")
                            putAnyValue("element_type","collect_more_book")
                        }
                        RouterJump.toMainTab(requireContext(),MainActivity.MainTab.PAGE_FIND.type, FindFragment.FindTab.TAB_BOOK.type)
                    }
                } else if (item is BookCollectListItemVM) {
                    val bookBinding = getBinding<LayoutFragmentBookCollectItemBinding>()
                    bookBinding.viewModel = item
                    item.exposeHelper.bindWithOwner(bookBinding.root, viewLifecycleOwner) {
                        // Exposures fired while paused, or after resuming but before the new data
                        // arrives, are dropped.
                        if (pageVisible) {
                            AnalyticsEvents.trackShow("page_my_collect-book_list-book-show",PageSourceTracker.getCurrentPageSource()){
                                putAnyValue("action","show")
                                putAnyValue("page",PageSourceTracker.getCurrentPageSource())
                                putAnyValue("block","book_list")
                                putAnyValue("element_type","book")
                                putAnyValue("element_id",item.id)
                                // Position is reported one-based, so the first cell (modelPosition
                                // 0) is sent as 1.
                                putAnyValue("element_args-position",modelPosition + 1)
                            }
                        }
                    }
                    // 添加点击事件
                    bookBinding.root.setOnClickWithInterval {
                        AnalyticsEvents.trackClick("page_my_collect-book_list-book-click",PageSourceTracker.getCurrentPageSource()){
                            putAnyValue("action","click")
                            putAnyValue("page",PageSourceTracker.getCurrentPageSource())
                            putAnyValue("block","book_list")
                            putAnyValue("element_type","book")
                            putAnyValue("element_id",item.id)
                            putAnyValue("element_args-position",modelPosition + 1)
                        }
                    }
                }
            }
        }
    }

    private fun loadMore() {
        viewModel.bookCollectLoadMore()
    }

    private fun refresh() {
        // Set before the request so the base-class loading and error hooks leave the current list
        // on screen.
        refreshing = true
        viewModel.bookCollectRefresh()
    }

    override fun onPause() {
        super.onPause()
        pageVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Every return to the page reloads the collection, which also resets paging through
        // refreshState.
        refresh()
    }

    override fun showLoadingUi() {
        // Only requests made outside a refresh replace the list with the loading view.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.run {
                showError(errMessage)
                setRetryListener {
                    refresh()
                }
            }
        }
    }

    /**
     * Unlike onEmptyChanged, this empty view's button retries the load instead of navigating away.
     */
    override fun showEmptyUi() {
        binding.statusView.run {
            showEmpty("暂无记录")
            setRetryListener {
                refresh()
            }
        }
    }
}
