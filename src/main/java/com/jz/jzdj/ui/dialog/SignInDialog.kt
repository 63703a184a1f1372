/*
 * Runs the daily sign-in dialog in two stages. First it shows a sign-in prompt whose button passes
 * the dialog to signInListener. Once the caller passes the result to updateSignState, it swaps in
 * a success view with a reward-ad button and a withdraw button. The single pulseAnimator field
 * holds whichever button pulse is running, so the prompt pulse is cancelled before the
 * success-button pulse replaces it. The ad path builds a RewardAdController and relays its close
 * and limit callbacks to rewardListener, leaving coin granting and reporting to the caller.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import anim.centerPulseAnim
import com.jz.jzdj.R
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.NewSignContentData
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.databinding.DialogSignInBinding
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.ext.setGone as gone
import com.lib.common.ext.highlightKeywords
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible as visible
import reward.AdPosition
import reward.RewardAdController

/**
 * When contentData is present, onCreate writes it into the top tag and tip text; when it is null,
 * the layout's own text stays.
 */
class SignInDialog(private val context: Context, private val contentData: NewSignContentData? = null) :
    Dialog(context, R.style.MyDialog) {

    /**
     * 签到监听器，用于处理签到相关事件
     */
    var signInListener: SignInListener? = null
    // 初始化数据绑定
    private val binding: DialogSignInBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), R.layout.dialog_sign_in, null, false
    )

    /**
     * 激励广告结果监听器
     */
    var rewardListener:RewardAdListener? = null

    /**
     * Receives the dialog itself so the implementer can call updateSignState on it with the
     * sign-in result.
     */
    interface SignInListener {
        fun onSignIn(dialog: SignInDialog)
    }

    /**
     * onRewardGranted gets a position id chosen by whether the sign-in was a new-user one, plus
     * the base coin value; report is called when the ad controller signals its limit was reached.
     */
    interface RewardAdListener {
        fun onRewardGranted(positionId:Int, amount: Int)
        fun report()
    }
    /**
     * 动画播放器引用，用于控制当前播放的动画
     */
    private var pulseAnimator: Animator? = null

    companion object {
        /**
         * 18000 degrees over 50000 ms is 50 full turns, one turn per second under the linear
         * interpolator.
         */
        private const val ROTATION_DEGREES = 18000f
        private const val ROTATION_DURATION = 50000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置对话框的基本属性
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // The non-null assertion relies on the dialog having a window once setContentView has run.
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The modified attributes are written back so the full-width setting takes effect.
        window?.setAttributes(layoutParams)

        // highlightKeywords colours the titleHighlight part of title in #FFE040.
        contentData?.let { data ->
            binding.tvTopTag.highlightKeywords(
                originalText =  data.title,
                highList = arrayListOf(data.titleHighlight),
                colorId = Color.parseColor("#FFE040")
            )
            binding.tvTip.text = data.desc
        }

        // The pulse is kept so the close button or updateSignState can stop it.
        pulseAnimator = binding.tvSignIn.centerPulseAnim()
        // 绑定签到按钮点击事件
        binding.tvSignIn.setOnClickWithInterval {
            // Disabling the button before the callback blocks a second sign-in request while the
            // first is pending; nothing in this class enables it again.
            binding.tvSignIn.isEnabled = false
            signInListener?.onSignIn(this)
        }

        // 绑定关闭按钮点击事件
        binding.ivClose.setOnClickWithInterval {
            pulseAnimator?.cancel()
            dismiss()
        }
    }

    fun updateSignState(signInData: SignInData) {
        binding.tvTopTag.text = appContext.getString(R.string.sign_success_top_text)
        binding.tvTip.gone()
        // The label is built from the ad config before the prompt views are hidden and the success
        // group is shown.
        binding.tvDouble.text = adButtonText(signInData.coinAdConfigInfo, signInData.coinVal)
        playEntryAnimations()
        // The prompt pulse is stopped and cleared before the field takes the new pulse on
        // tvDouble.
        pulseAnimator?.cancel()
        pulseAnimator = null

        binding.tvSignIn.gone()
        binding.tvSignInSummary.gone()
        binding.successGroup.visible()

        val doublePulse = binding.tvDouble.centerPulseAnim()
        pulseAnimator = doublePulse

        binding.tvDouble.setOnClickWithInterval {
            // With ads disabled the button only closes the dialog; with them enabled the ad starts
            // and the dialog still closes at once, so the result arrives later through the
            // controller's callbacks.
            if (signInData.coinAdConfigInfo.isShowAd){
                goRewardAd(signInData)
            }
            doublePulse.cancel()
            dismiss()
        }

        binding.tvWithdraw.setOnClickWithInterval {
            doublePulse.cancel()
            dismiss()
            // The welfare page opens only after the dialog and its pulse are gone.
            RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "10")).routerBy()
        }
    }

    private fun playEntryAnimations() {
        // 背景旋转
        binding.ivSunshine.apply {
            visible()
            animate()
                .rotation(ROTATION_DEGREES)
                .setDuration(ROTATION_DURATION)
                .setInterpolator(LinearInterpolator())
                .start()
        }

        // Logo入场缩放动画
        binding.ivLogo.apply {
            // 加载签到成功图标
             loadSized(R.mipmap.ic_sign_in_ok)

            // 动画
            scaleX = 0f
            // Starting from zero scale, the logo grows to full size over 250 ms.
            scaleY = 0f

            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(250)
                .start()
        }
    }

    private fun goRewardAd(data: SignInData) {
        // Each tap creates a fresh controller, and its config is loaded before showRewardAd is
        // called.
        val controller = RewardAdController().apply {
            loadAdConfig(23)
        }
        controller.showRewardAd(context,AdPosition(14,21))

        controller.rewardedCloseCallback = {
            val positionId = if (data.isNewUserSign) 4 else 5
            rewardListener?.onRewardGranted(positionId,data.coinVal)
        }
        controller.limitReachedCallback = {
            rewardListener?.report()
        }
    }

    /**
     * Type 1 adds fixVal to coinVal, while type 2 and any unknown type add max. For type 3 with
     * coinVal 100 and multiVal 3, the multiplier text is "3" and the total is 100 * (3 + 1) = 400.
     * With multiVal 1 or less, the multiplier text is empty and the total is 100 * 2 = 200.
     */
    private fun adButtonText(adInfo: AdInfo, coinVal: Int): String {
        if (!adInfo.isShowAd) {
            return appContext.getString(R.string.sign_success_no_ad_btn)
        }

        return when (adInfo.type) {
            1 -> "看广告必赚${coinVal + adInfo.fixVal}金币"
            2 -> "看广告最高赚${coinVal + adInfo.max}金币"
            3 -> {
                val multiple = if (adInfo.multiVal > 1) {
                    adInfo.multiVal.toString()
                } else {
                    ""
                }
                val doubleCoins = if (adInfo.multiVal > 1) {
                    coinVal * (adInfo.multiVal + 1)
                } else {
                    coinVal * 2
                }
                "看广告翻${multiple}倍+$doubleCoins" + "金币"
            }

            else -> "看广告最高赚${coinVal + adInfo.max}金币"
        }
    }

}
