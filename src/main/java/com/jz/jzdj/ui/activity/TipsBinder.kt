/*
 * Builds the binder for numbered VIP tip rows, turning each tip into styled, clickable text. Tips
 * naming any of three agreement titles are handed to AppUiUtils for link highlighting. Otherwise
 * the first customer-service marker becomes a tappable span that runs openCustomerService in the
 * activity's lifecycle scope.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.LayoutVipTipsItemBinding
import kotlinx.coroutines.launch

internal fun bindTips(activity: NewVipRechargeActivity): BindingAdapter.BindingViewHolder.() -> Unit = {
    val binding = getBinding<LayoutVipTipsItemBinding>()
    val item = getModel<VipTipsBean>()
    binding.tipsTitleText.text = "${modelPosition + 1}."
    binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
    binding.tipsText.highlightColor = ColorUtils.getColor(R.color.c_transparent)
    var content = SpannableStringBuilder(item.tip)
    if (item.tip.contains("《会员服务协议》") || item.tip.contains("《自动续费服务协议》") || item.tip.contains("《隐私协议》")) {
        // Agreement tips take precedence, so a tip holding both an agreement title and the
        // customer-service marker gets no customer-service link.
        content = AppUiUtils.highlightAgreementLinks(item.tip, "#4D4D4D")
    } else {
        if (item.tip.contains("联系客服>")) {
            val customKey = "联系客服>"
            // Only the first occurrence of the marker is styled and made clickable.
            val offset = item.tip.indexOf(customKey, 0)
            if (offset >= 0) {
                val foreColor = ForegroundColorSpan(Color.parseColor("#4D4D4D"))
                content.setSpan(foreColor, offset, offset + customKey.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                val cs = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // openCustomerService suspends, so it runs in the activity's lifecycle
                        // scope and is cancelled when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            openCustomerService(activity)
                        }
                    }

                    // Replaces the default link look with blue text and no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#3A83FF")
                        ds.isUnderlineText = false
                    }
                }
                content.setSpan(cs, offset, offset + customKey.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }
    binding.tipsText.text = content
}
