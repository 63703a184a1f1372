/*
 * Shows a non-cancellable, full-width coin reward dialog. The title comes from the
 * JSRewardDialogBean, with the coin amount highlighted, and the two buttons hand the dialog to
 * caller callbacks. A spinning, scaling flash plays in playFlashAnimation, and the close icon
 * appears after its first full turn. A separate animation view reveals the content block when it
 * ends. The flash AnimatorSet is kept in flashAnimator so onStart and onStop can restart and
 * cancel it each time the dialog is shown or hidden.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.DialogCoinWidgetBinding
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import effects.ButtonEffects

/**
 * Neither callback dismisses the dialog. Both receive it, so the caller decides whether to
 * dismiss, and with setCancelable(false) these two buttons are the only ways out.
 */
class CoinRewardDialog(context: Context,val contentBean: JSRewardDialogBean,val onClickBtn:(dialog:Dialog)->Unit,val onCancel:(dialog:Dialog)->Unit) : Dialog(context, R.style.MyDialog){
    /**
     * Set in playFlashAnimation during onCreate. It stays null until the first show.
     */
    private var flashAnimator: AnimatorSet? = null

    override fun onStart() {
        super.onStart()
        // On the first show, onCreate has already started the set, so isStarted is true and
        // nothing happens. After an onStop cancel, the next show restarts it from the beginning.
        flashAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // Cancelled before super.onStop so the infinite rotation does not keep running while the
        // dialog is hidden.
        flashAnimator?.cancel()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wl)
        setCanceledOnTouchOutside(false)// 点击屏幕不消失
        setCancelable(false)// 返回键监听 不消失
        val binding = DialogCoinWidgetBinding.inflate(layoutInflater)

        val title = contentBean.title
        // indexOf finds the first occurrence. With title "Get 100 coins" and coin 100, index is 4
        // and end is 7, so "100" gets the colour and 30dp size. A missing number gives -1, and the
        // spans are skipped.
        val index = title.indexOf(contentBean.coin.toString())
        val end = index + contentBean.coin.toString().length
        val builder = SpannableStringBuilder()
        builder.append(title)
        // 标题中不含金币数时不做高亮
        if (index >= 0) {
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE040")),
                index,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(30, true),
                index,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        binding.tvTitle.text = SpannedString(builder)
        // The coin line and the remark line use the same coin_reward_format string resource, one
        // with the number and one with remark.
        binding.tvCoin.text = getAppContext().getString(R.string.coin_reward_format,contentBean.coin.toString())
        binding.tvRemark.text = getAppContext().getString(R.string.coin_reward_format,contentBean.remark)
        binding.btnDouble.text = contentBean.buttonTitle
        binding.ivClose.setOnClickWithInterval {
            onCancel.invoke(this)
        }
        binding.btnDouble.setOnClickWithInterval {
            onClickBtn.invoke(this)
        }
        // clContent stays as laid out until this animation finishes, and then it is made visible.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.clContent.setVisible()
            }
        })
        setContentView(binding.root)
        playFlashAnimation(binding)
        binding.animationView.playAnimation()


        //金币弹窗
        ButtonEffects.attach(binding.btnDouble)
    }


    fun playFlashAnimation(binding: DialogCoinWidgetBinding) {
        // 🌟 闪光旋转（单次无限）
        val flashRotate = ObjectAnimator.ofFloat(binding.ivFlash, View.ROTATION, 0f, 360f).apply {
            duration = 2000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                // Repeat fires after each 2000 ms turn. The close icon therefore shows after the
                // first full rotation and is set visible again on later turns.
                override fun onAnimationRepeat(p0: Animator) {
                    binding.ivClose.setVisible()
                }
            })
        }

        val scaleX = ObjectAnimator.ofFloat(binding.ivFlash, View.SCALE_X, 0f, 1f).apply {
            duration = 400L
        }
        val scaleY = ObjectAnimator.ofFloat(binding.ivFlash, View.SCALE_Y, 0f, 1f).apply {
            duration = 400L
        }


        val flashScale = AnimatorSet().apply {
            // The 400 ms scale-in runs alongside the first rotation turn. The set itself never
            // ends because the rotation repeats forever.
            playTogether(flashRotate, scaleX, scaleY)
        }

        // 🚀 启动
        flashAnimator = flashScale
        flashScale.start()
    }
}
