/*
 * Shows the user's watch history as one list split into two sections, with a header row before the
 * first recent entry and another before the first earlier entry. Pages of HistoryBean from the
 * view model are appended to `items`, the list given to the adapter as its models, and refresh and
 * load-more results close the pull-to-refresh state. Edit mode comes from the adapter's toggle and
 * drives check marks, select-all and a delete dialog. After the view model reports a deletion, the
 * activity either refetches everything or posts one RemoveHistoryEvent per checked id. It receives
 * those events itself and removes the matching rows.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHistoryTitleItemBinding
import com.jz.jzdj.log.ActionReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt as dp2px
import com.lib.common.ext.dpToPx as dp2pxF
import com.lib.common.ext.logDebug as printLog
import com.lib.common.ext.setOnClickWithInterval as setOnClickWithIntervalLambda
import com.lib.common.ext.showToast as showIconToast
import com.lib.common.ext.showToast
import event.RemoveHistoryEvent
import app.loading.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.setRetryListener

@Route(path = "/app/mineHistory")
class MineHistoryActivity :
    BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>
        (R.layout.activity_mine_history) {
    /**
     * Set by pull-to-refresh. While true, the loading, empty and error overlays are skipped so the
     * list stays visible under the refresh header. Only the failed branch of onRefreshResult
     * clears it again.
     */
    private var isReloading = false
    /**
     * Built on the first showDeleteDialog call and reused after that. Its title and message are
     * rewritten before every show.
     */
    private var deleteDialog: DeleteDialog? = null
    /**
     * Mirrors the select-all button. When true, a confirmed delete sends an empty id list with the
     * all flag, and deleteSelectedHistory refetches the list instead of removing rows one by one.
     * Unchecking any single item resets it.
     */
    private var allSelected = false

    /**
     * Both header models are found again by contains and indexOf, so the same two instances are
     * reused for every insertion and removal.
     */
    private var recentTitle = TestHistoryTitleBean("近3天")
    private var earlierTitle = TestHistoryTitleBean("更早时间")
    /**
     * Given to the adapter as its models in initRecycler. onHistoryListLoaded appends each page
     * here and clears it when a refresh is in progress.
     */
    private val items = arrayListOf<Any>()
    /**
     * Only failures of the recent-look-list request show a toast. Errors from any other request
     * code are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v2/like/recent_look_list") {
            loadStatus.errorMessage.showToast()
        }
    }

    /**
     * Left empty because refreshAdapterUi switches the status view to success whenever a list
     * arrives.
     */
    override fun showSuccessUi() {

    }

    override fun showEmptyUi() {
        // During a pull refresh the empty overlay is suppressed; onEmptyStateChanged still handles
        // a true empty result.
        if (isReloading) return
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        if (isReloading) return
        binding.statusView.showError(errMessage)
        // Retry re-requests the first page through the same path as a resume.
        binding.statusView.setRetryListener {
            viewModel.historyRefresh()
        }
    }

    override fun getTag(): String = "page_view_history"

    /**
     * Runs each time the page resumes: it reports a page view, then refetches the first page so
     * the history is current.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionReporter.reportShow("page_view_history_show", getTag()) {
            this.putAnyValue("action", "page_view")
            this.putAnyValue("page", "page_view_history")

        }
        viewModel.historyRefresh()
    }

    /**
     * Returning true has the base class register this activity with EventBus, which
     * handleRemoveEvent needs in order to be called.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showLoadingUi() {
        if (isReloading) return
        binding.statusView.showLoading()
    }

    /**
     * Connects each view model stream to its handler: empty state, page data, load-more result,
     * refresh result and delete result.
     */
    override fun initObserver() {
        viewModel.emptyState.observe(this) { isEmpty -> onEmptyStateChanged(isEmpty) }
        observeHistoryList()
        viewModel.loadMoreState.observe(this) { result -> onLoadMoreResult(result) }
        viewModel.refreshState.observe(this) { result -> onRefreshResult(result) }
        viewModel.deleteResult.observe(this) { result -> onDeleteSuccess(result) }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.mStateToolbar).init()
        binding.srl.setRefreshFooter(
            CommonLoadMoreFooter(
                this, isHistory = true
            )
        )
        // A pull marks the page as reloading before the refetch; load-more asks the view model for
        // the next page.
        binding.srl.onRefresh { reloadHistory() }.onLoadMore { loadMoreHistory() }
        binding.toolbarBack.setOnClickWithIntervalLambda { finish() }
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyBtnRes(R.string.mine_likeit_go_theater)
        }
        initRecycler()
        initEditMode()
    }

    private fun loadMoreHistory() {
        viewModel.historyLoadMore()
    }

    // 列表非空且没有更早时间的记录
    private fun isEarlierHistoryEmpty(): Boolean {
        // Returns false for an empty list, so handleRemoveEvent only strips the earlier header
        // while other rows remain. With models [recentTitle, A(recent), earlierTitle] no earlier
        // HistoryBean is left, so it returns true.
        return if (binding.rvHistoryList.models.isNullOrEmpty()) {
            false
        } else {
            (binding.rvHistoryList.models ?: emptyList()).none {
                it is HistoryBean && !it.lastThreeDay
            }
        }
    }

    // 列表非空且没有最近3天的记录
    private fun isRecentHistoryEmpty(): Boolean {
        // Mirror of isEarlierHistoryEmpty for the recent section. It is true once only earlier
        // HistoryBean rows, or only headers, remain.
        return if (binding.rvHistoryList.models.isNullOrEmpty()) {
            false
        } else {
            (binding.rvHistoryList.models ?: emptyList()).none {
                it is HistoryBean && it.lastThreeDay
            }
        }
    }

    private fun observeHistoryList() {
        viewModel.historyList.observe(this) { dramas ->
            onHistoryListLoaded(dramas)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItemChecked(isChecked: Boolean, item: HistoryBean) {
        item.checked = isChecked
        binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
        if (!isChecked) {
            allSelected = false
            binding.tvAll.text = "全选"
        }
        if (hasCheckedHistory()) {
            binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
        } else {
            binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    /**
     * Sets the flag before the request so the status overlays stay hidden while the refresh header
     * is showing.
     */
    private fun reloadHistory() {
        isReloading = true
        viewModel.historyRefresh()
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            // The listener is created once, but it reads allSelected when confirm is tapped, not
            // when the dialog was built.
            deleteDialog = DeleteDialog(this, object : DeleteDialog.DeleteConfirmListener {
                override fun onConfirm() {
                    if (allSelected) {
                        // Deleting everything sends no ids, only the all flag.
                        viewModel.deleteCollect(arrayListOf(), true)
                    } else {
                        viewModel.deleteCollect(getCheckedTheaterIds(), false)
                    }

                }
            })
        }
        if (allSelected) {
            deleteDialog?.title = "确认删除全部历史记录吗？"
            deleteDialog?.message = "删除后历史记录将无法恢复"
        } else {
            deleteDialog?.title = "确认删除所选历史记录吗？"
            deleteDialog?.message = ""
        }
        deleteDialog?.show()
    }

    /**
     * False when the adapter has no models. Header rows are filtered out before the check.
     */
    private fun hasCheckedHistory(): Boolean =
        binding.rvHistoryList.models?.filterIsInstance<HistoryBean>()
            ?.any { it.checked } ?: false

    /**
     * Runs after the view model reports a successful delete.
     */
    private fun deleteSelectedHistory() {
        if (allSelected) {
            viewModel.historyRefresh()
            binding.llEdit.visibility = View.GONE
        } else {
            // The ids are read before toggle(). Leaving edit mode calls updateEditBar, which
            // unchecks every row, so reading them afterwards would return nothing.
            val checkedIds = getCheckedTheaterIds()
            binding.rvHistoryList.bindingAdapter.toggle()
            checkedIds.forEach { id ->
                val event = RemoveHistoryEvent(id)
                // Each removal goes through EventBus and comes back to handleRemoveEvent in this
                // activity, one row per id.
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Select-all is applied again after each load, so rows from a newly loaded page also show as
     * checked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapterUi() {
        binding.statusView.showSuccess()
        if (allSelected) {
            binding.rvHistoryList.bindingAdapter.checkedAll()
        }
        binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
        binding.llRoot.visibility = View.VISIBLE
        binding.tvRoot.visibility = View.VISIBLE
    }

    /**
     * Collects theaterParentId from every checked HistoryBean in list order. The result is empty
     * when nothing is checked or there are no models.
     */
    private fun getCheckedTheaterIds(): ArrayList<Int> {
        val result = arrayListOf<Int>()
        val dataList = binding.rvHistoryList.bindingAdapter.models
        dataList?.forEach { item ->
            if (item is HistoryBean && item.checked) {
                val id = item.theaterParentId
                result.add(id)
            }
        }
        return result
    }

    /**
     * Wires the three edit controls. Delete only opens the dialog when at least one row is
     * checked; otherwise it shows a prompt toast.
     */
    private fun initEditMode() {
        val adapter = binding.rvHistoryList.bindingAdapter
        binding.tvAll.setOnClickListener { view ->
            toggleSelectAll(adapter, view)
        }
        binding.tvDelete.setOnClickWithIntervalLambda {
            if (hasCheckedHistory()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }
        binding.llRoot.setOnClickListener { view ->
            onEditBarClick(adapter, view)
        }
    }

    /**
     * Called from onToggle. The label and the edit bar follow the adapter's toggle mode. Leaving
     * edit mode also unchecks every row and resets the select-all label.
     */
    private fun updateEditBar(adapter: BindingAdapter) {
        val isEditMode = adapter.toggleMode
        binding.tvRoot.text = if (isEditMode) "取消" else "编辑"
        binding.llEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE
        if (isEditMode) return
        adapter.checkedAll(false)
        binding.tvAll.text = "全选"
    }

    // 查找最近3天标题位置
    private fun indexOfRecentTitle(): Int {
        // Returns -1 when the header is not in the list or the adapter has no models.
        return binding.rvHistoryList.bindingAdapter.models?.indexOf(this.recentTitle) ?: -1
    }

    // 查找更早时间标题位置
    private fun indexOfEarlierTitle(): Int {
        return binding.rvHistoryList.bindingAdapter.models?.indexOf(this.earlierTitle) ?: -1
    }

    /**
     * Fills one history row. The label reads complete when isOver is 2, otherwise it shows the
     * latest episode. The update tag appears only when the first tag has id 1 and the user is
     * behind: num 5 with currentNum 8 shows it, while num 8 hides it. When num equals total the
     * button offers a rewatch.
     */
    @SuppressLint("SetTextI18n")
    private fun bindHistoryContentItem(
        itemBinding: LayoutNewHistoryContentItemBinding,
        item: HistoryBean,
        itemHolderPosition: Int,
    ) {
        itemBinding.ivStatus.visibility = if (item.isEdit) View.VISIBLE else View.GONE
        itemBinding.ivStatus.isSelected = item.checked
        itemBinding.tvContent.text = item.title
        itemBinding.tvLabelContent.text =
            if (item.isOver == 2) "${item.currentNum} 集全" else "更新至 ${item.currentNum} 集"
        val tags = item.tags
        val firstTag = if (tags.isNullOrEmpty()) null else tags.firstOrNull()
        if (firstTag != null) {
            // 如果有更新，就显示；如果没有更新，就隐藏
            itemBinding.llDescTag.visibility = if (firstTag.id == 1 && item.num < item.currentNum) View.VISIBLE else View.GONE
        } else {
            itemBinding.llDescTag.visibility = View.GONE
        }

        if (item.num == item.total) {
            itemBinding.tvEndFIirst.text = "再看一遍"
            itemBinding.tvDesc.text = "已完成观看"
        } else {
            itemBinding.tvEndFIirst.text = "继续观看"
            itemBinding.tvDesc.text = "观看至 ${item.num} 集"
        }
        itemBinding.tvContent.text = item.title
        itemBinding.playImg.loadImage(item.image)
        // Reports a cover impression through item.expose with a 1-based position, so the row at
        // modelPosition 0 is reported as position 1.
        item.expose.bindWithOwner(itemBinding.root, this) {
            ActionReporter.reportShow("page_view_history_theater_cover_show", getTag()) {
                this.putAnyValue("theater_id", item.theaterParentId)
                this.putAnyValue("position", itemHolderPosition + 1)
                this.putAnyValue("action", "show")
                this.putAnyValue("page", getTag())
                this.putAnyValue("element_type", "theater")
                this.putAnyValue("element_id", item.theaterParentId)
                this.putAnyValue("element_args-position", itemHolderPosition + 1)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycler() {
        // Registers two view types keyed by layout id; onBind branches on the same ids.
        binding.rvHistoryList.linear(RecyclerView.VERTICAL).setup {
            addType<HistoryBean>(R.layout.layout_new_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_history_title_item)
            onBind {
                when (itemViewType) {
                    R.layout.layout_new_history_content_item -> {
                        val itemBinding =
                            getBinding<LayoutNewHistoryContentItemBinding>()
                        val item = getModel<HistoryBean>()
                        bindHistoryContentItem(itemBinding, item, modelPosition)
                    }

                    R.layout.layout_new_history_title_item -> {
                        val itemBinding =
                            getBinding<LayoutNewHistoryTitleItemBinding>()
                        val item = getModel<TestHistoryTitleBean>()
                        // The header at position 0 gets only bottom padding. A header lower in the
                        // list gets 6dp above and below to separate it from the rows before it.
                        if (modelPosition == 0) {
                            itemBinding.llRoot.setPadding(0, 0, 0, 6f.dp2pxF().toInt())
                        } else {
                            itemBinding.llRoot.setPadding(0, 6f.dp2pxF().toInt(), 0, 6f.dp2pxF().toInt())
                        }
                        itemBinding.tvContent.text = item.title
                    }

                    else -> {

                    }
                }
            }
            // Header rows fail the HistoryBean check and ignore clicks. The play area always opens
            // the player; a tap on the whole row toggles its check in edit mode and opens the
            // player otherwise.
            onClick(R.id.layout_root, R.id.cl_play) { viewId ->
                val item = this@setup.getModel<Any?>(modelPosition)
                if (item is HistoryBean) {
                    when (viewId) {
                        R.id.cl_play -> {
                            ShortVideoActivity2.routeToPlayDetail(
                                item.theaterParentId,
                                7,
                                item.title
                            )
                            ActionReporter.reportClick("page_drama_classification_click_histoty_item", getTag()) {
                                this.putAnyValue("theater_id", item.theaterParentId)
                                this.putAnyValue("position", modelPosition + 1)
                                this.putAnyValue("action", "click")
                                this.putAnyValue("page", getTag())
                                this.putAnyValue("element_type", "theater")
                                this.putAnyValue("element_id", item.theaterParentId)
                                this.putAnyValue("element_args-position", modelPosition + 1)
                            }
                        }

                        R.id.layout_root -> {
                            if (this@setup.toggleMode) {
                                val checked = !item.checked
                                // setChecked fires onChecked, which updates the model and the
                                // delete button through setItemChecked.
                                this@setup.setChecked(layoutPosition, checked)
                            } else {
                                ShortVideoActivity2.routeToPlayDetail(
                                    item.theaterParentId,
                                    7,
                                    item.title
                                )
                                ActionReporter.reportClick("page_drama_classification_click_histoty_item", getTag()) {
                                    this.putAnyValue("theater_id", item.theaterParentId)
                                    this.putAnyValue("position", modelPosition + 1)
                                    this.putAnyValue("action", "click")
                                    this.putAnyValue("page", getTag())
                                    this.putAnyValue("element_type", "theater")
                                    this.putAnyValue("element_id", item.theaterParentId)
                                    this.putAnyValue("element_args-position", modelPosition + 1)
                                }
                            }
                        }
                    }
                }
            }
            // Only HistoryBean rows are forwarded; the isAllChecked argument is not used.
            onChecked { itemPosition, isChecked, isAllChecked ->
                val item = this@setup.getModel<Any?>(itemPosition)
                if (item is HistoryBean) {
                    setItemChecked(isChecked, item)
                }
            }
            // Called per position when toggle mode changes. Each HistoryBean row gets the new edit
            // flag, then the list is redrawn and the edit bar updated; header rows are skipped.
            onToggle { position, toggleMode, end ->
                val contentModel = this@setup.getModel<Any?>(position)
                if (contentModel is HistoryBean) {
                    contentModel.isEdit = toggleMode
                    notifyDataSetChanged()
                    updateEditBar(this@setup)
                }
            }
        }.models = items
    }

    /**
     * Flips between checking and unchecking every row, keeping allSelected and the button label in
     * step.
     */
    private fun toggleSelectAll(adapter: BindingAdapter, view: View) {
        if (allSelected) {
            binding.tvAll.text = "全选"
            allSelected = false
            adapter.checkedAll(false)
        } else {
            binding.tvAll.text = "取消全选"
            allSelected = true
            adapter.checkedAll()
        }
    }

    /**
     * Enters or leaves edit mode; onToggle then updates rows and the edit bar.
     */
    private fun onEditBarClick(adapter: BindingAdapter, view: View) {
        adapter.toggle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: RemoveHistoryEvent) {
        printLog("handleRemoveEvent target id:" + event.theaterId, "handleFollowChangeEvent")
        val index = binding.rvHistoryList.models?.indexOfLast {
            it is HistoryBean && it.theaterParentId == event.theaterId
        } ?: -1
        if (index >= 0) {
            // Removing from the mutable list and notifying that single position keeps the
            // adapter's positions in step with its models.
            binding.rvHistoryList.mutable.removeAt(index)
            binding.rvHistoryList.bindingAdapter.notifyItemRemoved(index)
            if (isRecentHistoryEmpty()) {
                val recentTitleIndex = indexOfRecentTitle()
                if (recentTitleIndex >= 0) {
                    binding.rvHistoryList.mutable.removeAt(recentTitleIndex)
                    binding.rvHistoryList.bindingAdapter.notifyItemRemoved(recentTitleIndex)
                }
            }
            if (isEarlierHistoryEmpty()) {
                val earlierTitleIndex = indexOfEarlierTitle()
                if (earlierTitleIndex >= 0) {
                    binding.rvHistoryList.mutable.removeAt(earlierTitleIndex)
                    binding.rvHistoryList.bindingAdapter.notifyItemRemoved(earlierTitleIndex)
                }
            }


            // When nothing is left, the empty view's button jumps to the theater tab and the edit
            // controls are hidden.
            if (binding.rvHistoryList.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无历史记录")
                binding.statusView.setRetryListener {
                    RouterJump.toMainTab(
                        this@MineHistoryActivity,
                        MainActivity.MainTab.PAGE_THEATER.type
                    )
                }
                binding.tvRoot.visibility = View.INVISIBLE
                binding.llEdit.visibility = View.GONE
            }
        }

    }

    /**
     * Only a true value changes the UI. A false value leaves the current status view as it is.
     */
    private fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            binding.statusView.showEmpty("暂无观看历史")
            binding.statusView.setRetryListener {
                RouterJump.toMainTab(this@MineHistoryActivity, MainActivity.MainTab.PAGE_THEATER.type)
            }
            binding.llRoot.visibility = View.INVISIBLE
        }
    }

    /**
     * The pair holds success and hasMore. A successful result passes hasMore on so the footer can
     * show that no more data is available.
     */
    private fun onLoadMoreResult(result: Pair<Boolean, Boolean>) {
        val (success, hasMore) = result
        if (success) {
            binding.srl.finish(true, hasMore)
        } else {
            binding.srl.finishLoadMore()
        }
    }

    private fun onRefreshResult(result: Pair<Boolean, Boolean>) {
        val (success, hasMore) = result
        if (success) {
            // Clears any earlier no-more-data state, so load-more works again after a successful
            // refresh.
            binding.srl.resetNoMoreData()
            binding.srl.finish(true, hasMore)
        } else {
            binding.srl.finishRefresh()
            isReloading = false
        }
    }

    /**
     * Shows a success toast near the top of the screen, then updates the list based on
     * allSelected.
     */
    private fun onDeleteSuccess(result: Any?) {
        "删除成功".showIconToast(R.mipmap.icon_toast_success, Gravity.TOP, 54.dp2px())
        deleteSelectedHistory()
    }

    /**
     * Builds the sectioned list from one page of history.
     */
    private fun onHistoryListLoaded(list: List<HistoryBean>?) {
        if (viewModel.refreshing) {
            // A refresh clears both the adapter list and items, so the first page does not append
            // to old rows.
            binding.rvHistoryList.bindingAdapter.mutable.clear()
            items.clear()
        }

        // An empty or null page returns before refreshAdapterUi, so the status view is left to the
        // empty-state observer.
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach { item ->
            if (binding.rvHistoryList.bindingAdapter.toggleMode) {
                item.isEdit = true
            }
            items.add(item)
        }

        // 如果有 lastThreeDay 为false的数据， 就把标题插到第一个 更早时间
        if (!items.contains(earlierTitle)) {
            // 寻找应该插入的位置， 插到 lastThreeDay 为false的第一个
            val insertIndex = items.indexOfFirst {
                it is HistoryBean && !it.lastThreeDay
            }
            if (insertIndex >= 0) {
                // Each header is inserted only once. On load-more the headers already exist and
                // new rows just follow them. With [A(recent), B(recent), C(earlier)], earlierTitle
                // goes in at index 2, then recentTitle at index 0.
                items.add(insertIndex, earlierTitle)
            }
        }

        if (!items.contains(recentTitle)) {
            // 寻找应该插入的位置， 插到 lastThreeDay 为true的第一个
            val insertIndex = items.indexOfFirst {
                it is HistoryBean && it.lastThreeDay
            }
            if (insertIndex >= 0) {
                items.add(insertIndex, recentTitle)
            }
        }
        // Shows the list, applies select-all if it is active, redraws, and makes the edit controls
        // visible.
        refreshAdapterUi()
    }

}
