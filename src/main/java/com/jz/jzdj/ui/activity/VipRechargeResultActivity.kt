/*
 * Shows the result of a VIP payment from the VipOrderStatus passed in as the "orderStatus" extra.
 * The status text and order details are filled once in initView, and both the back arrow and the
 * bottom button close the screen.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.databinding.ActivityVipRechargeResultBinding
import com.jz.jzdj.ui.binding.bindVisibleOrGone
import com.jz.jzdj.ui.viewmodel.VipRechargeResultViewModel
import com.lib.common.ext.setOnClickWithInterval

@Route(path = "/app/vipRechargeResult")
class VipRechargeResultActivity :
    BaseActivity<VipRechargeResultViewModel, ActivityVipRechargeResultBinding>(R.layout.activity_vip_recharge_result) {

    @Autowired(name = "orderStatus")
    @JvmField
    var orderStatus: VipOrderStatus? = null

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.bindVisibleOrGone(false)

        binding.toolbarBack.setOnClickWithInterval {
            onBackPressed()
        }

        binding.buttonText.setOnClickWithInterval {
            finish()
        }

        // With no orderStatus, none of these views are filled and they keep whatever the layout
        // gives them.
        orderStatus?.let {
            // A paid but not yet active order gets the pending text plus the hint; a finished one
            // hides the hint.
            binding.statusText.text = if (it.isSuccess) "开通成功" else "支付成功，会员开通中..."
            binding.statusHintText.bindVisibleOrGone(!it.isSuccess)

            // The group is shown for agreement orders only, while the next execute date and amount
            // are set in either case.
            binding.autoGroup.bindVisibleOrGone(it.isAgreementOrder)
            binding.vipGoodsText.text = it.productName
            binding.vipGoodsPriceText.text = it.amount
            binding.vipGoodsTimeText.text = it.nextExecuteDate
            binding.vipGoodsNextPriceText.text = it.nextExecuteAmount
        }

        AppMarketPresenter.shouldShowAppMarket(1, 0)
    }
}
