/*
 * Lists the user's VIP purchase records page by page, binding each record into a row with its
 * product, pay time, pay way and validity range. The refresh layout's callback asks the view model
 * for a page using the lastId and page cursor. Each response updates that cursor, toggles
 * load-more and the status view, and appends the rows. A pull or a retry restarts from the first
 * page.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import app.status.setRetryListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipRechargeListItem
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding
import com.jz.jzdj.databinding.LayoutVipRechargeListItemBinding
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.VipRechargeListViewModel
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.TimeDateUtils

@Route(path = "/app/vipRechargeList")
class VipRechargeListActivity :
    BaseActivity<VipRechargeListViewModel, ActivityVipRechargeListBinding>(R.layout.activity_vip_recharge_list) {

    /**
     * Cursor sent with each request and replaced by the values in each response; both are reset
     * when the first page is loaded again.
     */
    var lastId = 0
    var page = 0
    private val pageSize = 10

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.toolbarLayout).init()

        binding.toolbarBack.setOnClickWithInterval { onBackPressed() }

        binding.rechargeRecycler.linear().setup {
            addType<VipRechargeListItem>(R.layout.layout_vip_recharge_list_item)

            onBind {
                val bind = getBinding<LayoutVipRechargeListItemBinding>()
                val item = getModel<VipRechargeListItem>()

                bind.tvTitle.text = item.product_name
                // Stored times are multiplied by 1000 before formatting, so 1700000000 is passed
                // as 1700000000000.
                bind.tvOpenTime.text = TimeDateUtils.formatWithPattern(item.pay_time * 1000, "yyyy.MM.dd")
                bind.tvPayType.text = item.pay_way

                val validStartStr = TimeDateUtils.formatWithPattern(item.valid_start_time * 1000, "yyyy.MM.dd")
                val validEndStr = TimeDateUtils.formatWithPattern(item.valid_end_time * 1000, "yyyy.MM.dd")
                bind.tvUpTime.text = "$validStartStr - $validEndStr"
            }
        }

        binding.statusView.setupStatusView()
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            this.preloadIndex = 3
            // Index 1 means a fresh load, so the cursor restarts there; later loads send the
            // cursor from the previous response.
            if (index == 1) {
                lastId = 0
                page = 1
            }
            val booleanLiveData = viewModel.getVipRechargeList(lastId, page, pageSize)
            booleanLiveData?.observe(this@VipRechargeListActivity) {
                // An empty first page shows the empty state and turns off load-more; any other
                // response, even an empty later page, shows the content and turns load-more back
                // on.
                if (index == 1 && it.list.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    showEmptyUi()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.statusView.showSuccess()
                }
                lastId = it.last_id
                page = it.page

                // more pages exist only when a full page came back
                addData(it.list) {
                    // With pageSize 10, a response of 10 rows allows another load, while 7 rows
                    // ends the list.
                    !it.list.isEmpty() && it.list.size == pageSize
                }
            }
        }.refresh()
    }

    fun StatusView.setupStatusView() {
        this.mStatusConfig.setContentVisibility(8)
        this.mStatusConfig.setEmptyIconRes(R.mipmap.ic_vip_buy_record_status)
        // Retry calls refresh, which runs the callback with index 1 and so restarts from the first
        // page.
        this.setRetryListener {
            binding.refreshLayout.refresh()
        }
    }

    override fun showEmptyUi() {
        val string = getString(R.string.vip_order_record_empty_tip)
        binding.statusView.showEmpty(string)
    }

    override fun showErrorUi(errMessage: String) {
        // Ends the refresh animation before showing the error so the layout is not left spinning.
        binding.refreshLayout.finishRefresh()
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

}
