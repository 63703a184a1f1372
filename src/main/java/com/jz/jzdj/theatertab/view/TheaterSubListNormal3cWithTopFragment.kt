/*
 * Shows a theater category as a three-column grid of cards led by a full-width top card and title
 * rows, loaded page by page from the view model. setupData scrolls to the top and asks the view
 * model to refresh. The first page then arrives through contentLiveData and replaces the adapter's
 * models, footerLiveData appends later pages, and refreshStateLiveData closes the refresh header
 * or footer and turns load-more on or off. The loading, empty and error hooks swap in single
 * status items, and follow-change events from the event bus keep the top card's collect state in
 * step.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBinding
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.theatertab.model.TabListNormal3cWithTopItemVM
import com.jz.jzdj.theatertab.model.TabListTitleItemVM
import com.jz.jzdj.theatertab.model.TabListTopItemVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cWithTopViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.onBindItemStatusView
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.logError as logE
import com.lib.common.ext.scrollLinearToOffset as scrollToPositionWithOffset
import com.lib.common.ext.setVisible
import com.lib.common.ext.setOnClickWithInterval as singleClick
import kotlinx.coroutines.launch
import event.FollowChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.ErrorState
import app.status.LoadingState
import app.status.NetworkErrorState
import app.status.StatusItem

/**
 * 三列布局 带顶部的列表
 */
class TheaterSubListNormal3cWithTopFragment :
        TheaterSubListBaseFragment<TheaterSubListNormal3cWithTopViewModel>() {

    companion object {
        /**
         * Packs the tab's id, name, single type and both category lists into the arguments Bundle
         * under fixed string keys; null names or lists are stored as null, so readers of these
         * keys must handle absence.
         */
        fun newInstance(
                classId: Int,
                className: String?,
                argSingleType: Int,
                topHorScrollCateBeans: ArrayList<TheaterSecondaryCateBean>?,
                allChannelCateBeans: ArrayList<TheaterSubTabChannelBean>?,
        ): TheaterSubListNormal3cWithTopFragment {
            val fragment = TheaterSubListNormal3cWithTopFragment()
            val args = Bundle()
            args.putInt("arg_class_id", classId)
            args.putString("arg_class_name", className)
            args.putInt("arg_single_type", argSingleType)

            args.putParcelableArrayList("arg_top_hor_scroll_cates", topHorScrollCateBeans)
            args.putParcelableArrayList("arg_all_channel_cates", allChannelCateBeans)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The parent's observers are registered first, then four more, all tied to viewLifecycleOwner
     * so they stop when the view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        parentViewModel.refreshEvent
                .observe(viewLifecycleOwner) {
                    // A refresh broadcast by the parent view model is shared by every sibling tab,
                    // so only the tab whose view is resumed reloads; hidden tabs ignore it.
                    if (isViewResumed()) {
                        // Stopping an ongoing fling before the reload keeps it from scrolling on
                        // into the rows that are about to be replaced.
                        binding.rv.stopScroll()
                        binding.srlRefresh.closeHeaderOrFooter()
                        setupData()
                    }
                }
        // Each emission ends any running pull-to-refresh or load-more animation; the boolean tells
        // whether more pages remain, so false turns load-more off.
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) {
            binding.srlRefresh.closeHeaderOrFooter()
            binding.srlRefresh.setEnableLoadMore(it)
        }

        // The list scrolls back to the top before the adapter's list is replaced by the first
        // page.
        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            binding.rv.scrollToPositionWithOffset(0, 0)
            binding.rv.bindingAdapter.models = it
        }

        // Later pages are appended to the current models rather than replacing them, so they only
        // make sense after contentLiveData has delivered the first page.
        viewModel.footerLiveData.observe(viewLifecycleOwner) {
            binding.rv.bindingAdapter.addModels(it)
        }
    }

    /**
     * Runs on the main thread because it reads the adapter's models and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logE("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        // Events whose source is 7, the same value the collect button below passes to
        // followOrUnfollowTheater, are skipped; that button already flips isCollected and sets the
        // icon itself once the call succeeds.
        if (event.source != 7) {
            // A TabListTopItemVM takes event.isFollow only when its id matches the event's
            // targetId.
            binding.rv.bindingAdapter
                    .models
                    ?.forEachIndexed { index, any ->
                        when (any) {
                            is TabListTopItemVM -> {
                                // Both sides are compared as strings, so an id of 42 matches a
                                // targetId of 42 or "42" whatever their declared types.
                                if (any.id.toString() == event.targetId.toString()) {
                                    any.isCollected = event.isFollow
                                    // Rebinding the row runs onBind again, which picks the collect
                                    // icon from the updated isCollected.
                                    binding.rv.bindingAdapter.notifyItemChanged(index)
                                }
                            }

                            else -> {
                            }
                        }
                    }
        }
    }

    override fun setupAdapter() {
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip a full layout pass.
        binding.rv.setHasFixedSize(true)

        // Three spans per row; the span lookup below decides how many of them each model takes.
        val recyclerView = binding.rv.grid(3)
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // TabListNormal3cWithTopItemVM takes one of the three spans, so three fit per
                    // row. Every other model (top, title, status, EmptyVM) spans the full width. A
                    // null models list also yields 3.
                    override fun getSpanSize(position: Int): Int {
                        val data = binding.rv.bindingAdapter.models
                        return if (data?.get(position) is TabListNormal3cWithTopItemVM) {
                            1
                        } else 3
                    }
                }
        // Each model class is mapped to its layout; onBind then chooses the branch by the model's
        // runtime type.
        recyclerView.setup {
            addItemStatusViews()
            addType<TabListNormal3cWithTopItemVM>(R.layout.item_theater_tablist_normal_with_vip)
            addType<TabListTopItemVM>(R.layout.item_theater_tablist_top)
            addType<TabListTitleItemVM>(R.layout.item_theater_tablist_title)
            // EmptyVM has no branch in onBind, so its layout is shown exactly as inflated.
            addType<EmptyVM>(R.layout.layout_refresh_bottom)
            onBind {
                when (val model = this.getModel<Any>()) {
                    is StatusItem -> {
                        onBindItemStatusView(model)
                    }

                    is TabListNormal3cWithTopItemVM -> {
                        val bd = getBinding<ItemTheaterTablistNormalWithVipBinding>()
                        bd.setVm(model)
                        // A card click first reports the click, then opens the player with the
                        // same theater and show ids; the card's itemIndex is sent as its position.
                        bd.root.setOnClickListener {
                            AnalyticsEvents.reportClick(
                                    "page_vip_hot_play_click",
                                    PageSourceTracker.getCurrentPageSource(),
                            ) {
                                put("action", "click")
                                put("theater_parent_id", model.id)
                                // isVipTheater may be null; only an explicit true is reported as
                                // "vip", so null counts as "free".
                                put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                put("position", model.itemIndex)
                                if (model.showId != null) {
                                    put("show_id", model.showId)
                                }
                                addCommonReportParams(this)
                            }

                            ShortVideoActivity2.routeToPlayDetail(
                                    theaterId = model.id,
                                    showId = model.showId,
                                    logParams = AnalyticsTracker.LogParams().apply {
                                        addCommonReportParams(this)
                                        // Here the position is passed as a string, while the click
                                        // and show reports pass itemIndex unconverted.
                                        put("position", model.itemIndex.toString())
                                    },
                                    fromType = 56,
                            )
                        }
                        // The exposure helper watches the cover image for this view's lifecycle
                        // and runs the show report from its callback, not at bind time.
                        val helper = model.exposeHelper
                        helper.bindWithOwner(
                                bd.ivCover,
                                viewLifecycleOwner,
                        ) {
                            AnalyticsEvents.reportShow(
                                    "page_vip_hot_play_show",
                                    PageSourceTracker.getCurrentPageSource(),
                            ) {
                                put("action", "show")
                                put("theater_parent_id", model.id)
                                put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                put("position", model.itemIndex)
                                if (model.showId != null) {
                                    put("show_id", model.showId)
                                }
                                addCommonReportParams(this)
                            }
                        }
                    }

                    is TabListTopItemVM -> {
                        val bd = getBinding<ItemTheaterTablistTopBinding>()
                        bd.setVm(model)
                        // The icon is set on every bind from isCollected, which keeps recycled
                        // views and rows rebound by handleFollowChangeEvent correct.
                        if (model.isCollected) {
                            bd.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                        } else {
                            bd.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                        }

                        // The top card always counts as position 1. A tap on the root and a tap on
                        // llPlayVideo both open the player and send the same click report; only
                        // the llPlayVideo tap goes through singleClick, which spaces out repeated
                        // taps.
                        bd.root.setOnClickListener {
                            ShortVideoActivity2.routeToPlayDetail(
                                    theaterId = model.id,
                                    showId = model.showId,
                                    logParams = AnalyticsTracker.LogParams().apply {
                                        addCommonReportParams(this)
                                        put("position", 1)
                                    },
                                    fromType = 56,
                            )

                            AnalyticsEvents.reportClick(
                                    "page_vip_priority_today_play_click",
                                    PageSourceTracker.getCurrentPageSource(),
                            ) {
                                put("action", "click")
                                put("theater_parent_id", model.id)
                                put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                put("position", 1)
                                if (model.showId != null) {
                                    put("show_id", model.showId)
                                }
                                addCommonReportParams(this)
                            }
                        }

                        bd.llPlayVideo.singleClick {
                            ShortVideoActivity2.routeToPlayDetail(
                                    theaterId = model.id,
                                    showId = model.showId,
                                    logParams = AnalyticsTracker.LogParams().apply {
                                        addCommonReportParams(this)
                                        put("position", 1)
                                    },
                                    fromType = 56,
                            )

                            AnalyticsEvents.reportClick(
                                    "page_vip_priority_today_play_click",
                                    PageSourceTracker.getCurrentPageSource(),
                            ) {
                                put("action", "click")
                                put("theater_parent_id", model.id)
                                put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                put("position", 1)
                                if (model.showId != null) {
                                    put("show_id", model.showId)
                                }
                                addCommonReportParams(this)
                            }
                        }

                        bd.llCollect.singleClick {
                            // The follow call runs in the fragment's lifecycleScope. The third
                            // argument is the state being asked for: if isCollected is false, it
                            // asks to follow.
                            lifecycleScope.launch {
                                val resp = viewModel.followOrUnfollowTheater(
                                        model.id,
                                        7,
                                        !model.isCollected,
                                        true,
                                        false,
                                )
                                // The model and icon change only when the response succeeds; a
                                // failed call leaves both as they were.
                                if (resp.isSuccessful) {
                                    model.isCollected = !model.isCollected
                                    if (model.isCollected) {
                                        bd.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                                    } else {
                                        bd.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                                    }
                                }
                            }

                            // The collect click is reported as soon as the tap happens, before the
                            // follow request finishes and whatever its result.
                            AnalyticsEvents.reportClick(
                                    "page_vip_priority_today_collect_click",
                                    PageSourceTracker.getCurrentPageSource(),
                            ) {
                                put("action", "click")
                                put("theater_parent_id", model.id)
                                put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                if (model.showId != null) {
                                    put("show_id", model.showId)
                                }
                                addCommonReportParams(this)
                            }
                        }

                        // Exposure for the top card is tracked on the whole root view; this report
                        // sends no position field.
                        model.exposeHelper
                                .bindWithOwner(bd.root, viewLifecycleOwner) {
                                    AnalyticsEvents.reportShow(
                                            "page_vip_priority_today_show",
                                            PageSourceTracker.getCurrentPageSource(),
                                    ) {
                                        put("action", "show")
                                        put("theater_parent_id", model.id)
                                        put("theater_identifier", if (model.isVipTheater == true) "vip" else "free")
                                        if (model.showId != null) {
                                            put("show_id", model.showId)
                                        }
                                        addCommonReportParams(this)
                                    }

                                }
                    }

                    is TabListTitleItemVM -> {
                        val bd = getBinding<ItemTheaterTablistTitleBinding>()
                        bd.setVm(model)
                        // the placeholder is shown only while there is no icon
                        bd.vIconPlaceholder.visibility =
                                if (model.titleUrl.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                        bd.ivIcon.isVisible = !model.titleUrl.isNullOrEmpty()
                        // The image load is started even when titleUrl is null or empty; the
                        // ivIcon view is hidden in that case.
                        loadNetImage(model.titleUrl, bd.ivIcon)
                    }
                }
            }
        }
    }

    /**
     * Jumps to the top before asking for fresh data; the contentLiveData observer scrolls to the
     * top again once the new first page arrives.
     */
    override fun setupData() {
        binding.rv.scrollToPositionWithOffset(0, 0)
        viewModel.refreshData()
    }

    /**
     * The list is replaced by a single loading item only when it is empty, null or currently ends
     * in a status item. For example, [top, title, cards…] stays on screen during a
     * pull-to-refresh, while [] or [ErrorState] becomes [LoadingState].
     */
    override fun showLoadingUi() {
        if (binding.rv.bindingAdapter.models?.lastOrNull() == null ||
                binding.rv.bindingAdapter.models?.lastOrNull() is StatusItem
        ) {
            binding.rv.bindingAdapter.models = listOf(LoadingState())
        }
    }

    /**
     * Left empty because successful data reaches the adapter through contentLiveData and
     * footerLiveData.
     */
    override fun showSuccessUi() {

    }

    /**
     * The empty and error cases both replace the whole list with one full-width status item whose
     * retry calls viewModel.refreshData().
     */
    override fun showEmptyUi() {
        binding.rv.bindingAdapter.models = listOf(ErrorState("数据列表为空") { viewModel.refreshData() })
    }

    override fun showErrorUi(errMessage: String) {
        binding.rv.bindingAdapter.models = listOf(NetworkErrorState { viewModel.refreshData() })
    }

    /**
     * Returning true opts this fragment in to event-bus registration, which
     * handleFollowChangeEvent depends on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
