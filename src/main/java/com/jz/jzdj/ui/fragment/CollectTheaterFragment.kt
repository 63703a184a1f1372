/*
 * Shows the user's collected theaters, their collected collections and a "design for you" block of
 * recommendations in one six-column grid with pull-to-refresh and load-more. The view model
 * produces the page; this fragment only renders it, through observers that feed the list, the
 * refresh layout and the parent tab's view model. Each item type is bound by its own helper, which
 * sets up analytics events for exposure and click and then navigates. Deleting a collected theater
 * is a round trip: the close button records the item and asks the view model to delete it, and the
 * delete result triggers the local removal.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.CollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.data.vm.CollectionListItemVM
import com.jz.jzdj.data.vm.RecommendForYouTitleVM
import com.jz.jzdj.data.vm.RecommendListItemVM
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectMoreItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTheaterFragmentViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval
import app.status.setRetryListener

class CollectTheaterFragment :
    BaseFragment<CollectTheaterFragmentViewModel, FragmentCollectTheaterBinding>(
        R.layout.fragment_collect_theater
    ) {


    /**
     * Theater whose close button was tapped last; the deleteResult observer removes this item once
     * the view model reports the deletion.
     */
    var currentTheater: CollectListItemVM? = null

    /**
     * Resolved on first use from the grandparent fragment, which must be a CollectTabFragment or
     * the cast throws; used to signal the parent whether the empty or error state should show.
     */
    val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    /**
     * Gates exposure events for collect, collection and "view all" items. It is cleared in onPause
     * and set again only when a new list arrives, so views that come back on screen do not
     * re-report before fresh data is bound. Recommendation exposures are not gated.
     */
    private var isActive: Boolean = true

    /**
     * Binds one collected-theater cell: it sets the exposure event, a click that opens playback,
     * and a close button that starts a deletion.
     */
    private fun bindCollectViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentCollectItemBinding,
        vm: CollectListItemVM
    ) {
        itemBinding.viewModel = vm
        // The exposure helper is tied to viewLifecycleOwner, so its callbacks stop with the view.
        // Positions are reported 1-based, so the third cell (modelPosition 2) is sent as position
        // 3.
        vm.exposeHelper.bindWithOwner(itemBinding.root, viewLifecycleOwner) {
            if (isActive) {
                AnalyticsEvents.trackShow("page_my_collect_theater_cover_show",
                    PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("theater_id", vm.id)
                    putAnyValue("action", "show")
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", vm.id)
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("position", holder.modelPosition + 1)
                }
            }
        }
        itemBinding.root.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_my_collect_theater_cover_click",
                PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("theater_id", vm.id)
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", vm.id)
                putAnyValue("position", holder.modelPosition + 1)
            }
            // Extra log parameters carry the same 1-based position into the playback screen.
            val logExtraParams = AnalyticsTracker.LogParams()
            logExtraParams.putAnyValue("position", holder.modelPosition + 1)
            ShortVideoActivity2.routeToPlayDetail(
                vm.id,
                37,
                vm.title,
                logParams = logExtraParams
            )
        }
        // The item is stored before the request because deleteResult carries no item, and
        // removeTheaterItem relies on currentTheater.
        itemBinding.ivRecommendClose.setOnClickWithInterval {
            currentTheater = vm
            viewModel.deletePreCollect(vm.id)
        }
        itemBinding.executePendingBindings()
    }

    /**
     * Binds one collected-collection cell. Its click opens the collection route with the id passed
     * as a string parameter.
     */
    private fun bindCollectionViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentCollectionItemBinding,
        vm: CollectionListItemVM
    ) {
        itemBinding.viewModel = vm
        // Uses hyphenated event and key names, unlike the theater cell, and sends no theater_id.
        vm.exposeHelper.bindWithOwner(itemBinding.root, viewLifecycleOwner) {
            if (isActive) {
                AnalyticsEvents.trackShow("page_my_collect-theater_collection-show",
                    PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("action", "show")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("element_type", "theater_collection")
                    putAnyValue("element_id", vm.id)
                    putAnyValue("element_args-position", holder.modelPosition + 1)
                }
            }
        }
        itemBinding.root.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_my_collect-theater_collection-click",
                PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "theater_collection")
                putAnyValue("element_id", vm.id)
                putAnyValue("element_args-position", holder.modelPosition + 1)
            }
            RouterJump.getRouteURL(
                "/app/collected/collection",
                mapOf(
                    "collected_collection_id" to vm.id.toString()
                )
            ).routerBy()
        }
        itemBinding.executePendingBindings()
    }

    /**
     * Binds one recommendation cell. Its exposure uses exposeEventHelper and is not gated by
     * isActive.
     */
    private fun bindRecommendViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentRecommendItemBinding,
        vm: RecommendListItemVM
    ) {
        itemBinding.viewModel = vm
        vm.exposeEventHelper.bindWithOwner(itemBinding.root, viewLifecycleOwner) {
            AnalyticsEvents.trackShow("page_my_collect_guess_you_like_theater_show",
                PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("theater_id", vm.id)
                putAnyValue("action", "show")
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", vm.id)
                putAnyValue("block", "design_for_you")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("position", holder.modelPosition + 1)
            }
        }
        // The hot background area opens the full ranking list. This is separate from the cell
        // click, which opens playback.
        itemBinding.hotBg.setOnClickWithInterval {
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf(
                    "isNeedToHot" to "1",
                    "entrance" to "7"
                )
            ).routerBy()
        }
        itemBinding.root.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_my_collect_guess_you_like_theater_click",
                PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("theater_id", vm.id)
                putAnyValue("action", "click")
                putAnyValue("block", "design_for_you")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", vm.id)
                putAnyValue("position", holder.modelPosition + 1)
            }
            // Passes no log parameters here, unlike the collected-theater click.
            ShortVideoActivity2.routeToPlayDetail(
                vm.id,
                38,
                vm.title
            )
        }
        itemBinding.executePendingBindings()
    }

    /**
     * Wires view-model LiveData to the UI. Everything is observed with viewLifecycleOwner, so
     * observers are dropped when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        // Forwards the view model's end-of-list flag to the parent tab, which decides whether its
        // shared empty or error state is shown.
        viewModel.endOfList.observe(viewLifecycleOwner) { state ->
            parentViewModel.errorShown.value = state
        }
        // Each state is a pair. When the first flag is true, both flags go to finish; otherwise
        // only the load-more spinner is stopped.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { state ->
            if (state.first) {
                binding.refreshLayout.finish(state.first, state.second)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // resetNoMoreData runs before finish so a "no more data" state left by earlier paging does
        // not block load-more after a fresh refresh.
        viewModel.refreshState.observe(viewLifecycleOwner) { state ->
            if (state.first) {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finish(state.first, state.second)
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            // 刷新列表就相当于页面可见
            isActive = true
            binding.recyclerView.models = list
        }
        // The emitted value is not inspected; any emission removes the item remembered in
        // currentTheater.
        viewModel.deleteResult.observe(viewLifecycleOwner) { _ ->
            currentTheater?.let {
                removeTheaterItem(it)
            }
        }
    }

    /**
     * Configures the refresh layout and status view, then installs the grid adapter; refresh and
     * load-more both delegate to the view model.
     */
    override fun initView() {
        super.initView()
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
        binding.refreshLayout.onLoadMore {
            loadMore()
        }
        binding.refreshLayout.onRefresh {
            refresh()
        }
        // Load-more starts before the very last item is reached, at the index set here.
        binding.refreshLayout.preloadIndex = 3

        binding.statusView.mStatusConfig.setBackgroundColor(Color.WHITE)
        binding.statusView.mStatusConfig.setLoadingLayoutRes(R.layout.status_layout_loading_collect_tab_theater)
        initCollectAdapter()
    }

    /**
     * The grid has 6 spans. Empty and title items take 6 (a full row), recommendations take 3 (two
     * per row), and all other types take 2 (three per row).
     */
    private fun initCollectAdapter() {
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Span size is looked up from the adapter's view type, which BRV sets to
                        // the layout id registered in addType below.
                        val mAdapter = binding.recyclerView.bindingAdapter
                        return when (mAdapter.getItemViewType(position)) {
                            R.layout.layout_fragment_collect_empty_item -> 6
                            R.layout.layout_fragment_recommend_title_item -> 6
                            R.layout.layout_fragment_recommend_item -> 3
                            else -> 2
                        }
                    }
                }
            }
        // Each model class is mapped to one layout. onBind dispatches on the model's class, and
        // the cast to each binding type relies on this mapping.
        binding.recyclerView.setup {
            addType<CollectListItemVM>(R.layout.layout_fragment_collect_item)
            addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_more_item)
            addType<CollectionListItemVM>(R.layout.layout_fragment_collection_item)
            addType<RecommendListItemVM>(R.layout.layout_fragment_recommend_item)
            addType<RecommendForYouTitleVM>(R.layout.layout_fragment_recommend_title_item)
            addType<CollectEmptyItemVM>(R.layout.layout_fragment_collect_empty_item)
            onBind {
                when (val vm = getModel<Any>()) {
                    is CollectEmptyItemVM -> {
                        // 绑定空状态页面
                        val emptyBinding = getBinding<LayoutFragmentCollectEmptyItemBinding>()
                        emptyBinding.viewModel = vm
                    }

                    is RecommendForYouTitleVM -> {
                        // 绑定"Design for You"标题
                        val titleBinding = getBinding<LayoutFragmentRecommendTitleItemBinding>()
                        titleBinding.viewModel = vm
                        titleBinding.executePendingBindings()
                    }

                    is RecommendListItemVM -> {
                        // 绑定推荐列表项
                        val itemBinding = getBinding<LayoutFragmentRecommendItemBinding>()
                        bindRecommendViewHolder(this@onBind, itemBinding, vm)
                    }

                    is CollectionListItemVM -> {
                        val binding = getBinding<LayoutFragmentCollectionItemBinding>()
                        bindCollectionViewHolder(this@onBind, binding, vm)
                    }

                    is CollectListItemVM -> {
                        val binding = getBinding<LayoutFragmentCollectItemBinding>()
                        bindCollectViewHolder(this@onBind, binding, vm)
                    }

                    is CollectMoreItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectMoreItemBinding>()
                        itemBinding.viewModel = vm
                        // "View all" switches the main activity to its theater tab instead of
                        // opening a new screen.
                        itemBinding.root.setOnClickWithInterval {
                            AnalyticsEvents.trackClick("page_my_collect_watch_all_click",
                                PageSourceTracker.getCurrentPageSource()) {
                                putAnyValue("action", "click")
                                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                putAnyValue("element_id", "view_all_theater")
                            }
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_THEATER.type
                            )
                        }
                        // Its exposure is gated by isActive like the collected items.
                        vm.exposeHelper.bindWithOwner(itemBinding.root, viewLifecycleOwner) {
                            if (isActive) {
                                AnalyticsEvents.trackShow("page_my_collect_watch_all_show",
                                    PageSourceTracker.getCurrentPageSource()) {
                                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                    putAnyValue("action", "show")
                                    putAnyValue("element_id", "view_all_theater")
                                }
                            }
                        }
                        itemBinding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Marks the page inactive so exposures fired while paused or hidden are skipped until the next
     * list arrives.
     */
    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Reloads on every resume, so changes made on other screens show up; the resulting list
     * emission sets isActive back to true.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun loadMore() {
        viewModel.collectLoadMore()
    }

    private fun refresh() {
        viewModel.collectRefresh()
    }

    /**
     * 删除收藏剧Item并刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeTheaterItem(item: CollectListItemVM) {
        //先直接删除UI上面的剧
        binding.recyclerView.mutable.remove(item)
        //判断收藏剧&&合集是否为空
        val sourceItems =
            binding.recyclerView.mutable.filter { it is CollectListItemVM || it is CollectionListItemVM }
        // Example: the list [theater A, view all, title, recs…] with A removed leaves no theater
        // or collection, so "view all" is dropped and an empty item is inserted at 0, giving
        // [empty, title, recs…], with the empty item spanning the full row.
        if (sourceItems.isEmpty()) {
            //如果剧和合集都为空，则显示空列表
            parentViewModel.errorShown.value = true
            // 移除"查看全部"项
            val moreItems =
                binding.recyclerView.mutable.filter { it is CollectMoreItemVM }
            binding.recyclerView.mutable.removeAll(moreItems.toSet())
            // 将专用的 Empty ViewModel 添加到列表顶部
            binding.recyclerView.mutable
                .add(0, CollectEmptyItemVM("暂无收藏记录"))
        }
        // A full notify redraws after the structural edits and resets the spans for a newly
        // inserted empty item.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the error page and makes retry run the same refresh path as pull-to-refresh.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        binding.statusView.setRetryListener {
            refresh()
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

}
