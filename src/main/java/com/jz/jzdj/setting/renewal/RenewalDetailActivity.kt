/*
 * Shows the user's auto-renewal subscription and lets them cancel it. initData subscribes to the
 * view model's detail and cancel-result live data, then requests the detail; renderDetail turns
 * the result into either an empty state or a five-row list. The cancel button reports a click and
 * then opens one of two dialogs. When the view model supplies retention dialog data, it opens
 * RenewalBackDialog, whose confirm calls retailRenew and reloads the detail. Otherwise it opens a
 * CommonDialog whose cancel-labelled button calls cancelRenew. That cancel result comes back
 * through cancelRenewLiveData into onCancelResult.
 */
package com.jz.jzdj.setting.renewal

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.User
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import row.group.GroupDescriptor
import row.group.RowGroup
import row.group.RowGroupList
import app.status.clearBackground
import app.status.setCustomView
import app.status.setRetryListener
import app.status.useLottieLoading
import unnamed.RenewalBackDialog

/**
 * ARouter opens this activity through this path, so callers navigate by the string rather than by
 * the class.
 */
@Route(path = "/app/setting/renewal")
class RenewalDetailActivity :
    BaseActivity<RenewalDetailVM, RenewalDetailActivityBinding>(R.layout.renewal_detail_activity) {

    /**
     * Returning false leaves out the base toolbar; the layout's own ivBack button closes the page
     * instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "auto_renew"
    }

    override fun initView() {
        binding.ivBack.setOnClickWithInterval {
            finish()
        }
        binding.statusView.run {
            // The status view toggles contentGroup as its content while it switches between
            // loading, empty, error and success states.
            setCustomView(binding.contentGroup)
            clearBackground()
            useLottieLoading()
            // 8 is the value of View.GONE, so the content starts hidden until a state is shown.
            mStatusConfig.setContentVisibility(8)
            mStatusConfig.setEmptyIconRes(R.mipmap.icon_vip_auto_manger_empty)
        }
        binding.tvRenewalCancel.setOnClickWithInterval {
            AnalyticsEvents.reportClick("auto_renew-auto_renew_close-click", getTag()) {
                putAnyValue("action", "click")
                putAnyValue("page", getTag())
                putAnyValue("element_type", "auto_renew_close")
            }
            // A non-null bean from the view model decides that the retention dialog is used
            // instead of the plain confirmation.
            val dialogBean = viewModel.getRenewBackDialog()
            // goodsId becomes an empty string when no detail has been loaded yet.
            val goodsId = viewModel.renewDetailLiveData.value?.productId ?: ""
            if (dialogBean != null) {

                val renewBackDialog = RenewalBackDialog()
                renewBackDialog.goodsId = goodsId
                renewBackDialog.bean = dialogBean
                // This runs on every dismissal, including the one after a confirmed retention
                // offer, so the view model records the dialog as shown either way.
                renewBackDialog.setDismissListener {
                    viewModel.markRenewBackShown()
                }
                renewBackDialog.onConfirm = {

                    // Observing with the dialog as owner ties the observer to the dialog's
                    // lifecycle. If retailRenew returns null, nothing is observed and the
                    // dialog stays open.
                    viewModel.retailRenew(goodsId)?.observe(renewBackDialog) {
                        if (!TextUtils.isEmpty(it)) {
                            it.showToast()

                        }

                        // The detail is reloaded whether or not a message came back, so the rows
                        // reflect the new renewal state.
                        viewModel.loadRenewalDetail()
                        renewBackDialog.dismiss()
                    }

                }
                renewBackDialog.show(supportFragmentManager, "RenewalBackDialog")
                // Returning here keeps the plain confirmation dialog from also opening.
                return@setOnClickWithInterval

            }
            CommonDialog.create {

                setTitle(getString(R.string.renew_cancel_dialog_title))
                // VIP-channel users get a different message string from everyone else.
                if (User.isVipChannel()) {
                    setMessage(getString(R.string.renew_cancel_dialog_msg_vip_channel))
                } else {
                    setMessage(getString(R.string.renew_cancel_dialog_msg))
                }
                // The button labelled as cancel is the one that actually cancels renewal; the
                // confirm-labelled button below only closes the dialog.
                setCancelButton(getString(R.string.renew_cancel_dialog_cancel) to { dialog: CommonDialog? ->
                    AnalyticsEvents.reportClick("auto_renew-pop_close_renew_confirm-click", this@RenewalDetailActivity.getTag()) {
                        putAnyValue("action", "click")
                        putAnyValue("page", this@RenewalDetailActivity.getTag())
                        putAnyValue("element_type", "pop_close_renew_confirm")
                    }
                    dialog?.dismiss()
                    // The cancel request's progress and outcome arrive through
                    // cancelRenewLiveData, which onCancelResult handles.
                    viewModel.cancelRenew()
                })
                setConfirmButton(getString(R.string.renew_cancel_dialog_confirm) to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                })
            }.show(supportFragmentManager, "cancel_alert_dialog")
        }
    }

    override fun initData() {
        viewModel.run {
            // Both observers are registered before loading starts, so the first emitted detail is
            // rendered.
            renewDetailLiveData.observe(this@RenewalDetailActivity, ::renderDetail)
            cancelRenewLiveData.observe(this@RenewalDetailActivity, ::onCancelResult)
            loadRenewalDetail()
        }
    }

    /**
     * The page-view event is reported on every resume, not only on first creation.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow("auto_renew-page_view", getTag()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", getTag())
        }
    }


    /**
     * Each error display also reattaches a retry action that reruns loadRenewalDetail.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.run {
            showError(errMessage)
            setRetryListener {
                viewModel.loadRenewalDetail()
            }
        }
    }

    /**
     * Left empty because renderDetail calls showSuccess itself once the rows are built.
     */
    override fun showSuccessUi() {

    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    /**
     * Only renewStatus 2 renders rows. A null result maps to 0, so it falls into the else branch
     * just like any other status and shows the empty state.
     */
    fun renderDetail(it: RenewDetailResult?) {
        when (it?.renewStatus ?: 0) {
            2 -> {}
            else -> {
                logWarn("您还未开通自动续费产品", "zdg")

                binding.statusView.run {
                    // This replaces the empty icon set in initView with -1 before the empty
                    // message is shown.
                    mStatusConfig.setEmptyIconRes(-1)
                    showEmpty("您还未开通自动续费产品")
                }
                return
            }
        }

        val rowList = arrayListOf<GroupDescriptor>()

        // The five rows have ids 1 to 5, and any null field in the result is shown as an empty
        // string.
        val renewDataGroup = RowGroup.Builder2().apply {
            addRow(
                RenewalRowDescriptor(
                    rowId = 1,
                    label = getString(R.string.renew_label_name),
                    value = it?.name ?: ""
                )
            )
            addRow(
                RenewalRowDescriptor(
                    rowId = 2,
                    label = getString(R.string.renew_label_status),
                    value = it?.status ?: ""
                )
            )
            addRow(
                RenewalRowDescriptor(
                    rowId = 3,
                    label = getString(R.string.renew_label_time),
                    value = it?.date ?: ""
                )
            )
            addRow(
                RenewalRowDescriptor(
                    rowId = 4,
                    label = getString(R.string.renew_label_price),
                    value = it?.amount ?: ""
                )
            )
            addRow(
                RenewalRowDescriptor(
                    rowId = 5,
                    label = getString(R.string.renew_label_pay_type),
                    value = it?.payType ?: ""
                )
            )
        }.build()
        // rowList is created fresh on each call, so a reload never appends to rows from an earlier
        // render.
        rowList.add(renewDataGroup)
        binding.groupList.run {
            setDescriptor(RowGroupList(rowList, 0), null)
            render()
        }
        binding.statusView.showSuccess()
    }

    fun onCancelResult(it: Resource<Any>) {
        // Loading shows a dialog. Success toasts and closes the page. Failure closes the dialog and
        // always shows the generic network tip, whatever the cause.
        if (it.isLoading) {
            this@RenewalDetailActivity.showLoadingDialog(getString(R.string.renew_cancel_loadding_tip))
            return
        }
        // On success the page closes right after the toast, leaving the user back on the previous
        // screen.
        if (it.isSuccessful) {
            getString(R.string.renew_cancel_success_tip).showToast()
            finish()
            return
        }
        if (it.isFail) {
            dismissLoadingDialog()
            getString(R.string.network_error_tip).showToast()
            return
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
