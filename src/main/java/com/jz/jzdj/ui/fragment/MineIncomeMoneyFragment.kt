/*
 * Shows a paged list of money records with pull-to-refresh and load-more, driven by LiveData from
 * MineIncomeMoneyViewModel. initView sets up the status view and the list adapter, and initData
 * starts the first fetch. initObserver sends each LiveData to its own handler. The refreshing flag
 * is set when a pull refresh starts and cleared when loadStateLiveData reports, so a pull refresh
 * never puts the loading or error screens over the list. showSuccessUi attaches the refresh and
 * load-more gestures.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.loading.LoadStatusEntity
import app.status.setRetryListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineIncomeCashItemVM
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeMoneyViewModel
import com.lib.common.ext.showToast as toast

class MineIncomeMoneyFragment :
    BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(R.layout.fragment_mine_income_money) {

    var adapter: BindingAdapter? = null

    /**
     * Stays true from the start of a pull refresh until onRefreshFinished runs. While it is true,
     * showLoadingUi and showErrorUi leave the status view alone.
     */
    private var refreshing = false

    private fun loadMore() = viewModel.loadMoreMoneyRecord()

    private fun refresh() {
        refreshing = true
        viewModel.fetchMoneyRecord()
    }

    override fun initData() {
        viewModel.fetchMoneyRecord()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.reasonsLiveData.observe(viewLifecycleOwner, Observer {
            showWithdrawFailDialog(it)
        })
        viewModel.emptyLiveData.observe(viewLifecycleOwner, {
            showEmptyMessage(it)
        })
        viewModel.recordsLiveData.observe(viewLifecycleOwner, {
            onListLoaded(it)
        })
        viewModel.moreLoadStateLiveData.observe(viewLifecycleOwner, {
            onLoadMoreFinished(it)
        })
        viewModel.loadStateLiveData.observe(viewLifecycleOwner, {
            onRefreshFinished(it)
        })
    }

    override fun initView() {
        binding.statusView.mStatusConfig.run {
            setEmptyIconRes(R.mipmap.icon_mine_income_empty)
            setContentVisibility(View.GONE)
        }
        // Each MineIncomeCashItemVM row is bound through the layout's vm variable.
        // executePendingBindings applies it at once, so a recycled row does not keep showing its
        // old values.
        adapter = binding.rvMoneyList.linear().setup {
            addType<MineIncomeCashItemVM>(R.layout.layout_mine_income_item_cash)
            onBind {
                val itemBinding = getBinding<LayoutMineIncomeItemCashBinding>()
                itemBinding.vm = getModel<MineIncomeCashItemVM>()
                itemBinding.executePendingBindings()
            }
        }
    }

    private fun showWithdrawFailDialog(pair: List<String>?) {
        // The click event is reported every time reasons arrive, before the dialog is built.
        AnalyticsEvents.reportClick("page_revenue_icon_help_click") {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource()) // 当前页面
            putAnyValue("element_type", "page_revenue_icon_help") // 页面元素类型
        }
        val dialog = WithDrawFailReasonDialogFragment()
        dialog.reasons = pair
        dialog.show(childFragmentManager, "withdrawFailReasonDialog")
    }

    private fun showEmptyMessage(pair: Any?) {
        binding.statusView.showEmpty("暂无记录")
    }

    private fun onListLoaded(pair: List<MineIncomeCashItemVM>?) {
        // A null or empty list returns early and leaves the current rows and status view as they
        // were. An empty result is shown through emptyLiveData instead.
        if (pair.isNullOrEmpty()) return

        binding.statusView.showSuccess()
        adapter?.run { models = pair }
        if (activity is MineIncomeActivity) {
            (activity as MineIncomeActivity).observeUser()
        }
    }

    private fun onLoadMoreFinished(pair: Pair<Boolean, Boolean>) {
        // When first is true, the refresh layout is finished with both values of the pair. When it
        // is false, only the load-more footer is stopped.
        if (pair.first) {
            binding.refreshLayout.finish(pair.first, pair.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh { refresh() }
            .onLoadMore { loadMore() }
    }

    override fun showLoadingUi() {
        // The full loading screen appears only for the initial fetch or a retry, not for a pull
        // refresh.
        if (!refreshing) binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        if (!refreshing) binding.statusView.run {
            showError(errMessage)
            // Retry runs the same first-page fetch as initData.
            this.setRetryListener {
                viewModel.fetchMoneyRecord()
            }
        }
    }

    /**
     * Both branches clear refreshing, so the next loading or error state reaches the status view
     * again.
     */
    private fun onRefreshFinished(pair: Pair<Boolean, Boolean>) {
        if (pair.first) {
            binding.refreshLayout.finish(pair.first, pair.second)
            refreshing = false
        } else {
            binding.refreshLayout.finishRefresh()
            refreshing = false
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the cash-flow request show a toast with their message. Other request
        // errors are not shown here.
        if (loadStatus.requestCode == "v1/cash/flow") {
            loadStatus.errorMessage.toast()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineIncomeMoneyFragment {
            return MineIncomeMoneyFragment()
        }
    }
}
