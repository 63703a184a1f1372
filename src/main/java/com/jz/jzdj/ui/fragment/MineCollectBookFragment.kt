/*
 * Shows the user's collected books in a three-column grid with pull-to-refresh, paging and a
 * batch-delete edit mode. The fragment's own view model sends pages through collectList and
 * reports status through emptyState, loadMoreState, refreshState and deleteResult. A view model
 * shared with the host activity holds deleteEnabled and page, and edit-mode changes pass through
 * deleteEnabled into the adapter's toggle mode. Each item's visible flag is its checked state, so
 * selection checks and deletion ids are read from the adapter models. Every resume reloads from
 * scratch and sets refreshing, so the loading and error states don't cover the list.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as showWarningToast
import app.status.setRetryListener

class MineCollectBookFragment : BaseFragment<MineCollectBookViewModel, FragmentMineCollectBookBinding>(
    R.layout.fragment_mine_collect_book
) {
    private val sharedViewModel: MineCollectViewModel by activityViewModels()

    /**
     * Tracks the select-all button. Any unchecked item clears it. While it is set, each newly
     * loaded page is checked as it arrives, and delete asks the view model to remove everything.
     */
    private var allSelected = false

    private val collectViewModel: MineCollectViewModel get() = sharedViewModel
    /**
     * Same list object that setupAdapter hands to the adapter as models, so appending here and
     * calling notifyDataSetChanged is how new pages appear.
     */
    private val collectBooks = arrayListOf<BookCollectListItemVM>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        // Edit mode shows or hides the bottom bar and switches the adapter's toggle mode.
        // exitSelectMode acts only after toggle mode is off, and then it clears every check and
        // resets the button text.
        collectViewModel.deleteEnabled.observe(viewLifecycleOwner) { isDeleteEnabled ->
            binding.bottomBar.visibility = if (isDeleteEnabled) View.VISIBLE else View.GONE
            binding.rvCollectList.bindingAdapter.toggle(isDeleteEnabled)
            binding.rvCollectList.exitSelectMode()
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            collectViewModel.hasSelection.value = isEmpty
            if (isEmpty) {
                binding.statusview.apply {
                    showEmpty("暂无记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            requireContext(),
                            MainActivity.MainTab.PAGE_FIND.type,
                            FindFragment.FindTab.TAB_BOOK.type,
                        )
                    }
                }
            }
        }
        // When loading is true (a refresh), both the adapter's mutable list and collectBooks are
        // cleared before appending, so the page replaces the old rows. Otherwise rows are
        // appended. A null or empty list changes nothing here, because emptiness is handled by
        // emptyState.
        viewModel.collectList.observe(viewLifecycleOwner) { list ->
            if (viewModel.loading) {
                binding.rvCollectList.bindingAdapter.mutable.clear()
                collectBooks.clear()
            }
            if (!list.isNullOrEmpty()) {
                list.forEach { item ->
                    if (binding.rvCollectList.bindingAdapter.toggleMode) {
                        item.exposed = true
                    }
                    collectBooks.add(item)
                }
                binding.statusview.showSuccess()
                if (allSelected) {
                    binding.rvCollectList.bindingAdapter.checkedAll()
                }
                binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
            }
        }
        // pair.first chooses between finish(true, pair.second) and a plain finishLoadMore. Only
        // the first branch passes the second value along.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refreshLayout.finish(
                    true,
                    pair.second
                )
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Both branches clear refreshing, so the next load outside a refresh can show full-page
        // status again.
        viewModel.refreshState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refreshLayout.finish(
                    true,
                    pair.second
                )
                refreshing = false
            } else {
                // refreshing is cleared when a refresh ends. While it is set, showLoadingUi
                // and showErrorUi do nothing, so the list is not replaced by a full-page status.
                binding.refreshLayout.finishRefresh()
                refreshing = false
            }
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) { data ->
            showToast("删除成功", R.mipmap.icon_toast_success, 48, dpToPxInt(54))
            // Runs after the success toast, so rows are dropped only once the server delete has
            // reported back.
            removeDeletedBooks()
        }
    }

    private var refreshing = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        binding.statusview.mStatusConfig.run {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyBtnRes(R.string.mine_collect_go_book)
            setEmptyIconRes(R.mipmap.ic_book_collect_empty)
        }

        // Flips allSelected, the button text and every item's checked state together. checkedAll
        // fires onChecked for each item, which updates visible and the delete text colour.
        binding.btnSelectAll.setOnClickListener {
            if (allSelected) {
                binding.btnSelectAll.text = "全选"
                allSelected = false
                binding.rvCollectList.bindingAdapter.checkedAll(false)
            } else {
                binding.btnSelectAll.text = "取消全选"
                allSelected = true
                binding.rvCollectList.bindingAdapter.checkedAll()
            }
            binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
        }

        // The confirm dialog opens only when at least one item is checked. Otherwise only a
        // warning toast is shown.
        binding.tvDelete.setOnClickWithInterval {
            when (checkHasSelection()) {
                true -> {
                    showDeleteDialog()
                }
                false -> {
                    "请选择需要删除的内容".showWarningToast()
                }
            }
        }
        setupAdapter()
    }

    /**
     * If the delete was sent for all items, this either finishes the activity when the shared page
     * is 1 or reloads. Otherwise each selected row is removed locally. In both cases edit mode
     * then ends through deleteEnabled.
     */
    private fun removeDeletedBooks() {
        if (allSelected) {
            if (collectViewModel.page == 1) {
                requireActivity().finish()
            } else {
                reloadBooks()
            }
        } else {
            if (collectViewModel.page == 1) {
                requireActivity().finish()
            }
            // The index is searched again for every id because each removal shifts later rows. For
            // example, after removing index 2, the row at index 5 moves to 4. A missing id gives
            // -1, which removeBookAt ignores.
            getSelectedBookIds().forEach {
                binding.rvCollectList.models?.indexOfFirst { model ->
                    model is BookCollectListItemVM && model.id == it
                }?.let { index ->
                    removeBookAt(index)
                }
            }
        }
        collectViewModel.deleteEnabled.value = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter() {
        binding.rvCollectList.grid(3).setup {
            addType<BookCollectListItemVM>(R.layout.layout_mine_book_collect_item)
            onBind {
                val binding = getBinding<LayoutMineBookCollectItemBinding>()
                val itemVM = getModel<BookCollectListItemVM>()
                binding._viewModel = itemVM
                // The exposure helper is bound to the view lifecycle and reports a show event.
                // Positions are 1-based, so the first book reports 1.
                itemVM.exposeHelper.bindWithOwner(binding.root, viewLifecycleOwner) {
                    AnalyticsEvents.reportShow(
                        "page_collect-book-show",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("action", "show")
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("block", "book_list")
                        putAnyValue("element_type", "book")
                        putAnyValue("element_id", itemVM.id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                }
            }
            onClick(R.id.layout_root) {
                val itemVM = getModel<BookCollectListItemVM>()
                // Outside edit mode a tap only reports a click. In edit mode it inverts the
                // current checked state, read from visible.
                if (!toggleMode) {
                    AnalyticsEvents.reportClick(
                        "page_collect-book-click",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("action", "click")
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("block", "book_list")
                        putAnyValue("element_type", "book")
                        putAnyValue("element_id", itemVM.id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                } else {
                    val checked = !itemVM.visible
                    notifyDataSetChanged()
                    setChecked(layoutPosition, checked)
                }
            }
            // Writes the checked flag into visible, which checkHasSelection and getSelectedBookIds
            // read. The delete text turns red when anything is checked and grey when nothing is.
            onChecked { position, checked, allChecked ->
                getModel<BookCollectListItemVM>(position).visible = checked
                if (!checked) {
                    allSelected = false
                    binding.btnSelectAll.text = "全选"
                }
                if (checkHasSelection()) {
                    binding.tvDelete.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
            // Entering or leaving edit mode through the adapter is pushed to deleteEnabled, which
            // runs the observer in initObserver.
            onToggle { position, isEdit, _ ->
                getModel<BookCollectListItemVM>(position).exposed = isEdit
                collectViewModel.deleteEnabled.value = isEdit
                notifyDataSetChanged()
            }
        }.models = collectBooks
    }

    private fun checkHasSelection(): Boolean {
        // Null models compare unequal to true, so no list counts as no selection.
        return binding.rvCollectList.models?.any { it is BookCollectListItemVM && it.visible } == true
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun RecyclerView.exitSelectMode() {
        if (!this.bindingAdapter.toggleMode) {
            this.bindingAdapter.checkedAll(false)
            binding.btnSelectAll.text = "全选"
            this.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ids stay strings here. showDeleteDialog converts them with toLong, so they must be numeric
     * or the conversion throws NumberFormatException.
     */
    fun getSelectedBookIds(): ArrayList<String> {
        return ArrayList(
            binding.rvCollectList.bindingAdapter.models
                ?.filterIsInstance<BookCollectListItemVM>()
                ?.filter { it.visible }
                ?.map { it.id }
                ?: emptyList()
        )
    }

    override fun registerEventBus(): Boolean = false

    /**
     * Reloads on every resume, so changes made on other screens show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        reloadBooks()
    }

    override fun showEmptyUi() {
        binding.statusview.showEmpty("暂无记录")
        binding.statusview.setRetryListener {
            reloadBooks()
        }
    }

    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusview.apply {
                showError(errMessage)
                setRetryListener {
                    reloadBooks()
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusview.showLoading()
        }
    }

    /**
     * Hooks pull-to-refresh to a full reload and load-more to the next page. preloadIndex 3 lets
     * load-more start before the user reaches the last row.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            reloadBooks()
        }
            .onLoadMore { requestNextPage() }
            .preloadIndex = 3
    }

    private fun requestNextPage() {
        viewModel.loadMore()
    }

    /**
     * refreshing is set before the request, so showLoadingUi and showErrorUi stay silent until
     * refreshState clears it.
     */
    private fun reloadBooks() {
        refreshing = true
        viewModel.refresh()
    }

    /**
     * A negative index is ignored. When the last row goes, the empty status appears, and its
     * button opens the book tab of the find page.
     */
    private fun removeBookAt(index: Int) {
        if (index >= 0) {
            binding.rvCollectList.mutable.removeAt(index)
            binding.rvCollectList.bindingAdapter.notifyItemRemoved(index)
            if (binding.rvCollectList.models.isNullOrEmpty()) {
                binding.statusview.apply {
                    showEmpty("暂无记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            requireContext(),
                            MainActivity.MainTab.PAGE_FIND.type,
                            FindFragment.FindTab.TAB_BOOK.type,
                        )
                    }
                }
                collectViewModel.hasSelection.value = true
            }
        }
    }

    private var deleteDialog: DeleteDialog? = null

    /**
     * The dialog is built once and reused. Its listener reads allSelected when confirm is pressed,
     * which is why the title and message are reset on every show. Delete-all sends an empty id
     * list with the flag true. Partial delete sends the checked ids as Long values.
     */
    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog =
                DeleteDialog(requireContext(), object : DeleteDialog.DeleteConfirmListener {
                    override fun onConfirm() {
                        if (allSelected) {
                            viewModel.deleteCollect(arrayListOf(), true)
                        } else {
                            val list = arrayListOf<Long>()
                            list.addAll(getSelectedBookIds().map { it.toLong() })
                            viewModel.deleteCollect(list, false)
                        }
                    }
                })
        }
        if (allSelected) {
            deleteDialog?.title = "确定删除全部小说收藏吗？"
            deleteDialog?.message = "删除后小说收藏将无法恢复"
        } else {
            deleteDialog?.title = "确定删除所选小说收藏吗？"
            deleteDialog?.message = ""
        }
        deleteDialog?.show()
    }
}
