/*
 * Shows gold income records in a paged list with pull-to-refresh and load-more, backed by
 * MineIncomeGoldViewModel. initView prepares the status view and list adapter, initData starts the
 * first fetch, and initObserver routes the view model's LiveData to the status view, adapter and
 * refresh layout. refreshData sets refreshing, and refreshState clears it, so a pull-to-refresh
 * never swaps the list for full-screen loading or error views.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBinding
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.lib.common.ext.showToast
import kotlin.jvm.JvmStatic
import app.loading.LoadStatusEntity
import app.status.setRetryListener

class MineIncomeGoldFragment :
    BaseFragment<MineIncomeGoldViewModel, FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {

    companion object {
        @JvmStatic
        fun newInstance() = MineIncomeGoldFragment()
    }

    // Set while a pull-to-refresh is running so the status view stays hidden
    private var refreshing = false

    var adapter: BindingAdapter? = null

    fun loadMore() {
        viewModel.loadMoreGoldRecord()
    }

    fun refreshData() {
        refreshing = true
        viewModel.fetchGoldRecord()
    }

    override fun initData() {
        viewModel.fetchGoldRecord()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.statusView.showEmpty("暂无记录")
        }
        // Null or empty lists leave the screen unchanged, because emptyState drives the empty view
        // separately.
        viewModel.records.observe(viewLifecycleOwner) { records ->
            if (records.isNullOrEmpty()) {
                return@observe
            }
            binding.statusView.showSuccess()
            adapter?.models = records
            // Only when the host is MineIncomeActivity does a non-empty result also call its
            // observeUser.
            if (activity is MineIncomeActivity) {
                (activity as MineIncomeActivity).observeUser()
            }
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // The pair's first value chooses between finish, which gets both values, and a plain
            // finishLoadMore.
            if (it.first) {
                binding.refreshLayout.finish(it.first, it.second)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Both branches clear refreshing, so the next loading or error state uses the status view
        // again.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            if (it.first) {
                binding.refreshLayout.finish(it.first, it.second)
                refreshing = false
            } else {
                binding.refreshLayout.finishRefresh()
                // Refreshing is cleared on both branches once the refresh has finished.
                refreshing = false
            }
        }
    }

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            setEmptyIconRes(R.mipmap.icon_mine_income_empty)
            setContentVisibility(View.GONE)
        }
        adapter = binding.rvGoldList.linear().setup {
            addType<MineIncomeGoldItemVM>(R.layout.layout_mine_income_item_gold)
            onBind {
                val itemBinding = getBinding<LayoutMineIncomeItemGoldBinding>()
                itemBinding.vm = getModel()
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the "v1/spec/records" request show a toast here; other request codes
        // are ignored.
        when (loadStatus.requestCode) {
            "v1/spec/records" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    override fun showLoadingUi() {
        // During pull-to-refresh the refresh layout already shows progress, so the status view
        // stays as is.
        if (refreshing) {
            return
        }
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        // The refresh and load-more listeners are attached only here, so paging works only after a
        // success state.
        binding.refreshLayout.onRefresh {
            refreshData()
        }.onLoadMore {
            loadMore()
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        if (refreshing) {
            return
        }
        binding.statusView.run {
            showError(errMessage)
            // Retry calls fetchGoldRecord without setting refreshing, so the status view shows
            // loading again.
            setRetryListener {
                viewModel.fetchGoldRecord()
            }
        }
    }
}
