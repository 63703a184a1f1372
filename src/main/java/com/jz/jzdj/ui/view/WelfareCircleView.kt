/*
 * Drives a floating circular widget that shows a progress ring, an animation, coin labels and a
 * toast strip that slides out sideways. The coin label is chosen by an A/B check that is read once
 * and cached. In one mode gained coins appear on goldLabel. In the other they appear on
 * goldTipLayout, next to a daily-reward label filled from the current User's daily-task fields.
 * showToast widens the strip from 55dp to contentLayout's width and sets toasting. hideToast
 * shrinks the strip back, hides it, clears toasting and resumes FloatGoldJobPresent.goldTimer when
 * a daily task is pending. Window visibility changes rewind running animations.
 */
package com.jz.jzdj.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.app.gold.GoldTaskProgress
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobLog
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.WelfareCircleBinding
import com.lib.base_module.User
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.logWarn
import com.lib.common.ext.setNumberSpans

class WelfareCircleView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Assigned by inflateBinding from init, so it is ready before any other method runs.
     */
    lateinit var binding: WelfareCircleBinding
    /**
     * Becomes true as soon as showToast starts its animation. It becomes false only when
     * hideToast's collapse ends, so it stays true during the collapse.
     */
    var toasting: Boolean = false
    var showProgress: Boolean = false
    /**
     * Evaluated on first use and then kept, so this view's mode does not change even if the A/B
     * result later does.
     */
    private val benchMarkWithHG: Boolean by lazy { ABTestPresenter.isHgBenchmark()}

    init {
        inflateBinding()
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 55dp at density 3.5 is 192.5,
     * plus 0.5 is 193.0, giving 193.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun inflateBinding() {
        // Attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.welfare_circle,
            this,
            true
        )
        binding.apply {

            progressBar.rotation = 90f
            // The toast parts start invisible rather than gone, so they keep their place in layout
            // while hidden.
            toastLayout.isInvisible = true
            toastTip.isInvisible = true
            toastTag.isInvisible = true
        }
    }

    fun hideToast(onEnd: () -> Unit = {}) {
        // The collapse starts from contentLayout's current width, not the strip's own width, and
        // shrinks toastLayout to 55dp over 200 ms.
        val layoutWidth = binding.contentLayout.width
        val stopWidth = dpToPx(55)
        ValueAnimator.ofInt(layoutWidth, stopWidth).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                // Width is changed by reassigning layoutParams, so each step triggers a new layout
                // pass.
                val layoutParams = binding.toastLayout.layoutParams
                layoutParams.width = animatedValue
                binding.toastLayout.layoutParams = layoutParams
            }

            addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                // Android also calls onAnimationEnd after a cancel, so this cleanup runs in either
                // case. onEnd runs after the parts are hidden, but before the timer resumes and
                // toasting is reset.
                override fun onAnimationEnd(animation: Animator) {
                    binding.apply {
                        toastLayout.isInvisible = true
                        toastTip.isInvisible = true
                        toastTag.isInvisible = true
                    }
                    onEnd()
                    if (FloatGoldJobPresent.dailyTaskPending){
                         FloatGoldJobPresent.goldTimer.resume()
                    }
                    toasting = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

        }.start()
    }

    fun showToast(text: String, tag: String, onStart: () -> Unit = {}) {
        // Content is made visible and filled before the width animation, so the strip reveals it
        // as it grows. The tip text is passed to setNumberSpans with a highlight color.
        binding.apply {
            toastLayout.isInvisible = false
            toastTip.isInvisible = false
            toastTag.isInvisible = false
            toastTag.text = tag
            toastTip.setNumberSpans(text, Color.parseColor("#FFBD13"))
        }
        val layoutWidth = dpToPx(55)
        // The width is read now: if contentLayout has not been laid out yet, its width is 0 and
        // the strip animates toward 0.
        val stopWidth = binding.contentLayout.width
        ValueAnimator.ofInt(layoutWidth, stopWidth).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val layoutParams = binding.toastLayout.layoutParams
                layoutParams.width = animatedValue
                binding.toastLayout.layoutParams = layoutParams
            }

        }.start()
        // toasting is set and onStart is called right after the animation starts, not when it
        // ends.
        toasting = true
        onStart()
    }

    /**
     * ProgressBar clamps progress to max, so set the max before the progress it must hold.
     */
    fun setMaxProgress(max: Int){
        binding.progressBar.max = max
    }

    fun setProgress(progress: Int){
        binding.progressBar.progress = progress
    }

    /**
     * Switches between the running state (ring and animation) and the idle state (idle icon), then
     * picks the coin label for the current mode. Daily-reward text is shown only when the user has
     * received the daily reward and the count is not 0.
     */
    fun setProgressState(showProgress: Boolean){
        this.showProgress = showProgress
        FloatGoldJobLog.log("setProgressState $showProgress")
        if (showProgress){
            binding .progressBar.isVisible  = true
            binding.animationView.isVisible  = true
             if(isBenchMarkWithHG()) {
                 binding .goldLabel.isVisible  = false
                 // With no current user this is false, so the daily label is hidden.
                 val isDailyFinished =
                     User.get()?.user_daily_is_receive == true
                 val rewardCount = User.get()?.user_daily_task_coin
                 if (isDailyFinished && rewardCount != 0) {
                     binding.dailyCoinLabel.isVisible = true
                     binding.dailyCoinLabel.text = "领${rewardCount}金币"
                 }else{
                     binding.dailyCoinLabel.isVisible = false
                 }
             }else{
                 // In this mode the labels change only when previousCycleReward is positive;
                 // otherwise they keep whatever state they already had.
                 val cycleReward = GoldTaskProgress.previousCycleReward
                 if (cycleReward > 0) {
                     binding.goldLabel.isVisible = true
                     binding.dailyCoinLabel.isVisible = false
                 }
             }
            //默认隐藏倍时看
            binding.idleIcon.isInvisible = true

        }else{
            if(!isBenchMarkWithHG()) {
                binding.progressBar.isInvisible = true
                binding.animationView.isInvisible = true
                binding.goldLabel.isInvisible = true
                binding.idleIcon.isVisible = true
                binding.dailyCoinLabel.isVisible = false
            }else{
                binding.goldLabel.isVisible = false
                val isDailyTaskFinished = User.get()?.user_daily_is_receive == true
                // Once the daily reward has been received, the animation stays visible even while
                // idle, and the idle icon and ring are hidden.
                if (isDailyTaskFinished){
                    binding.idleIcon.isInvisible = true
                    binding.progressBar.isInvisible = true
                    binding.animationView.isVisible = true
                    val rewardCount = User.get()?.user_daily_task_coin
                    if (rewardCount == 0){
                        binding.dailyCoinLabel.isVisible = false
                    }else{
                        binding.dailyCoinLabel.isVisible = true
                        binding.dailyCoinLabel.text = "领${rewardCount}金币"
                    }

                }else{
                    binding.dailyCoinLabel.isVisible = false
                    binding.idleIcon.isVisible = true
                    binding.progressBar.isInvisible = true
                    binding.animationView.isInvisible = true
                }
                binding.goldTipLayout.isInvisible = true
            }


        }

    }


    fun showGoldChange(value: Int){
        logWarn("notifyGoldChanged", "devtag")
        // Labels are updated even when the window is hidden; the early return below skips only the
        // animations.
        if(!isBenchMarkWithHG()){
            binding.goldLabel.isVisible = true
            binding.goldLabel.text = "+$value"
            binding.dailyCoinLabel.isVisible = false
        }else{
            binding.goldTipLayout.isVisible = true
            binding.goldTipText.text = "+$value"
            binding.goldLabel.isVisible = false
            val isDailyFinished =
                User.get()?.user_daily_is_receive == true
            val rewardCount = User.get()?.user_daily_task_coin
            if (isDailyFinished && rewardCount != 0) {
                binding.dailyCoinLabel.isVisible = true
                binding.dailyCoinLabel.text = "领${rewardCount}金币"
            }else{
                binding.dailyCoinLabel.isVisible = false
            }
        }

        if (windowVisibility == View.INVISIBLE || windowVisibility == View.GONE){
            return
        }

        // The listener removes all animator listeners and rewinds to frame 0 when playback ends,
        // so each play starts from the beginning and listeners are dropped after it.
        binding.animationView.run {
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.animationView.run {
                        removeAllAnimatorListeners()
                        setFrame(0)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        // The label starts 20dp above its place (16dp for the tip) and fully transparent. It waits
        // 2000 ms, then slides down and fades in over 500 ms.
        if(!isBenchMarkWithHG()) {
            binding.goldLabel.run {
                translationY = (-20).dpToPxInt().toFloat()
                alpha = 0f
                animate().setDuration(500).setStartDelay(2000).translationY(0f).alpha(1f).start()
            }
        }else{
            binding.goldTipLayout.run {
                translationY = (-16).dpToPxInt().toFloat()
                alpha = 0f
                animate().setDuration(500)
                    .setStartDelay(2000)
                    .withEndAction {
                        // The tip stays transparent through the 2000 ms delay and becomes
                        // invisible as soon as its fade-in finishes.
                        binding.goldTipLayout.isInvisible = true
                    }
                    .translationY(0f).alpha(1f).start()

            }
        }



    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // When the window becomes hidden, the coin label returns to its resting position at full
        // opacity. The animation is cancelled and rewound to its first frame, undoing what
        // showGoldChange started.
        if (windowVisibility == View.INVISIBLE || windowVisibility == View.GONE) {
            if(!isBenchMarkWithHG()) {
                binding.goldLabel.run {
                    clearAnimation()
                    alpha = 1f
                    translationY = 0f
                }
            }else{
                binding.goldTipLayout.run {
                    clearAnimation()
                    alpha = 1f
                    translationY = 0f
                }
            }
            binding.animationView.run {
                cancelAnimation()
                setFrame(0)
            }
        }
    }

    /**
     * Returns the cached A/B result; the first call triggers the ABTestPresenter lookup.
     */
    fun isBenchMarkWithHG(): Boolean{
        return benchMarkWithHG
    }


    fun refreshGoldLabel() {
        logWarn("initGoldLabel", "devtag")
        val cycleReward = GoldTaskProgress.previousCycleReward
        // The finished cycle's reward is used when it is non-zero, otherwise the timer's current
        // coin count: previousCycleReward 30 shows "+30", while 0 with currentCoin 12 shows "+12".
        // A result of 0 or less hides the label.
        val reward = if (cycleReward == 0){
            FloatGoldJobPresent.goldTimer.currentCoin()
        }else{
            cycleReward
        }

        if (!isBenchMarkWithHG()){
            if(reward>0) {
                binding.goldLabel.text = "+${reward}"
                binding.goldLabel.isVisible = true

            }else{
                binding.goldLabel.isVisible = false
            }
            binding.dailyCoinLabel.isVisible = false

        }else{
            // In this mode goldLabel and the tip stay hidden. The daily label shows the reward
            // count only after the daily reward is received, and only when the count is not 0.
            binding.goldLabel.isVisible = false
            binding.goldTipLayout.isInvisible = true
            val isDailyFinished =
                User.get()?.user_daily_is_receive == true
            val rewardCount = User.get()?.user_daily_task_coin
            if (isDailyFinished){
                if(rewardCount == 0) {
                    binding.dailyCoinLabel.isVisible = false
                }else{
                    binding.dailyCoinLabel.isVisible = true
                    binding.dailyCoinLabel.text = "领${rewardCount}金币"
                }
            }else{
                binding.dailyCoinLabel.isVisible = false
            }

        }
    }

}
