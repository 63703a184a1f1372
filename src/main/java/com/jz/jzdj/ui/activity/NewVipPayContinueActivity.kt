/*
 * Shows a pending VIP order, lets the user pay it through WeChat or Alipay, and then polls the
 * server for the order's final status. initData sets the order id and loads the order. The order
 * LiveData fills the screen and wires the pay button, which requests a prepay; the prepay LiveData
 * then dispatches on pay_way. Payment outcomes arrive through Alipay callbacks or EventBus
 * messages and end either in cancelPay plus finish, or in checkOrderStatus, whose status LiveData
 * routes to the result page. isShowToWxDialog is shared by payWithWx, the EventBus handler and
 * onResume to tell whether WeChat returned without a result.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipPayContinueViewModel
import com.jz.jzdj.ui.viewmodel.VipOrderPayVO
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.getNavBarResHeight
import com.lib.common.ext.loadSized
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showLoadingDialog
import com.lib.common.util.Toaster
import wxpay.WxPayManager
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Route opened through ARouter; the caller is expected to pass the order id as the "orderId"
 * string extra read in initData.
 */
@Route(path = "/app/newVipPayContinue")
class NewVipPayContinueActivity : BaseActivity<NewVipPayContinueViewModel, ActivityNewVipPayContinueBinding>(
    R.layout.activity_new_vip_pay_continue
) {
    companion object {
        const val PAYING_TEXT = "支付中..."
        const val OPENING_TEXT = "开通中..."
    }

    /**
     * Set just before handing off to WeChat and cleared when a WeChat result event is handled; if
     * it is still true in onResume, the user came back without a result and the retry dialog is
     * offered.
     */
    private var isShowToWxDialog = false

    /**
     * Runs from onDestroy so the view model's pay-result polling stops together with the screen.
     */
    private fun resetViewModel() {
        viewModel.cancelQueryTask()
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they only deliver while it is
     * started.
     */
    override fun initObserver() {
        viewModel.orderStatusLiveData.observe(this) {
            handleOrderStatus(it)
        }
        viewModel.orderDetailLiveData.observe(this) {
            fillOrder(it)
        }
        viewModel.prePayLiveData.observe(this) {
            handlePayResponse(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerWxPayResult(event: EventMessage<Any>) {
        dismissLoadingDialog()
        // A PaymentBean whose prepayId is not this screen's current prepay belongs to another
        // payment, so the method returns without touching the flag or the order.
        event.data?.let { data ->
            if (data is PaymentBean) {
                if (!viewModel.isCurrentPrepay(data.prepayId)) {
                    return
                }
            }
        }
        // Once a WeChat result is handled here, onResume no longer offers the retry dialog.
        isShowToWxDialog = false
        when (event.code) {
            // WeChat payment cancelled
            1107 -> {
                viewModel.cancelPay()
                finish()
            }

            // WeChat payment finished, confirm the order on the server
            1112 -> {
                checkOrderStatus()
            }
        }
    }

    /**
     * A null Alipay parameter becomes an empty string. Success and pending both start status
     * polling; failure only shows a toast and keeps the screen open for another try; cancel
     * cancels the order and closes.
     */
    private fun payWithAlipay(aliPayParam: String?) {
        showLoadingDialog(PAYING_TEXT)
        AlipayUtil.pay(this, aliPayParam.orEmpty(), object : AlipayUtil.PayCallback {
            override fun onSuccess() {
                dismissLoadingDialog()
                checkOrderStatus()
            }

            override fun onPending() {
                dismissLoadingDialog()

                Toaster.show("支付结果确认中")
                // 订单结果轮询查询
                checkOrderStatus()
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                dismissLoadingDialog()
                Toaster.show(errorMessage)
            }

            override fun onCancel() {
                dismissLoadingDialog()
                Toaster.show("您已取消支付")
                viewModel.cancelPay()
                finish()
            }
        })
    }

    /**
     * Loading and failed resources are ignored; on success the data is asserted non-null.
     */
    private fun fillOrder(resource: Resource<VipOrderPayVO>) {
        if (!resource.isSuccessful) return
        val orderVo = resource.data!!
        loadSized(binding.ivGoodTag, orderVo.goodTag, R.mipmap.ic_vip_tag_selected_default)
        binding.setOrderVo(orderVo)
        binding.tvOriginalPrice.apply {
            // Assigning flags replaces every other paint flag with strike-through only; invalidate
            // redraws the text with the new paint.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            invalidate()
        }
        binding.tvSavePrice.setNumberSpans(
            orderVo.discountsPrice,
            Color.parseColor("#FFD914"),
            R.font.number_bold,
            18
        )
        // payType 1 reveals the WeChat row and 2 the Alipay row; any other value leaves both as
        // the layout set them.
        when (orderVo.payType) {
            1 -> binding.clWxPay.visibility =
                View.VISIBLE

            2 -> binding.clAliPay.visibility =
                View.VISIBLE
        }

        val vipStatus = User.get()?.vip_status
        // vip_status 2 or 3 gets the renewal label; any other value, including no logged-in user,
        // gets the open label.
        if (vipStatus == 3 || vipStatus == 2) {
            binding.tvPayText.text = "立即续费"
        } else {
            binding.tvPayText.text = "立即开通"
        }

        // The listener is set again each time an order arrives, replacing the previous one. Each
        // click reports the order id and requests a fresh prepay, whose result comes back through
        // prePayLiveData.
        binding.clPay.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_continue_pay_button_click", getTag()) {
                putAnyValue("order_id", viewModel.orderId)
            }
            viewModel.loadPrePay()
        }
    }

    /**
     * On success the status is passed as the "orderStatus" parcelable to the result page and this
     * screen finishes; on failure the message is shown and the user stays here.
     */
    private fun handleOrderStatus(resource: Resource<VipOrderStatus>) {
        if (resource.isLoading) {
            showLoadingDialog(OPENING_TEXT)
        } else if (resource.isSuccessful) {
            val bundle = Bundle()
            bundle.putParcelable("orderStatus", resource.data)
            RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
            dismissLoadingDialog()
            finish()
        } else if (resource.isFail) {
            Toaster.show(resource.msg.orEmpty())
            dismissLoadingDialog()
        }
    }

    /**
     * A successful response with null data dispatches nothing and only dismisses the loading
     * dialog.
     */
    private fun handlePayResponse(resource: Resource<VipPayBean>) {
        if (resource.isLoading) {
            showLoadingDialog(PAYING_TEXT)
        } else if (resource.isSuccessful) {
            resource.data?.let {
                dispatchPay(it)
            }
            dismissLoadingDialog()
        } else if (resource.isFail) {
            Toaster.show(resource.msg.orEmpty())
            dismissLoadingDialog()
        }
    }

    private fun dispatchPay(bean: VipPayBean) {
        // pay_way 1 needs wx_pay_param, otherwise nothing happens; 2 passes the Alipay parameter
        // even when null; other values are ignored.
        when (bean.pay_way) {
            1 -> {
                bean.wx_pay_param?.let {
                    payWithWx(it)
                }
            }
            2 -> {
                payWithAlipay(bean.ali_pay_param)
            }
        }

    }

    private fun payWithWx(bean: WxVipPayBean) {
        showLoadingDialog(PAYING_TEXT)
        // Set before launching WeChat so that returning to this screen without a result event can
        // be detected in onResume.
        isShowToWxDialog = true
        WxPayManager.getInstance().pay(bean)
    }


    /**
     * onPay removes the dialog by its tag and relaunches WeChat with the same parameters; onClose
     * does nothing. Order text is price followed by name, added only when the order detail has
     * loaded.
     */
    private fun showWxNotPayDialog(b: VipPayBean) {
        val wxNotPayDialog = WxNotPayDialog(b, object : WxNotPayDialog.PayListener {
            override fun onPay(payBean: VipPayBean) {
                supportFragmentManager.findFragmentByTag("WxNotPayDialog")?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
                b.wx_pay_param?.let {
                    payWithWx(it)
                }
            }

            override fun onClose(payBean: VipPayBean) = Unit
        })

        viewModel.orderDetailLiveData.value?.data?.let {
            wxNotPayDialog.setOrderInfo(it.goodPrice + it.goodName, b.order_id)
        }
        wxNotPayDialog.show(supportFragmentManager, "WxNotPayDialog")
    }


    private fun checkOrderStatus() {
        // Prevents polling from starting once the screen is finishing, such as when a payment
        // callback arrives after close.
        if (isFinishing || isDestroyed) return
        viewModel.startQueryPayResultTask()
    }

    override fun initData() {
        // A missing extra becomes an empty order id, and the order is still requested with it.
        viewModel.orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.loadOrder()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "page_continue_pay"
    }

    override fun initView() {
        immersionBar.transparentStatusBar().init()
        binding.clRoot.apply {
            // The bottom padding grows by the navigation bar height on top of the layout's own
            // padding; this runs once per view setup.
            val navigationBarHeight = getNavBarResHeight(this@NewVipPayContinueActivity)
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + navigationBarHeight
            )
        }
        binding.ivClose.setOnClickWithInterval {
            // The order is cancelled before the click is reported and the screen closes.
            viewModel.cancelPay()
            AnalyticsEvents.reportClick("page_continue_pay_close_button_click", getTag()) {
                putAnyValue("order_id", viewModel.orderId)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including each return from a payment app.
        AnalyticsEvents.reportShow("page_continue_pay_show", getTag()) {
            putAnyValue("order_id", viewModel.orderId)
        }
        // Back from WeChat without a payment result: offer to pay again
        if (isShowToWxDialog) {
            isShowToWxDialog = false
            dismissLoadingDialog()
            // The retry dialog appears only if a prepay bean from the last request is still held.
            viewModel.prePayLiveData.value?.data?.let { bean ->
                showWxNotPayDialog(bean)
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun onDestroy() {
        // Polling is cancelled after the base class has run its own teardown.
        super.onDestroy()
        resetViewModel()
    }

}
