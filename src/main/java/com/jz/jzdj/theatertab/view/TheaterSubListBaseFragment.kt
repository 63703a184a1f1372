/*
 * Runs a category-filtered theater list. initView reads the category arguments into the view
 * model, and may build a horizontal row of secondary-category chips plus a filter dialog. It then
 * wires the RecyclerView's scrolling to shared parent state and to analytics. A chip click or a
 * confirmed dialog selection updates the view model's selection and calls refreshData. The
 * scrollOffset and scrolling fields are filled only by the scroll listener. Subclasses supply
 * setupAdapter and setupData.
 */
package com.jz.jzdj.theatertab.view

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateTitleVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCatesVM
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListBaseViewModel
import com.jz.jzdj.theatertab.widget.EdgeMaskView
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.OnScrollReport

abstract class TheaterSubListBaseFragment<VM : TheaterSubListBaseViewModel> :
    TheaterSubBaseFragment<VM, FragmentTheaterSublistBinding>(
        R.layout.fragment_theater_sublist
    ) {

    /**
     * Running sum of vertical dy from onScrolled, reset to 0 whenever the list reports a scroll
     * offset of 0.
     */
    private var scrollOffset = 0
    /**
     * True while the list's scroll state is anything other than idle, and exposed through
     * isScrolling.
     */
    private var scrolling = false

    /**
     * Despite its name, this returns the accumulated vertical scroll offset, which onScrolled
     * publishes to parentViewModel.listScrollOffset.
     */
    override fun getTabIndex(): Int = scrollOffset

    /**
     * Reloads the list whenever the base class reports the fragment as visible, in addition to the
     * initial load in initDataOnViewCreated.
     */
    override fun onVisible() {
        viewModel.refreshData()
    }

    /**
     * Argument keys read by initView and initCatesFilterDialog.
     */
    companion object {
        const val ARG_CLASS_ID = "arg_class_id"
        const val ARG_CLASS_NAME = "arg_class_name"
        const val ARG_TOP_HOR_SCROLL_CATES = "arg_top_hor_scroll_cates"
        const val ARG_ALL_CHANNEL_CATES = "arg_all_channel_cates"
        const val ARG_SINGLE_TYPE = "arg_single_type"
    }

    abstract fun setupAdapter()
    abstract fun setupData()
    /**
     * Adds the top category id and name to a scroll event. classification_id is added only when
     * the joined selected ids are neither null nor blank, so events with no secondary selection
     * omit that key.
     */
    fun addCommonReportParams(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("top_classification_id", viewModel.selectedCateId)
        params.putAnyValue("top_classification_name", viewModel.selectedCateName.orEmpty())
        viewModel.joinSelectedIds().takeIf { !it.isNullOrBlank() }?.let { ids ->
            params.putAnyValue("classification_id", ids)
        }
    }

    fun isScrolling(): Boolean {
        return scrolling
    }

    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        super.initObserver()
        // The observed flag is named isLoading here, and resetPendingFlag runs only when it is
        // false.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                resetPendingFlag()
            }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Only a null arguments Bundle throws here, because Bundle.getInt returns 0 for a missing
        // key.
        val cateId = arguments?.getInt(ARG_CLASS_ID)
            ?: throw IllegalStateException("error classId")
        val cateName = arguments?.getString(ARG_CLASS_NAME)
        viewModel.selectedCateInfo = cateId to cateName
        // Without arguments the mode falls back to 0. isSingleType later reads
        // viewModel.isSingleSelection.
        viewModel.selectionMode = arguments?.getInt(ARG_SINGLE_TYPE) ?: 0
        // Single-selection mode hides the filter button and sets the edge mask without dragRight.
        // The other mode shows the button and sets dragRight.
        if (isSingleType()) {
            binding.vMoreSubTabFilter.isVisible = false
            (binding.edgeMask as EdgeMaskView).setEdge(dragRight = false)
        } else {
            binding.vMoreSubTabFilter.isVisible = true
            (binding.edgeMask as EdgeMaskView).setEdge(dragRight = true)
        }

        // A null or empty list skips the chip row, the filter dialog setup and the 30dp top
        // padding.
        val topCates = arguments?.getParcelableArrayList<TheaterSecondaryCateBean>(ARG_TOP_HOR_SCROLL_CATES)
            ?.takeIf { it.isNotEmpty() }
        if (topCates != null) {
            initCatesFilterDialog()
            // Reserves 30dp above the list's content while keeping the other paddings unchanged.
            binding.rv.setPadding(
                binding.rv.paddingLeft,
                dpToPxInt(30),
                binding.rv.paddingRight,
                binding.rv.paddingBottom
            )
            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val verticalOffset = recyclerView.computeVerticalScrollOffset().toFloat()
                    // Moves rlMask up by the list's vertical offset, so an offset of 45px gives a
                    // translationY of -45. resetMaskTranslation puts it back to 0.
                    binding.rlMask.translationY = -verticalOffset
                }
            })
            val vmList = TheaterSecondaryCatesVM(
                viewLifecycleOwner, topCates.map { bean ->
                    TheaterSecondaryCateVM(
                        id = bean.id,
                        className = bean.className,
                        parentTabId = cateId,
                        parentTabClassName = cateName,
                        isSelected = MutableLiveData(false)
                    )
                }
            ) { view, vm, pos ->
                if (isSingleType() && vm.isSelected.value == true) {
                    return@TheaterSecondaryCatesVM
                }
                // The chip's new selected state is whatever onClickSecondaryCate returns for this
                // chip and mode.
                vm.isSelected.value = viewModel.onClickSecondaryCate(vm, isSingleType())
                AnalyticsEvents.trackClick("page_theater_second_classification_click", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("top_classification_id", vm.parentTabId)
                    putAnyValue("top_classification_name", vm.parentTabClassName.orEmpty())
                    // Reports the joined ids after this click has been applied, not only the
                    // tapped chip's id.
                    putAnyValue("classification_id", viewModel.joinSelectedIds())
                    putAnyValue("element_type", "classification")
                }
                // Reloads the list after every click that passes the single-mode guard.
                viewModel.refreshData()
            }.apply {
                // The lambda assigned here binds an exposure tracker to the given view. The show
                // event carries that chip's own id and name rather than the joined selection.
                itemClickListener = { view, vm, pos ->
                    view.bindExposeEvent(
                        ExposeEventHelper(
                            onExposeAction = {
                                AnalyticsEvents.trackShow("page_theater_second_classification_show", PageSourceTracker.getCurrentPageSource()) {
                                    putAnyValue("action", "show")
                                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                                    putAnyValue("top_classification_id", vm.parentTabId)
                                    putAnyValue("top_classification_name", vm.parentTabClassName.orEmpty())
                                    putAnyValue("classification_id", vm.id)
                                    putAnyValue("classification_name", vm.className.orEmpty())
                                    putAnyValue("element_type", "classification")
                                }
                            }
                        )
                    )
                }
                // At setup, single-selection mode preselects the first chip. It is marked selected
                // no matter what onClickSecondaryCate returns.
                if (isSingleType()) {
                    val first = this.cates.firstOrNull()
                    if (first != null) {
                        viewModel.onClickSecondaryCate(first, isSingleType())
                        first.isSelected.value = true
                    }
                }
            }
            viewModel.cateSelectionHelper.secondaryCates = vmList
        }

        binding.setVm(viewModel.cateSelectionHelper)
        // Subclass hook, called after the binding has its vm and before the scroll listener below
        // is added.
        setupAdapter()
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                // Counts every scroll-state change, treating a null count as 0, so null becomes 1
                // and 3 becomes 4.
                parentViewModel.scrollStateChangedCount.value =
                    (parentViewModel.scrollStateChangedCount.value ?: 0) + 1
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy values of 50 and 30 give 80. The check below forces 0 at the top whatever the
                // sum has become.
                scrollOffset += dy
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollOffset = 0
                }
                parentViewModel.listScrollOffset.value = getTabIndex()
            }
        })

        binding.srlRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        // Attaches the slide-up and slide-down analytics once during view setup.
        reportScroll()
    }

    /**
     * Builds the dialog rows once, when this method is called. The click handler below reuses the
     * same row objects every time it opens the dialog.
     */
    fun initCatesFilterDialog() {
        val cateId = viewModel.selectedCateId
        val cateName = viewModel.selectedCateName
        val topCates: ArrayList<TheaterSubTabChannelBean>? =
            arguments?.getParcelableArrayList(ARG_ALL_CHANNEL_CATES)
        // Each channel with a non-empty list contributes a title row followed by its categories.
        // Channels whose list is null or empty add nothing, and a missing argument list yields no
        // rows.
        val dialogData = topCates?.flatMap { bean ->
            val dialogItems = mutableListOf<Any>()
            bean.list.takeIf { !it.isNullOrEmpty() }?.let { cates ->
                dialogItems.add(
                    TheaterSecondaryCateTitleVM(
                        title = bean.title
                    )
                )

                dialogItems.addAll(cates.map {
                    // parentTabId and parentTabName come from the selection that initView stored
                    // before calling this method.
                    TheaterSecondaryCateVM(
                        id = it.id,
                        className = it.className,
                        parentTabId = cateId,
                        parentTabClassName = cateName,
                        isSelected = MutableLiveData(false)
                    )
                })
            }

            dialogItems
        }.orEmpty()

        binding.vMoreSubTabFilter.setOnClickWithInterval {
            // The button is hidden in single-selection mode, and this check also blocks the dialog
            // if it is clicked anyway.
            if (isSingleType()) return@setOnClickWithInterval
            AnalyticsEvents.trackClick("page_theater_second_class_filter_click", PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("top_classification_id", viewModel.selectedCateId)
                putAnyValue("top_classification_name", viewModel.selectedCateName.orEmpty())
                putAnyValue("element_type", "page_theater_second_class_filter_click")
            }
            val dialog = TheaterSubTabFilterDialog()
            // Re-marks each category row from viewModel.selectedCates before each opening, so
            // choices left unconfirmed in the dialog are not carried over.
            dialogData.forEach { item ->
                if (item is TheaterSecondaryCateVM) {
                    item.isSelected.value = item in viewModel.selectedCates
                }
            }
            dialog.items = dialogData
            // Reloads only when updateSelectedCates reports that the selection changed.
            dialog.confirmCallback = { selected ->
                val changed = viewModel.updateSelectedCates(selected)
                if (changed) {
                    viewModel.refreshData()
                }
            }
            dialog.show(childFragmentManager, "sub_tab_filter")
        }
    }

    fun isSingleType() = viewModel.isSingleSelection

    override fun isHeaderVisible(): Boolean = true

    /**
     * Sends a slide_up or slide_down event, each with the common category parameters from
     * addCommonReportParams.
     */
    fun reportScroll() {
        binding.rv.OnScrollReport(
            upScrollReport = {
                AnalyticsEvents.trackAction("page_theater-slide_up", PageSourceTracker.getCurrentPageSource()) {
                    addCommonReportParams(this)
                    putAnyValue("action", "slide_up")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                }
            },
            downScrollReport = {
                AnalyticsEvents.trackAction("page_theater-slide_down", PageSourceTracker.getCurrentPageSource()) {
                    addCommonReportParams(this)
                    putAnyValue("action", "slide_down")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends a page_view event with the top category on every resume.
        AnalyticsEvents.trackShow(
            "page_theater_classification_show",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("top_classification_id", viewModel.selectedCateId)
            putAnyValue("top_classification_name", viewModel.selectedCateName.orEmpty())
        }
    }

    fun resetMaskTranslation() {
        binding.rlMask.translationY = 0f
    }
}
