/*
 * Shows a three-column grid of theater cells mixed with full-width theme rows, where each theme
 * row holds its own horizontal list of theater cards. The view model's LiveData drives the list: a
 * content update scrolls back to the top and then replaces every item, a footer update appends
 * items, and a refresh-state update sets whether loading more is allowed. Loading, empty and error
 * screens are single status items placed in the same adapter as the content. Each cell and card
 * reports exposure and clicks to analytics, and a click opens the player. Each theme model keeps
 * its inner adapter, so a theme row that is bound again reuses that adapter.
 */
package com.jz.jzdj.theatertab.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM
import com.jz.jzdj.theatertab.model.TabListThemeVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.onBindItemStatusView
import com.lib.common.ext.dpToPx
import com.lib.common.ext.scrollLinearToOffset
import app.status.ErrorState
import app.status.LoadingState
import app.status.NetworkErrorState
import app.status.StatusItem
import java.util.ArrayList

class TheaterSubListNormal3cFragment : TheaterSubListBaseFragment<TheaterSubListNormal3cViewModel>() {
    /**
     * Calls super first, then ties each observer to viewLifecycleOwner, so the callbacks stop when
     * the fragment's view is destroyed and are attached again when the view is recreated.
     */
    override fun initObserver() {
        super.initObserver()
        parentViewModel.refreshEvent.observe(viewLifecycleOwner, ::onRefreshRequested)
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner, ::onCanLoadMoreChanged)
        viewModel.contentLiveData.observe(viewLifecycleOwner, ::onListChanged)
        viewModel.footerLiveData.observe(viewLifecycleOwner, ::onListAppended)
    }

    override fun setupAdapter() {
        binding.rv.setHasFixedSize(true)
        // theater cells take one of the three columns, every other item spans the whole row
        (binding.rv.grid(3).layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // When the adapter has no models, the safe call yields null, which is not a
                // theater cell, so the span is 3. For example, a theater cell takes 1 of the 3
                // columns, while a theme row or the EmptyVM footer takes all 3.
                override fun getSpanSize(position: Int): Int {
                    return if (binding.rv.bindingAdapter.models
                            ?.get(position) is TabListNormalTheaterItemVM
                    ) {
                        1
                    } else {
                        3
                    }
                }
            }
        binding.rv.setup {
            // Status item views are registered before the content types, so loading, empty and
            // error items can share this adapter with real data.
            addItemStatusViews()

            addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_normal_theater)
            addType<TabListThemeVM>(R.layout.item_theater_tablist_theme)
            addType<EmptyVM>(R.layout.layout_refresh_bottom)

            onBind {
                val model = getModel<Any>()
                // EmptyVM has no branch, so the footer row is only inflated from its layout and
                // gets no binding.
                when (model) {
                    is StatusItem -> {
                        onBindItemStatusView(model)
                    }

                    is TabListNormalTheaterItemVM -> {
                        val binding = getBinding<ItemTheaterTablistNormalTheaterBinding>()
                        binding.vm = model
                        binding.root.setOnClickListener {
                            onItemCoverClick(model, it)
                        }
                        // The show report is tied to the cover image and to the fragment's view
                        // lifecycle, so exposure is measured on the cover rather than on the whole
                        // cell.
                        model.exposeHelper.bindWithOwner(binding.ivCover, viewLifecycleOwner) {
                            AnalyticsEvents.trackShow(
                                "page_theater_cover_show",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                val it = this
                                addCommonReportParams(it)
                                it["action"] = "show"
                                it["page"] = PageSourceTracker.getCurrentPageSource()
                                it["theater_id"] = (model.id)
                                it["element_type"] = "theater"// 元素类型 theater=剧集cell theme=主题
                                it["element_id"] = model.id
                                it["position"] = model.position
                                // show_id is added only when the model has one, so cells without
                                // it send no such key.
                                model.showId?.let { showId ->
                                    it["show_id"] = showId
                                }
                            }
                        }
                    }

                    is TabListThemeVM -> {
                        val binding = getBinding<ItemTheaterTablistThemeBinding>()
                        binding.vm = model
                        // Sets up the theme's inner horizontal list, reusing its cached adapter if
                        // it has one.
                        bindThemeData(binding, model)
                        model.exposeHelper.bindWithOwner(binding.root, viewLifecycleOwner) {
                            AnalyticsEvents.trackShow(
                                "page_theater_theme_show",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                val it = this
                                addCommonReportParams(it)
                                it["theme_id"] = model.themeId
                                it["action"] = "show"
                                it["page"] = PageSourceTracker.getCurrentPageSource()
                                it["element_type"] = "theme"
                                it["element_id"] = model.themeId
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupData() {
        // Jumps to offset 0 without animation, then puts the category row back in place to match
        // the top position.
        binding.rv.scrollLinearToOffset(0, 0)
        onScrolledToTop()
    }

    /** Back at the top, the category row goes back to its resting place. */
    private fun onScrolledToTop() = resetMaskTranslation()

    override fun showEmptyUi() {
        // The whole list becomes one ErrorState, and its retry asks the view model to load the
        // data again.
        binding.rv.bindingAdapter.models =
            listOf(
                ErrorState(
                    msg = "数据列表为空",
                    onClickRetry = {
                        viewModel.refreshData()
                    })
            )
    }

    override fun showErrorUi(errMessage: String) {
        // The whole list becomes one NetworkErrorState whose retry loads the data again.
        binding.rv.bindingAdapter.models =
            listOf(
                NetworkErrorState(
                    onClickRetry = {
                        viewModel.refreshData()
                    })
            )
    }

    override fun showLoadingUi() {
        val datas = binding.rv.bindingAdapter.models
        val firstItem = datas?.firstOrNull()
        // Loading replaces the list only when there is no content yet or a status item is showing.
        // For example, a refresh over ten theater cells leaves them on screen instead of blanking
        // them.
        if (firstItem == null || firstItem is StatusItem) {
            binding.rv.bindingAdapter.models = listOf(LoadingState())
        }
    }

    override fun showSuccessUi() {
    }

    private fun onCanLoadMoreChanged(canLoadMore: Boolean) {
        // Ends any running refresh or load-more animation before load-more is turned on or off, so
        // the indicator does not stay open.
        binding.srlRefresh.closeHeaderOrFooter()
        binding.srlRefresh.setEnableLoadMore(canLoadMore)
    }

    private fun onListChanged(list: List<Any>?) {
        // Scrolls to the top before swapping in the new list, so a new page does not open at the
        // old scroll offset.
        setupData()
        binding.rv.bindingAdapter.models = list
    }

    private fun onListAppended(list: List<Any>?) {
        // Adds the items after the current models without resetting the scroll position.
        binding.rv.bindingAdapter.addModels(list)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindThemeData(itemBinding: ItemTheaterTablistThemeBinding, item: TabListThemeVM) {
        // Turns off nested scrolling on the inner horizontal list, so its swipes do not scroll the
        // outer grid.
        itemBinding.rvTheater.isNestedScrollingEnabled = false

        itemBinding.rvTheater.setOnTouchListener { v, event -> onRecyclerTouch(v, event) }

        // On the first bind the new adapter is stored on the theme model; after that, rebinding
        // reuses it, so the inner setup and its click and touch handlers are built only once per
        // theme.
        if (item.adapter != null) {
            itemBinding.rvTheater.adapter = item.adapter
        } else {
            item.adapter = itemBinding.rvTheater.setup {
                addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_theme_theater)
                onBind {
                    // If the fragment has no view at this point, the card binding is skipped
                    // entirely.
                    val owner = viewLifecycleOwnerLiveData.value ?: return@onBind
                    val binding = getBinding<ItemTheaterTablistThemeTheaterBinding>()
                    (binding.root.layoutParams as ViewGroup.LayoutParams).let {
                        // This sizes three cards across ScreenUtils.getScreenWidth() minus 24dp. For example, 1080 -
                        // 72 = 1008 px gives 336 px per card.
                        it.width = ((ScreenUtils.getScreenWidth() - dpToPx(24f)) / 3).toInt()
                        binding.root.layoutParams = it
                    }
                    val model = getModel<TabListNormalTheaterItemVM>()

                    binding.vm = model
                    model.exposeHelper.bindWithOwner(binding.ivCover, owner) {
                        AnalyticsEvents.trackShow(
                            "page_theater_theme_theater_show",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            val it = this
                            addCommonReportParams(it)
                            it["theme_id"] = (item.themeId)
                            it["theater_id"] = (model.id)
                            // Card positions are reported one-based, so the first card in a theme
                            // is sent as 1.
                            it["position"] = (modelPosition + 1)
                            it["action"] = "show"
                            it["block"] = "theme" // theme=主题
                            it["element_type"] = "theater"
                            it["element_id"] = model.id
                        }
                    }

                    binding.root.setOnClickListener {
                        AnalyticsEvents.trackClick(
                            "page_theater_theme_cover_click",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            val it = this
                            addCommonReportParams(it)
                            it["theme_id"] = item.themeId
                            it["theater_id"] = (model.id)
                            it["position"] = (modelPosition + 1)
                            it["action"] = "click"
                            it["block"] = "theme"
                            it["element_type"] = "theater"
                            it["element_id"] = model.id
                        }

                        // The playback log carries the theme id and the same one-based position as
                        // strings; theme cards route with fromType 4, while grid cells use 5.
                        val logParams = LogParams().apply {
                            addCommonReportParams(this)
                            set("theme_id", item.themeId.toString())
                            set("position", (modelPosition + 1).toString())
                        }

                        ShortVideoActivity2.routeToPlayDetail(
                            theaterId = model.id,
                            fromType = 4,
                            logParams = logParams
                        )
                    }

                    // Touches on a card set the same lock on the outer list as touches on the
                    // inner list.
                    binding.root.setOnTouchListener { v, event ->
                        onThemeCardTouch(v, event)
                    }
                }
            }
        }

        // Models are assigned on every bind, even when the adapter is reused, so a recycled row
        // always shows this theme's theaters.
        itemBinding.rvTheater.bindingAdapter.models = item.theaters
    }

    /**
     * On down and move it sets lockParentDisallowIntercept on the outer list; up and cancel leave
     * the flag as it is. Returning false lets the inner list handle the gesture as usual.
     */
    private fun onRecyclerTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.rv.lockParentDisallowIntercept = true
            }

            MotionEvent.ACTION_MOVE -> {
                binding.rv.lockParentDisallowIntercept = true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
            }
        }
        return false
    }

    /**
     * Acts only while this page is resumed. It stops any fling, closes the refresh header or
     * footer, and scrolls to the top, but it does not reload the data itself.
     */
    private fun onRefreshRequested(unit: Unit) {
        if (isViewResumed()) {
            binding.rv.stopScroll()
            binding.srlRefresh.closeHeaderOrFooter()
            setupData()
        }
    }

    /**
     * Uses the same rule as onRecyclerTouch: it sets the outer list's lock on down and move and
     * returns false, so the card's click still fires.
     */
    private fun onThemeCardTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.rv.lockParentDisallowIntercept = true
            }

            MotionEvent.ACTION_MOVE -> {
                binding.rv.lockParentDisallowIntercept = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            }
        }
        return false
    }

    private fun onItemCoverClick(model: TabListNormalTheaterItemVM, view: View) {
        AnalyticsEvents.trackClick(
            "page_theater_cover_title_click",
            PageSourceTracker.getCurrentPageSource()
        ) {
            val it = this
            addCommonReportParams(it)
            it["theater_id"] = (model.id)
            // Grid cells report model.position as it stands, unlike theme cards, which add one to
            // the adapter position.
            it["position"] = model.position
            it["action"] = "click"
            it["page"] = PageSourceTracker.getCurrentPageSource()
            it["element_type"] = "theater"// 元素类型 theater=剧集cell theme=主题
            it["element_id"] = model.id
            model.showId?.let { showId ->
                it["show_id"] = showId
            }
        }

        val logParams = LogParams().apply {
            addCommonReportParams(this)
            set("position", model.position.toString())
        }

        // Grid cells route with fromType 5 and also pass showId, which may be null.
        ShortVideoActivity2.routeToPlayDetail(
            theaterId = model.id,
            fromType = 5,
            logParams = logParams,
            showId = model.showId
        )
    }

    companion object {
        /**
         * Puts the category id, name, type and both category lists into the arguments Bundle under
         * fixed keys; either list may be null.
         */
        fun newInstance(
            classId: Int,
            className: String?,
            argSingleType: Int,
            topHorScrollCateBeans: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCateBeans: ArrayList<TheaterSubTabChannelBean>?,
        ): TheaterSubListNormal3cFragment {
            val fragment = TheaterSubListNormal3cFragment()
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
}
