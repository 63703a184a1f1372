/*
 * Shows one theater sub-tab as a two-column staggered grid of theater and operation cards, and
 * swaps in a one-column status list for loading, empty and error states. The view model's LiveData
 * streams drive it: a new list replaces the adapter and its models, footer lists are appended, and
 * the load-more flag sets the footer state. The scroll position is kept by hand in one saved
 * layout state. It is captured after each load and on each idle scroll, and re-applied when the
 * list is attached to a window again.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.jz.jzdj.R
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBinding
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.theatertab.model.TabListOperationItemVM
import com.jz.jzdj.theatertab.model.TabListStaggeredTheaterItemVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListStaggered2cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.onBindItemStatusView
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getBindingAdapterOrNull
import com.lib.common.ext.setOnClickWithInterval
import app.status.ErrorState
import app.status.LoadingState
import app.status.NetworkErrorState
import app.status.StatusItem

class TheaterSubListStaggered2cFragment :
    TheaterSubListBaseFragment<TheaterSubListStaggered2cViewModel>() {

    /**
     * Layout manager state from the most recent save. It stays null until the first save, and
     * while it is null a reattach leaves the scroll position alone.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * Load-more stays enabled in both branches. When nothing more can load, the header or footer
     * is closed first and the no-more-data state is set 300 ms later on the refresh layout's
     * queue, not at once.
     */
    private fun onCanLoadMoreChanged(canLoadMore: Boolean) {
        binding.srlRefresh.setEnableLoadMore(true)
        if (canLoadMore) {
            binding.srlRefresh.closeHeaderOrFooter()
            binding.srlRefresh.finishLoadMore()
        } else {
            binding.srlRefresh.closeHeaderOrFooter()
            binding.srlRefresh.postDelayed({
                onLoadMoreDelayed()
            }, 300)
        }
    }

    private fun onLoadMoreDelayed() {
        binding.srlRefresh.setNoMoreData(true)
    }

    /**
     * The staggered adapter is rebuilt on every full load, because the status methods below
     * replace it with a linear status adapter.
     */
    private fun onListLoaded(list: List<Any?>) {
        setupStaggeredAdapter()
        resetMaskTranslation()
        binding.rv.getBindingAdapterOrNull()?.models = list
        // Posting defers the save until after the new models are laid out. A later reattach then
        // returns to this fresh position, not to one taken from the old list.
        binding.rv.post {
            onListPosted()
        }
    }

    private fun onListPosted() {
        saveScrollState()
    }

    /**
     * Appends to the current adapter, or does nothing if the list has no binding adapter yet.
     */
    private fun onMoreListLoaded(list: List<Any?>) {
        binding.rv.getBindingAdapterOrNull()?.addModels(list)
    }

    private fun onViewAttached() {
        restoreScrollState()
    }

    private fun onScrollIdle() {
        saveScrollState()
    }

    /**
     * A refresh event from the parent only acts while this fragment's view is resumed. Sibling
     * tabs that are not showing ignore it.
     */
    private fun onRefreshRequested() {
        if (isViewResumed()) {
            binding.rv.stopScroll()
            binding.srlRefresh.closeHeaderOrFooter()
            setupData()
        }
    }

    private fun onOperationItemClick(item: TabListOperationItemVM, view: View) {
        AnalyticsEvents.reportClick("page_theater-operation-click", PageSourceTracker.getCurrentPageSource()) {
            addCommonReportParams(this)
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("element_type", "operation")
            putAnyValue("element_id", item.id)
        }
        val scheme = item.scheme
        // Routing runs only when the item has a scheme. The click is reported even when it has
        // none.
        scheme?.routerBy(fromType = 25)
    }

    private fun restoreScrollState() {
        if (savedLayoutState != null) {
            binding.rv.layoutManager?.onRestoreInstanceState(savedLayoutState)
        }
    }

    private fun saveScrollState() {
        savedLayoutState = binding.rv.layoutManager?.onSaveInstanceState()
    }

    /**
     * Theater and operation models each map to their own layout. Any other model type is not
     * handled in onBind.
     */
    private fun setupStaggeredAdapter() {
        binding.rv.staggered(2).setup {
            // PREVENT stops the RecyclerView from handing pending saved layout state to this
            // adapter. Scroll restoration is done only through savedLayoutState.
            this.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            this.addType<TabListStaggeredTheaterItemVM>(R.layout.item_theater_tablist_staggered_theater)
            this.addType<TabListOperationItemVM>(R.layout.item_operation_tablist_staggered)
            // Listeners and exposure hooks are set on every bind. This is because recycled holders
            // receive a different model each time.
            onBind {
                val holder = this
                val model = holder.getModel<Any?>()
                if (model is TabListStaggeredTheaterItemVM) {
                    val item = model
                    val binding = holder.getBinding<ItemTheaterTablistStaggeredTheaterBinding>()
                    binding.vm = item
                    binding.tvRanklist.setOnClickWithInterval {
                        RouterJump.getRouteURL(
                            "/app/theater/allRankList",
                            mapOf(
                                "isNeedToHot" to "1",
                                "entrance" to "2"
                            )
                        ).routerBy()
                    }
                    binding.root.setOnClickWithInterval {
                        AnalyticsEvents.reportClick("page_theater_cover_title_click", PageSourceTracker.getCurrentPageSource()) {
                            addCommonReportParams(this)
                            putAnyValue("theater_id", item.id)
                            putAnyValue("position", item.position)
                            putAnyValue("action", "click")
                            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("element_type", "theater")
                            putAnyValue("element_id", item.id)
                            // show_id is added only when present. The show report below uses the
                            // same rule.
                            if (item.showId != null) {
                                putAnyValue("show_id", item.showId)
                            }
                        }
                        // The play-detail route gets its own log params, built from the common
                        // params plus the position as a string, apart from the click report above.
                        ShortVideoActivity2.routeToPlayDetail(
                            theaterId = item.id,
                            fromType = 5,
                            showId = item.showId,
                            logParams = AnalyticsTracker.LogParams().apply {
                                addCommonReportParams(this)
                                putAnyValue("position", item.position.toString())
                            }
                        )
                    }
                    // Exposure for this card is tracked on the cover image and tied to the view
                    // lifecycle, so show events follow the fragment's view, not the fragment.
                    item.exposeHelper.bindWithOwner(binding.ivCover, viewLifecycleOwner) {
                        AnalyticsEvents.reportShow("page_theater_cover_show", PageSourceTracker.getCurrentPageSource()) {
                            addCommonReportParams(this)
                            putAnyValue("action", "show")
                            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("theater_id", item.id)
                            putAnyValue("element_type", "theater")
                            putAnyValue("element_id", item.id)
                            putAnyValue("position", item.position)
                            if (item.showId != null) {
                                putAnyValue("show_id", item.showId)
                            }
                        }
                    }
                } else if (model is TabListOperationItemVM) {
                    val item = model
                    val binding = holder.getBinding<ItemOperationTablistStaggeredBinding>()
                    binding.vm = item
                    binding.root.setOnClickListener { view ->
                        onOperationItemClick(item, view)
                    }
                    item.exposeHelper.bindWithOwner(binding.ivCover, viewLifecycleOwner) {
                        AnalyticsEvents.reportShow("page_theater_update_drama_operator_show", PageSourceTracker.getCurrentPageSource()) {
                            addCommonReportParams(this)
                            putAnyValue("operator_id", item.id)
                            putAnyValue("action", "show")
                            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("element_type", "operator")
                            putAnyValue("element_id", item.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the grid with a single-column adapter. It only binds StatusItem models, such as the
     * loading, empty and network-error states.
     */
    private fun setupStatusViewAdapter() {
        binding.rv.linear().setup {
            addItemStatusViews()
            onBind {
                val holder = this
                val model = holder.getModel<Any?>()
                if (model is StatusItem) {
                    holder.onBindItemStatusView(model)
                }
            }
        }
    }

    /**
     * All four observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with a new view.
     */
    override fun initObserver() {
        super.initObserver()
        parentViewModel.refreshEvent.observe(viewLifecycleOwner) {
            onRefreshRequested()
        }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { canLoadMore ->
            onCanLoadMoreChanged(canLoadMore)
        }
        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            onListLoaded(it)
        }
        viewModel.footerLiveData.observe(viewLifecycleOwner) {
            onMoreListLoaded(it)
        }
    }

    override fun setupAdapter() {
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A value of 0 is RecyclerView's idle scroll state, so the position is saved only
                // once a fling or drag has settled.
                if (newState == 0) {
                    onScrollIdle()
                }
            }
        })
        // Reattachment restores the saved position. Detaching needs no work because saves already
        // happen on idle and after each load.
        binding.rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onViewAttached()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        binding.rv.setHasFixedSize(true)
    }

    /**
     * Scrolls to the top before the refresh layout starts its refresh. This way the reload begins
     * from the first item.
     */
    override fun setupData() {
        binding.rv.scrollToPosition(0)
        binding.srlRefresh.autoRefresh()
        resetMaskTranslation()
    }

    /**
     * The loading placeholder replaces the list only when it is empty or already shows a status
     * item. For example, models [theater, operation] end in a non-status item, so the loaded grid
     * stays visible while a refresh runs.
     */
    override fun showLoadingUi() {
        val last = binding.rv.getBindingAdapterOrNull()?.models?.lastOrNull()
        if (last == null || last is StatusItem) {
            setupStatusViewAdapter()
            binding.rv.getBindingAdapterOrNull()?.models = listOf(LoadingState())
        }
    }

    /**
     * Both the empty state and the network-error state retry through viewModel.refreshData().
     */
    override fun showEmptyUi() {
        setupStatusViewAdapter()
        binding.rv.getBindingAdapterOrNull()?.models =
            listOf(ErrorState(msg = "数据列表为空") {
                viewModel.refreshData()
            })
    }

    /**
     * The network-error state shown here does not use errMessage.
     */
    override fun showErrorUi(errMessage: String) {
        setupStatusViewAdapter()
        binding.rv.getBindingAdapterOrNull()?.models =
            listOf(NetworkErrorState {
                viewModel.refreshData()
            })
    }

    override fun showSuccessUi() {
    }

    companion object {
        /**
         * Each value goes into the arguments bundle under a fixed key, so it survives when the
         * system recreates the fragment. The two category lists may be null.
         */
        fun newInstance(
            classId: Int,
            className: String?,
            argSingleType: Int,
            topHorScrollCateBeans: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCateBeans: ArrayList<TheaterSubTabChannelBean>?
        ): TheaterSubListStaggered2cFragment {
            val fragment =
                TheaterSubListStaggered2cFragment()
            val args = Bundle()
            args.putInt("arg_class_id", classId)
            args.putString("arg_class_name", className)
            args.putInt("arg_single_type", argSingleType)
            args.putParcelableArrayList(
                "arg_top_hor_scroll_cates",
                topHorScrollCateBeans
            )
            args.putParcelableArrayList(
                "arg_all_channel_cates",
                allChannelCateBeans
            )
            fragment.arguments = args
            return fragment
        }
    }
}
