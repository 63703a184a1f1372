/*
 * Shows one ranking tab as a pull-to-refresh list of rule, theater and collection rows. initView
 * reads the tab model from the arguments, and initPageVm builds the page model and picks the
 * starting sub-tab. The layout is then bound to that page model and to the app bar state held in
 * the activity-wide view model. Each refreshData call delivers rows through dataLiveData to
 * updateList, while the show*Ui overrides replace the rows with loading, empty or network-error
 * status items and stop the refresh spinner. Row and sub-tab clicks log an analytics event before
 * they navigate or reload, and onResume logs a page view.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentAllRankListCommonBinding
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBinding
import com.jz.jzdj.databinding.ItemRuleAllRanklistBinding
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListRuleItemVM
import com.jz.jzdj.theatertab.model.AllRankListSubListPageVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.onBindItemStatusView
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.status.ErrorState
import app.status.LoadingState
import app.status.NetworkErrorState
import app.status.StatusItem

/**
 * 通用榜单列表面板
 */
class AllRankListCommonFragment :
    BaseFragment<AllRankListCommonViewModel, FragmentAllRankListCommonBinding>(
        R.layout.fragment_all_rank_list_common
    ) {

    /**
     * Scoped to the activity, so every tab fragment on the screen reads the same app bar state and
     * selected tab index.
     */
    private val sharedViewModel: AllRankListViewModel by activityViewModels()

    companion object {

        // Key used both by newInstance to store the tab model and by initView to read it back.
        const val ARG_TAB_VM = "arg_tab_vm"

        // Passes the tab through the arguments Bundle rather than a constructor, so the Fragment
        // framework can restore it when it recreates the fragment.
        fun newInstance(tabVm: AllRankListTabVM): AllRankListCommonFragment {
            val fragment = AllRankListCommonFragment()
            val args = Bundle().apply {
                putParcelable(ARG_TAB_VM, tabVm)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts the first load; results reach the list only through the dataLiveData observer below.
     */
    override fun initData() {
        viewModel.refreshData()
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop once the view is destroyed and do not touch a
     * stale binding.
     */
    override fun initObserver() {
        //列表数据
        viewModel.dataLiveData.observe(viewLifecycleOwner) { data ->
            updateList(data)
        }
    }


    override fun initView() {
        // Fails fast when the argument is missing, because no page model can be built without a
        // tab.
        val tabVm: AllRankListTabVM = arguments?.getParcelable<AllRankListTabVM>(ARG_TAB_VM)
            ?: throw IllegalStateException("榜单子列表不存在的cast异常")
        //初始化VM
        initPageVm(tabVm)

        // Runs after initPageVm, so viewModel.pageVm is already set when it is handed to the
        // layout as pageVm.
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            appBarState = sharedViewModel.appBarState
            pageVm = this@AllRankListCommonFragment.viewModel.pageVm
            // A pull reloads the list for whichever sub-tab is current at that moment.
            refreshLayout.setOnRefreshListener { // 刷新监听
                this@AllRankListCommonFragment.viewModel.refreshData()
            }
        }

        initRecyclerView()
    }

    /**
     * Builds the page model and chooses the starting sub-tab: the first one marked isDefault,
     * otherwise the last one. For sub-tabs A (not default), B (default) and C (default), B is
     * selected and C is cleared because the flag is already set. With no sub-tabs, currentSubTab
     * is left as the page model set it.
     */
    private fun initPageVm(tabVm: AllRankListTabVM) {
        // The callback gets the clicked view, the sub-tab model and its position; only the model
        // is used.
        val pageVm: AllRankListSubListPageVM =
            AllRankListSubListPageVM(viewLifecycleOwner, tabVm) { view, vm, position ->
                //点击元素埋点
                AnalyticsEvents.trackClick(
                    "page_rank_list_second_class_click"
                ) {
                    putAnyValue("action", "click")
                    putAnyValue(
                        "page", PageSourceTracker.getCurrentPageSource()
                    )

                    // Reads viewModel.pageVm at click time, which by then is the object assigned
                    // at the end of this method.
                    putAnyValue(
                        "top_classification_id",
                        viewModel.pageVm.parentTabVm.id
                    )
                    putAnyValue(
                        "top_classification_name",
                        viewModel.pageVm.parentTabVm.title
                    )

                    putAnyValue(
                        "classification_id",
                        vm.id
                    )
                    putAnyValue(
                        "element_type",
                        "page_rank_list_second_class_click"
                    )
                }

                // Makes the clicked sub-tab current and syncs selection by id, so exactly the
                // sub-tabs whose id matches are highlighted and all others are cleared.
                val pageVm = viewModel.pageVm
                pageVm.currentSubTab = vm
                pageVm.parentTabVm.subTabs.forEach {
                    val isTheEmployee=it.id == vm.id
                    it.selectedLive.value= isTheEmployee
                }
                // Jumps to the top before reloading, so the new list does not open at the old
                // scroll offset.
                binding.rv.scrollToPosition(0)
                //点击刷新列表
                viewModel.refreshData()
            }

        // Becomes true at the first default sub-tab, so at most one sub-tab is selected in the
        // loop.
        var default: Boolean = false
        if (pageVm.parentTabVm.subTabs.isNotEmpty()) {
            pageVm.parentTabVm.subTabs.forEach { allRankListSubTabVM ->
                allRankListSubTabVM.appBarCollapsed = sharedViewModel.appBarState.liveFlag
                if (!default && allRankListSubTabVM.isDefault) {
                    default = true
                    pageVm.currentSubTab = allRankListSubTabVM
                    allRankListSubTabVM.selectedLive.value = true
                } else {
                    allRankListSubTabVM.selectedLive.value = false
                }
            }

            // When no sub-tab is marked default, the last one is selected instead.
            if (!default) {
                val lastSubTab = pageVm.parentTabVm.subTabs.last()
                pageVm.currentSubTab = lastSubTab
                lastSubTab.selectedLive.value = true
            }
        }
        // Stored only after the starting selection is made; the click callback and onResume read
        // it from here.
        viewModel.pageVm = pageVm
    }

    /**
     * Registers the status item layouts and one layout per row model, then routes each bind on the
     * model's class.
     */
    private fun initRecyclerView() {
        with(binding) {
            rv.linear().setup {
                addItemStatusViews()
                addType<AllRankListRuleItemVM>(R.layout.item_rule_all_ranklist)
                addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist)
                addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist)
                onBind {
                    // getModel returns the row model for the bound position, header rows included.
                    when (val model: Any? = getModel()) {
                        is StatusItem -> {
                            onBindItemStatusView(model)
                        }

                        is AllRankListRuleItemVM -> {
                            // getBinding is nullable; when it returns null the row is simply left
                            // unbound.
                            getBinding<ItemRuleAllRanklistBinding>()?.also {
                                it.vm = model
                            }
                        }

                        is AllRankListTheaterItemVM -> {

                            // A local helper taking Any, so it checks the type again before
                            // reading theater fields.
                            fun onTheaterClick(model: Any, view: View) {
                                when (model) {
                                    is AllRankListTheaterItemVM -> {
                                        //点击元素埋点
                                        AnalyticsEvents.trackClick(
                                            "page_rank_list-theater-click",
                                            pageSource = PageSourceTracker.getCurrentPageSource(),
                                        ) {
                                            putAnyValue(
                                                "action",
                                                "click"
                                            )
                                            putAnyValue(
                                                "page",
                                                PageSourceTracker.getCurrentPageSource()
                                            )
                                            putAnyValue(
                                                "page_args-top_classification_id",
                                                model.rankId
                                            )
                                            putAnyValue(
                                                "page_args-top_classification_name",
                                                model.rankName

                                            )
                                            // The second-level classification is logged only when
                                            // the row carries a sub-tab id, which is converted
                                            // with toInt first.
                                            model.subTabId?.let {
                                                putAnyValue(
                                                    "page_args-second_classification_id",
                                                    it.toInt()
                                                )
                                            }
                                            model.subTabName?.let {
                                                putAnyValue(
                                                    "page_args-second_classification_name",
                                                    it
                                                )
                                            }
                                            putAnyValue(
                                                "element_type",
                                                "theater"
                                            )
                                            putAnyValue(
                                                "element_id",
                                                model.id
                                            )
                                            putAnyValue(
                                                "element_args-position",
                                                model.rankNum
                                            )
                                        }
                                        // Opens the player for this theater's id once the click
                                        // event has been logged.
                                        ShortVideoActivity2.routeToPlayDetail(
                                            model.id,
                                            49
                                        )

                                    }
                                }
                            }

                            getBinding<ItemTheaterAllRanklistBinding>()?.also {
                                it.vm = model
                                // The listener is set again on every bind, so a recycled row view
                                // always opens the model it currently shows.
                                it.root.setOnClickListener {
                                    onTheaterClick(model,it)
                                }
                            }
                        }

                        is AllRankListCollectionItemVM -> {

                            // Mirrors onTheaterClick for collection rows, but routes to the
                            // collection detail page instead of the player.
                            fun onCollectionClick(model: Any, view: View?) {
                                when (model) {
                                    is AllRankListCollectionItemVM -> {
                                        //点击元素埋点
                                        AnalyticsEvents.trackClick(
                                            "page_rank_list-theater-click",
                                            pageSource = PageSourceTracker.getCurrentPageSource(),
                                        ) {
                                            putAnyValue(
                                                "action",
                                                "click"
                                            )
                                            putAnyValue(
                                                "page",
                                                PageSourceTracker.getCurrentPageSource()
                                            )
                                            putAnyValue(
                                                "page_args-top_classification_id",
                                                model.rankId
                                            )
                                            putAnyValue(
                                                "page_args-top_classification_name",
                                                model.rankName

                                            )
                                            model.subTabId?.let {
                                                putAnyValue(
                                                    "page_args-second_classification_id",
                                                    it.toInt()
                                                )
                                            }
                                            model.subTabName?.let {
                                                putAnyValue(
                                                    "page_args-second_classification_name",
                                                    it
                                                )
                                            }
                                            // Uses the same event name as theater clicks and tells
                                            // the two apart only by element_type.
                                            putAnyValue(
                                                "element_type",
                                                "collection"
                                            )
                                            putAnyValue(
                                                "element_id",
                                                model.id
                                            )
                                            putAnyValue(
                                                "element_args-position",
                                                model.rankNum
                                            )
                                        }
                                        //路由到合集详情
                                        RouterJump.getRouteURL(
                                            "/app/collectionDetails",
                                            mapOf(
                                                "collection_id" to model.id.toString(),
                                                "collected_parent_id" to "0",
                                                "collection_from_type" to "4"
                                            )
                                        ).routerBy()
                                    }
                                }
                            }
                            // As with theater rows, a fresh listener per bind keeps recycled views
                            // pointing at their current model.
                            getBinding<ItemCollectionAllRanklistBinding>()?.also {
                                it.vm = model
                                it.root.setOnClickListener {
                                    onCollectionClick(model, it)
                                }
                            }
                        }

                    }

                }

            }
        }
    }

    /**
     * Logs a page view every time the fragment resumes, including when the user returns to this
     * tab.
     */
    override fun onResume() {
        super.onResume()
        //页面浏览埋点
        AnalyticsEvents.trackAction(
            "page_rank_list_pv_tab",
        ) {
            putAnyValue(
                "action",
                "page_view"
            )
            // The entrance value comes from the shared view model, so it reflects the tab chosen
            // at activity level.
            putAnyValue(
                "entrance",
                sharedViewModel.selectedTabIndex
            )
            putAnyValue(
                "page",
                PageSourceTracker.getCurrentPageSource()
            )

            // Reads pageVm set in initView, which has to have run before this fragment resumes.
            putAnyValue(
                "top_classification_id",
                viewModel.pageVm.parentTabVm.id
            )
            putAnyValue(
                "top_classification_name",
                viewModel.pageVm.parentTabVm.title
            )

            //子类型
            viewModel.pageVm.currentSubTab?.let {
                putAnyValue(
                    "classification_id",
                    it.id
                )
            }
        }
    }


    /**
     * 更新列表数据
     */
    private fun updateList(list: List<Any>?) {
        // Renders a successful load: an optional rule header plus the row models.
        val rv = binding.rv
        // A rule header is set only when ruleDesc is non-empty; otherwise the headers are not
        // touched here.
        if (!TextUtils.isEmpty(binding.pageVm?.parentTabVm?.ruleDesc)) {
            rv.bindingAdapter.headers =
                mutableListOf(
                    AllRankListRuleItemVM(
                        binding.pageVm?.parentTabVm?.ruleDesc ?: ""
                    )
                )
        }
        // The list is passed as is; a null list is handed straight to the adapter.
        rv.bindingAdapter.models = list
        // Turns pull-to-refresh back on, since showErrorUi turns it off.
        binding.refreshLayout.setEnableRefresh(true)
    }

    /**
     * Shows the loading placeholder only when there is no real content to keep. Example: models
     * null or empty, or ending in a StatusItem, leads to the loading row; models ending in a
     * theater row are left alone, so content stays visible during a pull refresh.
     */
    override fun showLoadingUi() {
        val finalModelList = binding.rv.bindingAdapter.models
        // lastOrNull is null both for null models and for an empty list.
        if (finalModelList?.lastOrNull() == null
            || finalModelList?.lastOrNull() is StatusItem
        ) {
            val statusMutableList = mutableListOf(
                LoadingState(R.layout.status_layout_loading_all_ranklist_sub_list)
            )
            binding.rv.bindingAdapter.models = statusMutableList
        }
    }

    /**
     * Only stops the spinner; the rows themselves arrive through dataLiveData and updateList.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Replaces the rows with a single empty-state item and leaves pull-to-refresh enabled, so the
     * user can try again.
     */
    override fun showEmptyUi() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setEnableRefresh(true)
        val statusMutableList = mutableListOf(
            ErrorState(
                "暂无榜单列表",
                R.mipmap.ic_empty_all_ranklist_sublist
            )
        )
        binding.rv.bindingAdapter.models = statusMutableList
    }

    /**
     * Stops and disables pull-to-refresh, so the only way to reload is the retry action on the
     * network error item.
     */
    override fun showErrorUi(errMessage: String) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setEnableRefresh(false)
        val statusItems = mutableListOf(
            NetworkErrorState(
                onClickRetry = {
                    viewModel.refreshData()
                }
            )
        )
        // The retry action calls refreshData, which goes through the same loading and result path
        // as the first load.
        binding.rv.bindingAdapter.models = statusItems
    }


}
