/*
 * Reacts to a goods card's checked state changing by recording the position and flag on the
 * activity and bean, choosing which product's prices to show, filling the price and saving labels,
 * and switching the auto-renew hint and agreement text. It then refreshes the pay-way selection
 * and redraws the whole list so every card rebinds with the new checked flags.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setVisibleOrGone

class CheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val vipActivity: NewVipRechargeActivity
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, isAutoClick: Boolean) {
        val bean: VipGoodsBean = adapter.getModel(position)
        vipActivity.defaultGoodsPosition = position
        bean.checked = isChecked
        // Beans that are not plain prices show the prices of their originProduct instead of their
        // own.
        vipActivity.selectedGoods = if (vipActivity.isPlainPrice(bean)) bean else bean.originProduct
        // A positive limitedTimePriceSeconds selects the limited-time price and saving; zero, a
        // negative value or a null selection falls back to the regular price and saving.
        if ((vipActivity.selectedGoods?.limitedTimePriceSeconds ?: 0L) > 0L) {
            vipActivity.binding.price.text = vipActivity.selectedGoods?.limitedTimePrice
            vipActivity.binding.tvSavePrice.setNumberSpans(
                vipActivity.selectedGoods?.limitedTimeAmountSaved,
                Color.parseColor("#FFD914"),
                R.font.number_bold,
                18
            )
        } else {
            vipActivity.binding.price.text = vipActivity.selectedGoods?.price
            vipActivity.binding.tvSavePrice.setNumberSpans(
                vipActivity.selectedGoods?.amountSaved,
                Color.parseColor("#FFD914"),
                R.font.number_bold,
                18
            )
        }

        // Auto-renew goods show the hint over its own background, use the auto-renew agreement and
        // force pay way 2; the background is opaque white when the rich description gives no
        // colour.
        if (!bean.autoRene) {
            vipActivity.binding.tvAutoHint.setVisibleOrGone(false)
            vipActivity.binding.tvAutoHintBg.setVisibleOrGone(false)
            vipActivity.binding.agreementTxt.text = vipActivity.agreementText
        } else {
            vipActivity.binding.tvAutoHint.setVisibleOrGone(true)
            vipActivity.binding.tvAutoHintBg.setVisibleOrGone(true)
            vipActivity.binding.tvAutoHint.text = bean.buildAutoTipAtVip(vipActivity.binding.tvAutoHint)
            val bgColor = bean.richDesc?.bgColor ?: "#FFffffff"
            vipActivity.binding.tvAutoHintBg.setBackgroundColor(Color.parseColor(bgColor))
            vipActivity.binding.agreementTxt.text = vipActivity.autoRenewAgreementText
            vipActivity.setPayWay(2)
        }
        vipActivity.updatePayWaySelection()
        adapter.notifyDataSetChanged()
    }
}
