/*
 * Shows a non-cancellable, full-width login reward dialog. An animation view plays first. When it
 * ends, the animation view is removed, the content block zooms in through startScaleIn, and
 * initView fills the texts from DeliveryUserPresent.signInData and wires the buttons. Click
 * handlers therefore exist only after the animation finishes. show() reports an analytics show
 * event, and the withdraw button reports a click and routes to the withdrawal page.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.intDividedByHundredToString
import com.lib.common.ext.setGone
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible

class DeliveryUserLoginSucceedDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    var binding: DialogDeliverUserLoginSuccessedBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.dialog_deliver_user_login_successed, null, false
    ) as DialogDeliverUserLoginSuccessedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wl)
        setCanceledOnTouchOutside(false)// 点击屏幕不消失
        setCancelable(false)// 返回键监听 不消失

        // 开始播放动画
        binding.animationView.playAnimation()

        // 设置动画结束监听器
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            // The listener is added right after playAnimation in the same call, so the end
            // callback is still received.
            override fun onAnimationEnd(animation: Animator) {
                // 动画播放完毕,开始播放弹窗动画
                // 隐藏动画view开始播放弹窗
                binding.animationView.setGone()
                // 弹窗弹出动画
                startScaleIn(binding.clContent)
                // 延时初始化view
                initView()
            }
        })

    }
    fun initView(){
        // A null signInData or coinVal counts as 0, which hides the coin line. A value of 5 shows
        // "+5".
        if (((DeliveryUserPresent.signInData?.coinVal
                ?: 0) > 0
                    )
        ) {
            binding.tvCoin.visibility = View.VISIBLE
            binding.tvCoin.text = "+${DeliveryUserPresent.signInData?.coinVal}"
        } else {
            binding.tvCoin.visibility = View.GONE
        }
        if (!DeliveryUserPresent.signInData?.buttonText.isNullOrEmpty()) {
            binding.tvCommit.text = DeliveryUserPresent.signInData?.buttonText
        }
        // The isCash flag picks the message. When true, newUserCash goes through
        // intDividedByHundredToString as a cash amount. Otherwise newUserCoin is shown as coins,
        // and a null value appears as "null" in the text.
        val rewardText =
            if (DeliveryUserPresent.signInData?.isCash == true) "恭喜领取 ${
                DeliveryUserPresent.signInData?.newUserCash?.intDividedByHundredToString()
            } 元现金" else "恭喜领取 ${DeliveryUserPresent.signInData?.newUserCoin} 金币"
        // setNumberSpans styles the text with the given colour, the number_bold font and size 24,
        // centred.
        binding.tvContent.setNumberSpans(
            textString = rewardText,
            colorId = Color.parseColor("#FF0055"),
            fontId =  R.font.number_bold,
            font =  24,
            isCentered = true
        )

        // 添加关闭按钮点击事件
        binding.ivClose.setOnClickWithInterval {
            dismiss()
        }

        // 添加确认按钮点击事件
        binding.tvCommit.setOnClickWithInterval {
            dismiss()
        }

        // 添加立即提现按钮点击事件
        binding.tvWithdrawal.setOnClickWithInterval {
            // The dialog is dismissed first. Then the click is logged with the current page
            // source, and the router opens /app/withDrawal with fromPage "5".
            dismiss()
            AnalyticsEvents.reportClick("get_coin_pop_get_now-show",
                PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("element_type", "get_coin_pop_get_now")
            }
            RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "5")).routerBy()
        }
    }

    /**
     * 执行放大动画(zoom in)
     */
    fun startScaleIn(view: View) {
        // 先将view的缩放比例设置为0.0f，初始时view不可见
        view.scaleX = 0.0f
        view.scaleY = 0.0f
        // 使用animate()方法实现缩放动画
        view.animate()
            .scaleX(1.0f) // 将x轴缩放比例变为1.0f
            .scaleY(1.0f) // 将y轴缩放比例变为1.0f
            .setDuration(250) // 设置动画时长为250ms
            .withStartAction {
                // The view becomes visible only when the animation starts. Its scale is already 0
                // at that point, so it grows from nothing instead of flashing at full size.
                view.setVisible()
            }
            .start() // 开始执行动画
    }

    override fun show() {
        // The show event is reported before super.show, so it is sent on every show() call,
        // including repeat calls on the same instance.
        AnalyticsEvents.reportShow("get_coin_pop-show",
            PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("element_type", "get_coin_pop")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        }
        super.show()
    }
}
