package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.util.highlightAgreementLinks
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * Listener of the two-step retrieve goods dialog.
 *
 * - [onProtocolChecked] remembers whether the agreement checkbox is ticked; [onClose] reports `true`
 *   to the close callback.
 * - [onKeepBuying] starts the purchase when the agreements are accepted; otherwise it shows a
 *   "支付提醒" (pay reminder) dialog asking the user to accept them first, naming the auto-renewal
 *   agreement too when the goods renew automatically.
 */
class TwoRetrieveListener(
    private val closeCallback: ((Boolean) -> Unit)?,
    private val protocolChecked: Ref.BooleanRef,
    private val owner: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData,
    private val retrieveDialog: TwoVipRetrieveGoodsDialog,
) : TwoVipRetrieveGoodsDialog.RetrieveListener {

    override fun onProtocolChecked(checked: Boolean) {
        // Shared box, so the state written here is the one the caller holds and reads.
        protocolChecked.element = checked
    }

    override fun onClose() {
        // This listener only ever reports true.
        closeCallback?.invoke(true)
    }

    override fun onKeepBuying() {
        // Read at click time, so the latest checkbox state decides whether to pay directly.
        if (protocolChecked.element) {
            owner.invokePay(
                bean,
                buildPayMethod(bean),
                data.userGroup,
                DismissRetrieveDialogAction(owner),
            )
        } else {
            val base = "如需开通，请先同意《会员服务协议》"
            // Auto-renewing goods must also name the renewal agreement, giving
            // "如需开通，请先同意《会员服务协议》和《自动续费服务协议》".
            val message = if (bean.autoRene) {
                "${base}和《自动续费服务协议》".highlightAgreementLinks("#1C77FF")
            } else {
                base.highlightAgreementLinks("#1C77FF")
            }

            // The reminder gets its own tag in the activity's fragment manager.
            CommonDialog.create(TwoRetrieveConfigurer(message, retrieveDialog, owner, bean, data))
                .show(owner.activity.supportFragmentManager, "two_pay_check_dialog")
        }
    }
}
