/*
 * Shows a full-width, non-cancelable dialog for a coin reward from the red packet rain, built from
 * contentBean when the dialog is created. onCreate styles the coin amount inside the title, fills
 * the texts, sends clicks on the close control and main button to the caller's callbacks, and
 * starts two animations. The spinning, scaling light runs in flashAnimator, which onStart resumes
 * and onStop cancels. A separate reward animation reveals the reward layout when it ends, and each
 * show call reports a page-view event with the coin count.
 */
package com.jz.jzdj.ui.dialog.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.DialogCoinRedPacketRainBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import effects.ButtonEffects

/**
 * Neither callback dismisses the dialog here; each receives the dialog so the caller can close it.
 */
class RedPacketRainCoinRewardDialog(
    context: Context,
    val contentBean: JSRewardDialogBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit
) : Dialog(context, R.style.TransparentDialog) {

    /**
     * Stays null until onCreate calls startFlashAnimation, so the lifecycle methods use a safe
     * call.
     */
    private var flashAnimator: AnimatorSet? = null

    /**
     * The light spins one linear turn every 2000 ms, forever. At the same time it scales from 0 to
     * 1 over 400 ms.
     */
    fun startFlashAnimation(binding: DialogCoinRedPacketRainBinding) {
        val lightView = binding.ivFlash
        // 旋转动画
        val rotate = ObjectAnimator.ofFloat(lightView, View.ROTATION, 0f, 360f).setDuration(2000)
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = ObjectAnimator.INFINITE
        rotate.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Repeats fire every 2000 ms, so the close control is made visible about 2 s after the
            // start, and again on each turn.
            override fun onAnimationRepeat(animation: Animator) {
                binding.ivClose.setVisible()
            }

        })
        // 缩放动画
        val scaleX = ObjectAnimator.ofFloat(lightView, View.SCALE_X, 0f, 1f).setDuration(400)
        val scaleY = ObjectAnimator.ofFloat(lightView, View.SCALE_Y, 0f, 1f).setDuration(400)
        flashAnimator = AnimatorSet().apply {
            playTogether(rotate, scaleX, scaleY)
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.CENTER)
        // The attributes are copied, edited and assigned back, so the window applies the
        // MATCH_PARENT width.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 设置宽度
        window?.attributes = lp
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches do nothing, which leaves the close control as the
        // dialog's own way out.
        setCancelable(false)

        val binding = DialogCoinRedPacketRainBinding.inflate(layoutInflater)

        val title = contentBean.title
        // Only the first match is styled. Example: title "Got 500 coins", coin 500 gives
        // startIndex 4 and endIndex 7. If the number is missing, indexOf returns -1 and the guard
        // below skips styling.
        val startIndex = title.indexOf(contentBean.coin.toString())
        val endIndex = startIndex + contentBean.coin.toString().length
        val build = SpannableStringBuilder()
        build.append(title)
        val foregroundColorSpan = ForegroundColorSpan(
            Color.parseColor("#FFE040")
        )
        // The true flag makes 30 a dp size rather than pixels.
        val  absoluteSizeSpan = AbsoluteSizeSpan(30,true)

        if (startIndex >= 0) {
            build.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            build.setSpan(absoluteSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val  spannedString = SpannedString(build)
        binding.tvTitle.text = spannedString

        binding.tvCoin.text = getAppContext().getString(R.string.coin_reward_format, contentBean.coin.toString())
        // The remark is passed through the same format string as the coin count.
        binding.tvRemark.text = getAppContext().getString(R.string.coin_reward_format, contentBean.remark)
        binding.btnDouble.text = contentBean.buttonTitle
        binding.ivClose.text = contentBean.closeTilte
        binding.ivClose.setOnClickWithInterval{
            onCancel(this)
        }
        binding.btnDouble.setOnClickWithInterval {
            onClickBtn(this)
        }
        // 奖励动画结束后再显示奖励内容
        binding.rewardAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The reward layout is shown only when the reward animation finishes.
                binding.layoutReward.setVisible()
            }
        })

        setContentView(binding.root)

        startFlashAnimation(binding)
        binding.rewardAnimView.playAnimation()
        ButtonEffects.attach(binding.btnDouble)

    }

    override fun onStart() {
        super.onStart()
        // On first show onCreate has already started the set, so this does nothing. After onStop
        // cancels it, isStarted is false and the whole set replays, scale-in included.
        flashAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // Cancelling stops the infinite rotation while the dialog is not visible.
        flashAnimator?.cancel()
        super.onStop()
    }

    override fun show() {
        super.show()
        // The event is reported on every show call, after super.show has run onCreate, with
        // gold_num set to the coin count.
        AnalyticsEvents.reportShow("page_welfare_red_envelope_rain_settlement_pv", PageSourceTracker.getCurrentPageSource(),
            params = {
                putAnyValue("action", "page_view")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "daily_task")
                putAnyValue("element_type", "red_envelope_rain")
                putAnyValue("gold_num", contentBean.coin)
            })
    }
}
