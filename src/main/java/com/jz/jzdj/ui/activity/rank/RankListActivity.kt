package com.jz.jzdj.ui.activity.rank

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.status.clearBackground
import app.status.setLoadingBgRes
import app.status.setRetryListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.setup
import com.jz.jzdj.BR
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityRankListBinding
import com.jz.jzdj.databinding.RankListItemLayoutBinding
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.rank.model.RankListItemVm
import com.jz.jzdj.ui.activity.rank.model.RankListViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/app/rank")
class RankListActivity : BaseActivity<RankListViewModel, ActivityRankListBinding>(
    R.layout.activity_rank_list
) {

    override fun getTag() = "page_real_time_hot"

    override fun registerEventBus(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return false to true
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun initObserver() {
        observeViewModel(viewModel)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun initView() {
        // 隐藏原 toolbar
        mToolbar.setVisibleOrGone(false)

        viewModel.bindView(binding)

        binding.recycler.setup {
            addType<RankListItemVm> { R.layout.rank_list_item_layout }
            onBind {
                val itemVm = getModel<RankListItemVm>()
                val binding: RankListItemLayoutBinding = getBinding()
                // Items reach their layout only through its vm data-binding variable.
                binding.setVariable(BR.vm, itemVm)
            }
        }
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 16dp below every item, including the last one.
                outRect.bottom = 16.dpToPxInt()
            }
        })
        binding.statusView.initStatusView4()
        binding.ivRankBack.setOnClickWithInterval {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed whenever the page returns to the
        // foreground.
        viewModel.refresh()
    }

    private fun showRuleDialog() {
        RankRuleDialogFragment().show(supportFragmentManager, "rank_rule")
    }

    /**
     * Both flows are collected in lifecycleScope without a lifecycle-state guard, so they keep
     * running while the page is stopped and end only when it is destroyed.
     */
    private fun observeViewModel(viewModel: RankListViewModel) {

        viewModel.ruleEventFlow
            .onEach { showRuleDialog() }
            .launchIn(lifecycleScope)

        viewModel.clickedTheaterFlow
            .onEach { (theateId, childId, position) ->
                val logParams = AnalyticsTracker.LogParams()
                // The list position is logged as a string under the key position.
                logParams.putAnyValue("position", position.toString())
                ShortVideoActivity2.routeToPlayDetail(
                    theaterId = theateId,
                    fromType = 39,
                    extStatMap = logParams,
                    fromTypeId = childId.toString(),
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun StatusView.initStatusView4() {
        // Drops the status view's own background so the rank frame image shows while loading.
        this.clearBackground()
        setLoadingBgRes(R.mipmap.ic_rank_list_frame)
        // Retry goes through loadData, the same call as the first load, not refresh.
        setRetryListener {
            viewModel.loadData()
        }
    }

}
