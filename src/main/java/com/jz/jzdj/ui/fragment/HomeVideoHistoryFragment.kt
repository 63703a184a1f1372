/*
 * Shows the watch history as one list with a title row inserted before the first bean of each of
 * two groups, recent (lastThreeDay true) and earlier, plus paging, an edit mode for checking and
 * deleting rows, and analytics. View-model LiveData drives it: historyList fills historyItems, the
 * adapter's models; the refresh and load-more states close the refresh layout; deleteResult starts
 * the removal. Edit mode travels through mainViewModel.signInShownLiveData, which the observer
 * applies to the adapter and syncSelectAll writes back. Partial deletion posts one
 * RemoveHistoryEvent per id, and this fragment's own subscriber removes those rows and any title
 * left without beans.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TestHistoryTitleBean
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHomeHistoryContentItemBinding
import com.jz.jzdj.databinding.LayoutNewHomeHistoryTitleItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast as showMessageToast
import com.lib.common.ext.showToast
import app.status.setRetryListener
import app.status.useLottieLoading
import app.loading.LoadStatusEntity
import event.RemoveHistoryEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVideoHistoryFragment :
    BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(R.layout.fragment_home_video_history) {
    /**
     * Set only by the select-all text. It chooses between deleting everything and deleting
     * checkedTheaterIds, and whether refreshAdapter re-checks every row. Unchecking any single row
     * clears it.
     */
    private var isSelectAll = false
    private var deleteDialog: DeleteDialog? = null
    /**
     * These title beans are single instances kept across reloads. contains and indexOf find them
     * by equality, so each title is added at most once and can be found again for removal.
     */
    private var recentTitle = TestHistoryTitleBean("近3天")
    private var earlierTitle = TestHistoryTitleBean("更早时间")
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The cast requires the parent fragment to be a CollectTabFragment. dataLoaded is set true
     * whenever the list ends up empty and false when beans arrive.
     */
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment)[CollectTabFragmentViewModel::class.java]
    }
    /**
     * Holds HistoryBean and TestHistoryTitleBean rows mixed in display order. It is filled by
     * onHistoryChanged and handed to the adapter as its models in initView.
     */
    private val historyItems = ArrayList<Any>()

    companion object {
        @JvmStatic
        fun newInstance(): HomeVideoHistoryFragment = HomeVideoHistoryFragment()
    }

    override fun pageName(): String = "page_history_drama"

    override fun initObserver() {
        super.initObserver()
        // The Boolean here is used as the edit-mode flag, and syncSelectAll also writes it.
        mainViewModel.signInShownLiveData.observe(viewLifecycleOwner) { isInEditMode ->
            onEditModeChanged(isInEditMode)
        }

        // A true value switches to the empty view. False does nothing.
        viewModel.hasData.observe(viewLifecycleOwner) { hasNoData ->
            onEmptyStateChanged(hasNoData)
        }

        viewModel.historyList.observe(viewLifecycleOwner) { historyBeans ->
            onHistoryChanged(historyBeans)
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) { result ->
            onLoadResult(result)
        }

        viewModel.refreshState.observe(viewLifecycleOwner) { result ->
            onRefreshResult(result)
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            onDeleteSuccess(result)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.statusView.mStatusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.statusView.mStatusConfig.setEmptyBtnRes(R.string.mine_likeit_go_theater)
        binding.statusView.useLottieLoading()
        // The footer shows the loading state for paging. Each load-more gesture goes through
        // loadMore to the view model.
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), isHistory = true))

        binding.refreshLayout.onLoadMore {
            loadMore()
        }

        // The two row types are keyed by their layout ids, which onBindItem compares against
        // itemViewType.
        binding.recyclerView.linear().setup {

            addType<HistoryBean>(R.layout.layout_new_home_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_home_history_title_item)

            onBind { onBindItem() }

            // Tapping cl_play always opens playback. Tapping the row root opens playback only
            // outside toggle mode; inside it, the tap flips the row's check state instead.
            onClick(R.id.layout_root, R.id.cl_play) { viewId ->
                val item = this@setup.getModel<Any>(modelPosition)
                if (item is HistoryBean) {
                    if (viewId == R.id.cl_play) {
                        ShortVideoActivity2.routeToPlayDetail(
                            item.theaterParentId,
                            3,
                            item.title
                        )

                        AnalyticsEvents.trackClick("page_history_drama_click_item",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            putAnyValue("theater_id", item.theaterParentId)
                        }
                    } else if (viewId == R.id.layout_root) {
                        if (toggleMode) {
                            setChecked(layoutPosition, !item.checked)
                        } else {
                            ShortVideoActivity2.routeToPlayDetail(
                                item.theaterParentId,
                                3,
                                item.title
                            )

                            AnalyticsEvents.trackClick("page_history_drama_click_item",
                                PageSourceTracker.getCurrentPageSource()
                            ) {
                                putAnyValue("theater_id", item.theaterParentId)
                                putAnyValue("action", "click")
                                putAnyValue("element_type", "theater")
                                putAnyValue("element_id", item.theaterParentId)
                                putAnyValue("position", modelPosition + 1)
                                putAnyValue(
                                    "page",
                                    PageSourceTracker.getCurrentPageSource()
                                )
                            }
                        }
                    }
                }
            }

            // Only bean rows pass the type check; setItemChecked stores the state and updates the
            // delete button.
            onChecked { position, checked, allChecked ->
                val item = getModel<Any>(position)
                if (item is HistoryBean) {
                    setItemChecked(checked, item)
                }
            }

            // Each bean's isEdit copies the toggle state so onBindItem shows or hides its check
            // mark. syncSelectAll then publishes the mode through the shared LiveData.
            onToggle { position, edit, allEdit ->
                val item = getModel<Any>(position)
                if (item is HistoryBean) {
                    item.isEdit = edit
                    notifyDataSetChanged()
                    syncSelectAll(this)
                }
            }
        }.models = historyItems
        initEditMode()
    }

    /**
     * Ties the expose tracker to the row view and the view lifecycle. A show event is sent only
     * while isPageShown is true. Position is modelPosition + 1 and counts title rows. For example,
     * the first bean under a recent title at index 0 reports position 2.
     */
    private fun HistoryBean.onExposeBind(
        holder: BindingAdapter.BindingViewHolder,
        viewBinding: LayoutNewHomeHistoryContentItemBinding
    ) {
        val item = this
        item.expose.bindWithOwner(viewBinding.root, viewLifecycleOwner) {
            if (isPageShown) {
                AnalyticsEvents.trackShow(
                    "page_history_drama_theater_show",
                    pageName()
                ) {
                    putAnyValue("theater_id", item.theaterParentId)
                    putAnyValue("action", "show")
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", item.theaterParentId)
                    putAnyValue("page", pageName())
                    putAnyValue("position", holder.modelPosition + 1)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun BindingAdapter.BindingViewHolder.onBindItem() {
        when (itemViewType) {
            R.layout.layout_new_home_history_content_item -> {
                val viewBinding = getBinding<LayoutNewHomeHistoryContentItemBinding>()
                val model = getModel<HistoryBean>()
                viewBinding.tvCheck.visibility = if (model.isEdit) View.VISIBLE else View.GONE
                viewBinding.tvCheck.isSelected = model.checked
                viewBinding.tvVideoTitle.text = model.title
                // When isOver is 2 the first text form is used, otherwise the second; both show
                // currentNum.
                viewBinding.tvVideoDesc.text =
                    if (model.isOver == 2) "${model.currentNum} 集全" else "更新至 ${model.currentNum} 集"
                // tvStatus is shown only when the first tag has id 1 and num is below currentNum.
                // For example, num 5 with currentNum 8 shows it. Null or empty tags, or num 8 with
                // currentNum 8, hide it.
                val tag = model.tags?.takeIf { it.isNotEmpty() }
                if (tag != null) {
                    val tagBean = tag.firstOrNull()
                    if (tagBean != null) {
                        viewBinding.tvStatus.visibility =
                            if (tagBean.id == 1 && model.num < model.currentNum) View.VISIBLE else View.GONE
                    } else {
                        viewBinding.tvStatus.visibility = View.GONE
                    }
                } else {
                    viewBinding.tvStatus.visibility = View.GONE
                }
                // When num equals total the row gets the completed labels. Otherwise it gets the
                // continue labels along with num.
                if (model.num == model.total) {
                    viewBinding.tvBtnTitle.text = "再看一遍"
                    viewBinding.tvBtnTime.text = "已完成观看"
                } else {
                    viewBinding.tvBtnTitle.text = "继续观看"
                    viewBinding.tvBtnTime.text = "观看至 ${model.num} 集"
                }

                viewBinding.tvVideoTitle.text = model.title
                viewBinding.tvVideoTitle.text = model.title

                viewBinding.ivVideoPic.loadImage(model.image, R.mipmap.default_img_black)
                model.onExposeBind(this, viewBinding)
            }

            R.layout.layout_new_home_history_title_item -> {
                val viewBinding = getBinding<LayoutNewHomeHistoryTitleItemBinding>()
                val model = getModel<TestHistoryTitleBean>()
                // A title in the first row gets only 6dp of bottom padding. A title further down
                // also gets 6dp on top, which separates it from the group above.
                if (modelPosition == 0) {
                    viewBinding.llVideoTitle.setPadding(0, 0, 0, 6f.dpToPx().toInt())
                } else {
                    viewBinding.llVideoTitle.setPadding(
                        0,
                        6f.dpToPx().toInt(),
                        0,
                        6f.dpToPx().toInt()
                    )
                }

                viewBinding.textTitle.text = model.title
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItemChecked(checked: Boolean, item: HistoryBean) {
        item.checked = checked
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        if (!checked) {
            isSelectAll = false
            binding.checkAllText.text = "全选"
        }
        if (hasCheckedItems()) {
            binding.deleteText.setTextColor(Color.parseColor("#ED5533"))
        } else {
            binding.deleteText.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    private fun refreshHistory() {
        viewModel.refreshHistory()
    }

    /**
     * The dialog is built once and reused. Its listener reads isSelectAll and checkedTheaterIds
     * when the user confirms, not when the dialog was built. The title and message are reset on
     * every show.
     */
    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(requireContext(), object : DeleteDialog.DeleteConfirmListener {
                override fun onConfirm() {
                    // Select-all sends an empty id list with the flag set to true. Otherwise it
                    // sends the ids checked at confirm time.
                    if (isSelectAll) viewModel.deleteCollect(ArrayList(), true) else viewModel.deleteCollect(
                        checkedTheaterIds, false
                    )
                }
            })
        }
        if (isSelectAll) {
            deleteDialog?.title = "确认删除全部历史记录吗？"
            deleteDialog?.message = "删除后历史记录将无法恢复"
        } else {
            deleteDialog?.title = "确认删除所选历史记录吗？"
            deleteDialog?.message = ""
        }
        deleteDialog?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter() {
        binding.statusView.showSuccess()
        if (isSelectAll) {
            binding.recyclerView.bindingAdapter.checkedAll()
        }
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: RemoveHistoryEvent) {
        logWarn("handleRemoveEvent target id:${event.theaterId}", "handleFollowChangeEvent")

        val recyclerView = binding.recyclerView
        val list = recyclerView.models
        // 1. 查找目标 index
        val targetIndex = list?.indexOfLast { it is HistoryBean && it.theaterParentId == event.theaterId }
        // This returns when models is null or no bean matches, for example when an event arrives
        // for a row that is already gone.
        if (targetIndex == null || targetIndex < 0) return
        // 2. 删除数据
        recyclerView.mutable.removeAt(targetIndex)
        // 3. 更新 UI
        recyclerView.bindingAdapter.notifyItemRemoved(targetIndex)
        if (isRecentHistoryEmpty()) {
            val recentTitleIndex = findRecentTitleIndex()
            if (recentTitleIndex >= 0) {
                recyclerView.mutable.removeAt(recentTitleIndex)
                recyclerView.bindingAdapter.notifyItemRemoved(recentTitleIndex)
            }
        }
        if (isEarlierHistoryEmpty()) {
            val earlierTitleIndex = findEarlierTitleIndex()
            if (earlierTitleIndex >= 0) {
                recyclerView.mutable.removeAt(earlierTitleIndex)
                recyclerView.bindingAdapter.notifyItemRemoved(earlierTitleIndex)
            }
        }
        val remainingList = recyclerView.models
        if (remainingList.isNullOrEmpty()) {
            binding.statusView.showEmpty("暂无历史记录")
            binding.statusView.setRetryListener {
                RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
            }
            parentViewModel.dataLoaded.value = true
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from this request code show a toast; every other error is ignored here.
        if (loadStatus.requestCode == "v2/like/recent_look_list") {
            loadStatus.errorMessage.showMessageToast()
        }
    }

    /**
     * 显示错误UI
     */
    override fun showErrorUi(errMessage: String) {
        val list = binding.recyclerView.bindingAdapter.models
        if (list == null || list.isEmpty()) {
            binding.statusView.showError(errMessage)
            binding.statusView.setRetryListener { refreshHistory() }
        }
    }

    /**
     * 显示加载UI
     */
    override fun showLoadingUi() {
        // The loading view is used only when the list is empty, so paging and refreshes keep the
        // current rows on screen.
        val list = binding.recyclerView.bindingAdapter.models
        if (list == null || list.isEmpty()) {
            binding.statusView.showLoading()
        }
    }

    /**
     * 显示成功UI
     */
    override fun showSuccessUi() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onHistoryChanged(historyBeans: List<HistoryBean>?) {
        // When viewModel.isLoading is true, the load is fresh: the list and checked positions are
        // cleared first. Otherwise the beans are appended as the next page. New beans copy the
        // current edit mode. Example: a fresh load of A (recent) and B (earlier) first becomes [A,
        // earlierTitle, B], then [recentTitle, A, earlierTitle, B].
        isPageShown = true
        if (viewModel.isLoading) {
            binding.recyclerView.bindingAdapter.checkedPosition.clear()
            historyItems.clear()
        }
        // Null or empty data only triggers a redraw, which leaves the titles and
        // parentViewModel.dataLoaded unchanged.
        if (historyBeans.isNullOrEmpty()) {
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            return
        }
        parentViewModel.dataLoaded.value = false
        historyBeans.forEach { item ->
            if (binding.recyclerView.bindingAdapter.toggleMode) {
                item.isEdit = true
            }
            historyItems.add(item)
        }
        // 检查是否已添加，避免重复
        if (!historyItems.contains(earlierTitle)) {
            val earlierIndex = historyItems.indexOfFirst {
                it is HistoryBean && !it.lastThreeDay
            }
            if (earlierIndex >= 0) {
                historyItems.add(earlierIndex, earlierTitle)
            }
        }

        // 在第一条近3天的记录前插入
        if (!historyItems.contains(recentTitle)) {
            val recentIndex = historyItems.indexOfFirst {
                it is HistoryBean && it.lastThreeDay
            }
            if (recentIndex >= 0) {
                historyItems.add(recentIndex, recentTitle)
            }
        }
        refreshAdapter()
    }

    private fun syncSelectAll(adapter: BindingAdapter) {
        // Writing the toggle mode to the shared LiveData feeds back into onEditModeChanged through
        // the observer. Leaving edit mode unchecks every row and resets the select-all label.
        val toggleMode = adapter.toggleMode
        mainViewModel.signInShownLiveData.value = toggleMode
        if (!toggleMode) {
            adapter.checkedAll(false)
            binding.checkAllText.text = "全选"
        }
    }

    private fun hasCheckedItems(): Boolean {
        // Returns false when the adapter has no models.
        return binding.recyclerView.models?.any { it is HistoryBean && it.checked }
            ?: false
    }


    /**
     * Cleared in onPause and set again only by onHistoryChanged, which happens after the reload
     * that onResume starts. It gates the expose events.
     */
    private var isPageShown = true
    override fun onPause() {
        super.onPause()
        isPageShown = false
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, and a page-view event is logged each time.
        refreshHistory()
        AnalyticsEvents.trackShow("page_history_drama_view", pageName()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", pageName())
        }
    }

    /**
     * handleRemoveEvent only receives events while this fragment is registered with EventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    private fun onEditModeChanged(isInEditMode: Boolean) {
        // The edit bar's visibility follows the flag. Toggling the adapter fires onToggle for its
        // rows.
        binding.rootLayout.setVisibleOrGone(isInEditMode)
        binding.recyclerView.bindingAdapter.toggle(isInEditMode)
        if (isInEditMode) {
            binding.recyclerView.bindingAdapter.toggle(isInEditMode)
        }
    }

    private fun onEmptyStateChanged(hasNoData: Boolean) {
        if (hasNoData) {
            parentViewModel.dataLoaded.value = true
            // 显示空数据视图
            binding.statusView.showEmpty("暂无观看历史")
            binding.statusView.setRetryListener {
                RouterJump.toMainTab(requireActivity(), MainActivity.MainTab.PAGE_THEATER.type)
            }
        }
    }

    /**
     * When result.first is true, the load-more ends through finish with result.second. Otherwise
     * finishLoadMore just stops the footer.
     */
    private fun onLoadResult(result: Pair<Boolean, Boolean>) {
        if (result.first) {
            binding.refreshLayout.finish(true, result.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onRefreshResult(result: Pair<Boolean, Boolean>) {
        if (result.first) {
            // A successful refresh first clears any earlier no-more-data state, so the new list
            // can page again.
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finish(true, result.second)
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * The argument is not used. A toast is shown, then local cleanup follows.
     */
    private fun onDeleteSuccess(id: Any?) {
        "删除成功".showToast(R.mipmap.icon_toast_success, Gravity.TOP, 54.dpToPxInt())
        onDeleteConfirmed()
    }

    /**
     * isSelectAll, the label text and the adapter's check state flip together, so all three stay
     * in step.
     */
    private fun onSelectAllClick(adapter: BindingAdapter, view: View) {
        if (isSelectAll) {
            binding.checkAllText.text = "全选"
            isSelectAll = false
            adapter.checkedAll(false)
        } else {
            binding.checkAllText.text = "取消全选"
            isSelectAll = true
            adapter.checkedAll()
        }
    }

    /**
     * True only when the list is non-empty and contains no earlier bean. An empty or null list
     * gives false, and the recent check below behaves the same way.
     */
    private fun isEarlierHistoryEmpty(): Boolean {
        val list: List<Any?> = binding.recyclerView.models ?: emptyList()
        return list.isNotEmpty() && list.none { it is HistoryBean && !it.lastThreeDay }
    }

    private fun isRecentHistoryEmpty(): Boolean {
        val list: List<Any?> = binding.recyclerView.models ?: emptyList()
        return list.isNotEmpty() && list.none { it is HistoryBean && it.lastThreeDay }
    }

    /**
     * Returns -1 when the title is absent or the adapter has no models.
     */
    private fun findEarlierTitleIndex(): Int {
        return binding.recyclerView.bindingAdapter.models?.indexOf(earlierTitle) ?: -1
    }

    private fun findRecentTitleIndex(): Int {
        return binding.recyclerView.bindingAdapter.models?.indexOf(recentTitle) ?: -1
    }

    /**
     * Rebuilt from the adapter's models on every read, so it reflects the check state at that
     * moment.
     */
    private val checkedTheaterIds: ArrayList<Int>
        get() {
            val checked = ArrayList<Int>()

            binding.recyclerView.bindingAdapter.models?.forEach {
                if (it is HistoryBean && it.checked) {
                    checked.add(it.theaterParentId)
                }
            }

            return checked
        }

    private fun initEditMode() {
        val adapter = binding.recyclerView.bindingAdapter
        binding.checkAllText.setOnClickListener { onSelectAllClick(adapter, it) }
        // Clicks are rate-limited. With nothing checked, a prompt toast is shown instead of the
        // dialog.
        binding.deleteText.setOnClickWithInterval {
            if (hasCheckedItems()) {
                showDeleteDialog()
            } else {
                "请选择需要删除的内容".showMessageToast()
            }
        }
    }

    /**
     * Select-all deletion reloads from the view model. Partial deletion posts one
     * RemoveHistoryEvent per checked id, the type handleRemoveEvent receives, so rows are removed
     * locally one by one.
     */
    private fun onDeleteConfirmed() {
        if (isSelectAll) {
            refreshHistory()
            binding.recyclerView.bindingAdapter.toggle()
        } else {
            binding.recyclerView.bindingAdapter.checkedPosition.clear()
            binding.recyclerView.bindingAdapter.toggle()
            // When posted from the main thread, each MAIN-mode event reaches handleRemoveEvent
            // before post returns, so rows are removed one per id in list order.
            checkedTheaterIds.forEach {
                val event = RemoveHistoryEvent(it)
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * The outcome comes back through loadMoreState and historyList, where onHistoryChanged appends
     * the page.
     */
    private fun loadMore() {
        viewModel.loadMoreHistory()
    }
}
