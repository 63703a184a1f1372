/*
 * Shows the user's collected theaters and theater collections in a three-column grid, with
 * pull-to-refresh, paging, and an edit mode for selecting and deleting items. LiveData from the
 * fragment's own view model (list pages, empty flag, refresh and load-more state, delete result)
 * drives the adapter, the status view and the refresh layout. The activity-scoped
 * MineCollectViewModel carries the edit toggle (selectAll), the editing flag and the page number,
 * all shared with the host activity. A delete goes from the delete button through DeleteDialog to
 * viewModel.deleteCollect. On success, a partial delete posts one CollectEvent or
 * FollowChangeEvent per checked item, and this fragment's own subscribers then drop the matching
 * rows. Every onResume starts a refresh.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBinding
import com.jz.jzdj.databinding.LayoutMineCollectItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectTheaterViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.loadSized
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as showDefaultToast
import app.loading.LoadStatusEntity
import event.CollectEvent
import event.FollowChangeEvent
import event.EventBusUtils as EventBus
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.setRetryListener

/**
 * Relies on the base fragment to call initView and initObserver, to route request states into the
 * show*Ui and onRequestError overrides, and to register for EventBus because registerEventBus
 * returns true.
 */
class MineCollectTheaterFragment :
    BaseFragment<MineCollectTheaterViewModel, FragmentMineCollectTheaterBinding>(
        R.layout.fragment_mine_collect_theater
    ) {

    /**
     * Scoped to the activity, so selectAll, editing and page are shared with the host activity
     * rather than owned by this fragment.
     */
    private val collectViewModel: MineCollectViewModel by activityViewModels()

    /**
     * Set only by the select-all button, and reset whenever any item is unchecked.
     * showDeleteDialog and finishDeleteAndNotify use it to choose between deleting everything and
     * deleting only the checked items.
     */
    var allSelected: Boolean = false // 是否选择了全部

    /**
     * Created on the first delete request and reused afterwards; its title and message are reset
     * on every show.
     */
    private var deleteDialog: DeleteDialog? = null

    /**
     * Assigned as the adapter's models in initAdapter; handleCollectListUpdate appends each loaded
     * page here and clears it on refresh.
     */
    val collectList: ArrayList<CollectTheaterBean> = arrayListOf()

    /**
     * Set by refreshList and cleared only in handleRefreshResult's else branch. While it is true,
     * the loading and error status screens are suppressed, so only the pull-to-refresh header
     * shows progress.
     */
    private var isRefreshing: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()

        // The value is treated as the edit-mode flag, not as a request to select every item.
        collectViewModel.selectAll.observe(viewLifecycleOwner) { editing ->
            applyEditModeChange(editing)
        }
        viewModel.empty.observe(viewLifecycleOwner) { empty ->
            handleEmptyState(empty)
        }
        viewModel.collectList.observe(viewLifecycleOwner) { list ->
            handleCollectListUpdate(list)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { loadMoreState ->
            handleLoadMoreResult(loadMoreState)
        }
        viewModel.refreshState
            .observe(viewLifecycleOwner) { state ->
                handleRefreshResult(state)
            }
        viewModel.deleteResult.observe(viewLifecycleOwner) { success ->
            handleDeleteSuccess(success)
        }
    }

    override fun initView() {
        binding.statusview.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyBtnRes(R.string.mine_likeit_go_theater)
            setEmptyIconRes(R.mipmap.ic_favorite_status)
        }
        initAdapter()

        binding.tvSelectAll.setOnClickListener {
            onSelectAllClick(it)
        }

        binding.tvDelete.setOnClickWithInterval {
            val hasChecked = hasCheckedItems()
            if (hasChecked) {
                showDeleteDialog()
            } else {
                showDefaultToast("请选择需要删除的内容")
            }
        }
    }



    /**
     * Collects every checked CollectTheaterBean currently in the adapter. A type-2 item yields its
     * theaterParentSetId as the id, and any other type yields its theaterParentId. For example, a
     * checked type-2 bean with set id 7 and record id "r1" becomes (7, 2, "r1"). If the adapter
     * has no models, the result is an empty list.
     */
    private fun getCheckedTriples(): ArrayList<Triple<Int, Int, String>> {
        // 第一个为theaterParentId或theaterParentSetId，第二个为type，第三个为recordId
        val triples = ArrayList(binding.rvCollectList.bindingAdapter.models?.filterIsInstance<CollectTheaterBean>()
            ?.filter { it.checked }
            ?.map {
                if (it.type == 2) {
                    Triple(
                        it.theaterParentSetId ,
                        it.type,
                        it.recordId
                    )
                } else {
                    Triple(
                        it.theaterParentId ,
                        it.type,
                        it.recordId
                    )
                }
            } ?: emptyList())
        return triples
    }

    /**
     * 处理编辑状态切换
     */
    private fun applyEditModeChange(editing: Boolean) {
        binding.llEditBar.isVisible = editing
        binding.rvCollectList.bindingAdapter.toggle(editing)
        syncSelectAllState(binding.rvCollectList.bindingAdapter)
    }

    /**
     * 处理收藏列表为空的情况
     */
    private fun handleEmptyState(empty: Boolean) {
        collectViewModel.editing.value = empty
        if (empty) {
            binding.statusview.apply {
                showEmpty("暂无收藏记录")
                setRetryListener {
                    RouterJump.toMainTab(
                        this@MineCollectTheaterFragment.requireContext(),
                        MainActivity.MainTab.PAGE_THEATER.type
                    )
                }
            }
        }
    }

    /**
     * 处理收藏列表数据更新
     */
    private fun handleCollectListUpdate(list: List<CollectTheaterBean>?) {
        if (viewModel.refreshing) {
            binding.rvCollectList.bindingAdapter.mutable.clear()
            collectList.clear()
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                // New items loaded while edit mode is on are marked isEdit so their check icons
                // appear at once.
                if (binding.rvCollectList.bindingAdapter.toggleMode) it.isEdit = true
                collectList.add(it)
            }
            binding.statusview.showSuccess()

            // Keeps "select all" consistent when more pages arrive after the button was pressed.
            if (allSelected) {
                binding.rvCollectList.bindingAdapter.checkedAll()
            }
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 处理加载更多数据结果
     */
    private fun handleLoadMoreResult(state: Pair<Boolean, Boolean>) {
        // When first is true, the layout is finished with success and second passed as finish's
        // second argument; otherwise only the load-more footer is closed.
        if (state.first) {
            binding.refreshLayout.finish(true, state.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 处理刷新数据结果
     */
    private fun handleRefreshResult(state: Pair<Boolean, Boolean>) {
        // Same handling as load-more, except the else branch also clears isRefreshing so later
        // loading and error states show the status view again.
        if (state.first) {
            binding.refreshLayout.finish(true, state.second)
        } else {
            binding.refreshLayout.finishRefresh()
            isRefreshing = false
        }
    }

    /**
     * 处理删除操作成功
     */
    private fun handleDeleteSuccess(success: Any?) {
        showToast("删除成功", R.mipmap.icon_toast_success, Gravity.TOP, dpToPxInt(54))
        finishDeleteAndNotify()
    }


    /**
     * 点击全选按钮
     */
    private fun onSelectAllClick(view: View) {
        // 全选逻辑
        if (allSelected) {
            binding.tvSelectAll.text = "全选"
            allSelected = false
            binding.rvCollectList.bindingAdapter.checkedAll(false)
        } else {
            binding.tvSelectAll.text = "取消全选"
            allSelected = true
            binding.rvCollectList.bindingAdapter.checkedAll()
        }

    }

    /**
     * 从列表中移除取消收藏的项
     */
    private fun removeList(indexToRemove: Int) {
        if (indexToRemove >= 0) {
            binding.rvCollectList.mutable
                .removeAt(indexToRemove)
            binding.rvCollectList.bindingAdapter.notifyItemRemoved(indexToRemove)
            // 如果收藏列表为空
            if (binding.rvCollectList.models
                    .isNullOrEmpty()
            ) {
                binding.statusview.apply {
                    showEmpty("暂无收藏记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            this@MineCollectTheaterFragment.requireContext(),
                            MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
                collectViewModel.editing.value = true
            }
        }
    }
    /**
     * 显示删除弹窗
     */
    private fun showDeleteDialog() {
        // The confirm listener reads allSelected and the checked items when the user confirms, not
        // when the dialog is built, so reusing one dialog stays correct.
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(requireContext(), object : DeleteDialog.DeleteConfirmListener {
                override fun onConfirm() {
                    // Deleting everything sends an empty id list with the all flag; a partial
                    // delete sends the recordId (third element) of each checked item.
                    if (allSelected) {
                        // 全选删除，传入空数组
                        viewModel.deleteCollect(arrayListOf(), true)
                    } else {
                        // 部分删除，传入选中项的recordId数组
                        val deleteIds = arrayListOf<String>()
                        deleteIds.addAll(getCheckedTriples().map { it.third })
                        viewModel.deleteCollect(deleteIds, false)
                    }
                }
            })
        }
        
        // 根据删除类型设置不同的文案
        if (allSelected) {
            deleteDialog?.title = "确认删除全部收藏吗？"
            deleteDialog?.message = "删除后收藏将无法恢复"
        } else {
            deleteDialog?.title = "确认删除所选收藏吗？"
            deleteDialog?.message = ""
        }
        
        deleteDialog?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Three columns; type-2 items (collections) use the collection layout, and every other
        // type uses the single-theater layout.
        binding.rvCollectList.grid(3).setup {
            addType<CollectTheaterBean> {
                when (type) {
                    2 -> R.layout.layout_mine_collect_collection_item
                    else -> R.layout.layout_mine_collect_item
                }
            }

            onBind {
                val bean = getModel<CollectTheaterBean>()
                when (bean.type) {
                    2 -> {
                        val binding = getBinding<LayoutMineCollectCollectionItemBinding>()
                        bindCollectionItem(this, binding, bean)
                    }

                    else -> {
                        val binding = getBinding<LayoutMineCollectItemBinding>()
                        bindTheaterCollectItem(this, binding, bean)
                    }
                }
            }

            // Outside edit mode a tap opens the item: a collection goes to the
            // collected-collection route keyed by theaterParentSetId, and a theater opens playback
            // by theaterParentId. In edit mode the tap only flips the item's check state.
            onClick(R.id.layout_root) {
                val bean = this@setup.getModel<CollectTheaterBean>(modelPosition)
                if (!toggleMode) {
                    when (bean.type) {
                        2 -> {
                            AnalyticsEvents.reportClick(
                                "page_collect-theater_collection-click",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue(
                                    "page",
                                    PageSourceTracker.getCurrentPageSource()
                                )
                                putAnyValue("element_type", "theater_collection")
                                putAnyValue("element_id", bean.theaterParentSetId)
                                // Positions are reported 1-based, so the first cell (modelPosition
                                // 0) is sent as 1.
                                putAnyValue("element_args-position", modelPosition + 1)
                            }
                            RouterJump.getRouteURL(
                                "/app/collected/collection",
                                mapOf(
                                    Pair(
                                        "collected_collection_id",
                                        bean.theaterParentSetId.toString()
                                    )
                                )
                            ).routerBy()
                        }

                        else -> {
                            ShortVideoActivity2.routeToPlayDetail(bean.theaterParentId, 10, bean.title)

                            AnalyticsEvents.reportClick(
                                "page_drama_classification_click_follow_item",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue(
                                    "theater_id",
                                    bean.theaterParentId
                                )
                                putAnyValue("position", modelPosition + 1)
                                putAnyValue("action", "click")
                                putAnyValue(
                                    "page",
                                    PageSourceTracker.getCurrentPageSource()
                                )
                                putAnyValue("element_type", "theater")
                                putAnyValue("element_id", bean.theaterParentId)
                                putAnyValue("element_args-position", modelPosition + 1)
                            }
                        }
                    }

                } else {
                    // 编辑状态下，设置isChecked
                    setChecked(layoutPosition, !bean.checked)
                }

            }

            // Writes the check state back onto the bean, which the item binders and
            // getCheckedTriples read. The delete button turns red when at least one item is
            // checked and grey otherwise. Unchecking any item drops the select-all state.
            onChecked { position, isChecked, isAllChecked ->
                val bean = getModel<CollectTheaterBean>(position)
                bean.checked = isChecked
                val hasChecked = hasCheckedItems()
                if (hasChecked) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                }
                notifyDataSetChanged()
                if (!isChecked) {
                    allSelected = false
                    binding.tvSelectAll.text = "全选"
                }
            }

            // Marks each item's edit flag and writes the adapter's toggle state back to the shared
            // selectAll value, so the edit bar follows the adapter.
            onToggle { position, isEdit, isExpanded ->
                val bean = getModel<CollectTheaterBean>(position)
                bean.isEdit = isEdit
                collectViewModel.selectAll.value = isEdit
                notifyDataSetChanged()
            }

        }.models = collectList

    }

    /**
     * Progress shows the last watched episode only when num is positive. For example, num 5 gives
     * "观看至第 5 集", while num 0 gives "未观看". isOver equal to 2 shows the total episode count; any
     * other value shows how far the series has updated.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTheaterCollectItem(
        holder: BindingAdapter.BindingViewHolder,
        binding: LayoutMineCollectItemBinding,
        bean: CollectTheaterBean
    ) {
        loadSized(binding.ivCover, bean.image)
        binding.tvTitle.text = bean.title
        binding.ivCheck.isVisible = bean.isEdit
        binding.ivCheck.isSelected = bean.checked
        if ((bean.num.takeIf { it > 0 }?.let { "观看至第 $it 集" }) == null) {
            binding.tvProgress.text = "未观看"
        } else {
            binding.tvProgress.text = "观看至第 ${bean.num.takeIf { it > 0 }?.let { "$it 集" }}"
        }
        binding.tvUpdate.text = if (bean.isOver == 2) {
            "${bean.currentNum} 集全"
        } else {
            "更新至 ${bean.currentNum} 集"
        }
        // The show report is tied to the item's root view with this fragment as owner, and uses
        // the holder's current 1-based model position.
        bean.expose.bindWithOwner(binding.root, this) {
            AnalyticsEvents.reportShow(
                "page_collect_theater_cover_show", PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("theater_id", bean.theaterParentId)
                putAnyValue("position", holder.modelPosition + 1)
                putAnyValue("action", "show")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", bean.theaterParentId)
                putAnyValue("element_args-position", holder.modelPosition + 1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCollectionItem(
        holder: BindingAdapter.BindingViewHolder,
        binding: LayoutMineCollectCollectionItemBinding,
        bean: CollectTheaterBean
    ) {
        loadSized(binding.ivCover, bean.image)
        binding.tvTitle.text = bean.title
        // Adds the collection tag icon at size 24 on the cover, which single-theater items do not
        // have.
        binding.ivCover.setTagAndSize(R.mipmap.icon_collection_tag, 24) // 设置标签
        binding.ivCheck.isVisible = bean.isEdit
        binding.ivCheck.isSelected = bean.checked

        binding.tvCount.text = "共 ${bean.theaterParentNum} 部"

        bean.expose.bindWithOwner(binding.root, this) {
            AnalyticsEvents.reportShow(
                "page_collect-theater_collection-show",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "show")
                putAnyValue(
                    "page",
                    PageSourceTracker.getCurrentPageSource()
                )
                putAnyValue("element_type", "theater_collection")
                putAnyValue("element_id", bean.theaterParentSetId)
                putAnyValue("element_args-position", holder.modelPosition + 1)
            }
        }
    }

    /**
     * Only acts when toggle mode is off: leaving edit mode unchecks everything and restores the
     * "全选" label.
     */
    private fun syncSelectAllState(adapter: BindingAdapter) {
        if (!adapter.toggleMode) {
            adapter.checkedAll(false)
            binding.tvSelectAll.text = "全选"
        }
    }

    /**
     * 检查是否有选中的数据
     * @return true 如果有选中的数据，false 如果没有选中的数据
     */
    private fun hasCheckedItems(): Boolean {
        return binding.rvCollectList.models?.any { item ->
            item is CollectTheaterBean && item.checked
        } ?: false
    }

    /**
     * The checked ids are read before selectAll is set to false, because leaving edit mode runs
     * checkedAll(false). With every item selected, page 1 closes the activity and a later page
     * refreshes the list, and then EventMessage(1120) is sent. On a partial delete, page 1 also
     * closes the activity, but each deleted item is still announced. Type 2 posts CollectEvent
     * with the set id, and other types post FollowChangeEvent with the theater id. The triples are
     * built up front, so rows removed by this fragment's handlers during posting do not affect the
     * loop.
     */
    private fun finishDeleteAndNotify() {
        if (allSelected) {
            if (collectViewModel.page == 1) {
                requireActivity().finish()
            } else {
                refreshList()
            }
            EventBus.sendEvent(EventMessage(1120))
        } else {
            if (collectViewModel.page == 1) {
                requireActivity().finish()
            }
            val originList = getCheckedTriples()
            originList.forEach {
                if (it.second == 2) {
                    CollectEvent(it.first, false).apply {
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(this)
                    }
                } else {
                    FollowChangeEvent(it.first, false).apply {
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(this)
                    }
                }
            }
        }
        collectViewModel.selectAll.value = false
    }

    /**
     * Only failures of the collect-record request show a toast; other request errors are ignored
     * here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v3/theater/collect/record") {
            showDefaultToast(loadStatus.errorMessage)
        }
    }

    /**
     * Skipped during pull-to-refresh, so the list stays visible under the refresh header.
     */
    override fun showLoadingUi() {
        if (!isRefreshing) binding.statusview.showLoading()
    }

    /**
     * Registers the refresh and load-more handlers on the refresh layout and sets its preloadIndex
     * to 3.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            refreshList()
        }.onLoadMore {
            loadNextPage()
        }.preloadIndex = 3

    }

    /**
     * Like loading, the error screen is suppressed during pull-to-refresh; its retry button starts
     * a new refresh.
     */
    override fun showErrorUi(errMessage: String) {
        if (!isRefreshing) {
            binding.statusview.showError(errMessage)
            binding.statusview.setRetryListener {
                refreshList()
            }
        }
    }

    /**
     * Unlike handleEmptyState, this empty screen retries by refreshing instead of routing to the
     * theater tab.
     */
    override fun showEmptyUi() {
        binding.statusview.showEmpty("")
        binding.statusview.setRetryListener {
            refreshList()
        }
    }

    /**
     * Runs on the main thread and removes the single-theater row (type not 2) whose
     * theaterParentId matches. forEachIndexed keeps the last match, and no match leaves -1, which
     * removeList ignores.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logWarn("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        val iterator = binding.rvCollectList.models
        var indexToRemove = -1
        iterator?.forEachIndexed { index, item ->
            if (item is CollectTheaterBean && item.type != 2 && item.theaterParentId == event.targetId) {
                indexToRemove = index
            }
        }

        removeList(indexToRemove)
    }

    /**
     * 处理单个合集收藏状态改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCollectionFollowChangeEvent(event: CollectEvent) {
        logWarn("handleCollectionFollowChangeEvent target id:${event.id}", "handleCollectionFollowChangeEvent")
        val iterator = binding.rvCollectList.models
        var indexToRemove = -1
        iterator?.forEachIndexed { index, item ->
            if (item is CollectTheaterBean && item.type == 2 && item.theaterParentSetId == event.id) {
                indexToRemove = index
            }
        }

        removeList(indexToRemove)
    }


    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * 加载更多数据
     */
    private fun loadNextPage() {
        viewModel.loadMore()
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        isRefreshing = true
        viewModel.refresh()
    }

    /**
     * Reloads from the first page each time the fragment resumes, so changes made on other screens
     * appear; isRefreshing keeps the status view from covering the list meanwhile.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }
}
