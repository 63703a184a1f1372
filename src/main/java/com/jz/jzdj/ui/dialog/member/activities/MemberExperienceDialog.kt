/*
 * A VIP discount dialog that cannot be cancelled by the user and is configured entirely through
 * its arguments Bundle. onCreateView chooses an image and a text by User.isVipChannel().
 * onViewCreated then wires the s and F click handlers and the dismiss listener, and applies the
 * price and optional countdown. When the countdown runs out, a timer dismisses the dialog. Every
 * dismissal forwards countDownFinished to countDownDismissListener. The show, close and buy
 * analytics events each add user_group unless it is -1 and darpu_range unless it is empty.
 */
package com.jz.jzdj.ui.dialog.member.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogMemberExperienceBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.TimeDateUtils

class MemberExperienceDialog : BaseDialogFragment() {

    companion object {
        const val KEY_COUNT_DOWN = "key_count_down"
        const val KEY_VIP_PRICE = "key_vip_price"
        const val KEY_HAS_COUNT_DOWN= "key_has_count_down"
        const val KEY_USER_GROUP = "key_user_group"
        const val KEY_DARPU_RANGE = "key_darpu_range"
        const val KEY_FROM_VIP = "key_from_vip"

        /**
         * Puts every value into the fragment arguments, so the framework restores them if the
         * fragment is recreated, instead of holding them in fields.
         */
        fun newInstance(
            hasCountDown: Boolean,
            countDown: Long,
            price: String,
            userGroup: Int,
            darpuRange: String,
            isFromVip: Boolean = false, // 标记是否来源于VIP专区
        ) = MemberExperienceDialog().apply {
            val bundle = Bundle()
            bundle.putBoolean(KEY_HAS_COUNT_DOWN,hasCountDown)
            bundle.putLong(KEY_COUNT_DOWN, countDown)
            bundle.putString(KEY_VIP_PRICE, price)
            bundle.putInt(KEY_USER_GROUP, userGroup)
            bundle.putString(KEY_DARPU_RANGE, darpuRange)
            bundle.putBoolean(KEY_FROM_VIP, isFromVip)
            arguments = bundle
        }
    }

    private var countDownTimer: CountDownTimer? = null
    lateinit var binding: DialogMemberExperienceBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both flags off, back presses and outside touches do nothing, so the dialog closes
        // only through dismiss calls in this class or from its callers.
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberExperienceBinding.inflate(inflater, container, false)
        if (User.isVipChannel()) {
            // vip 渠道
            binding.t.setImageResource(R.mipmap.icon_vip_rights_watch_all)
            binding.H.text = "畅享全剧"
        } else {
            binding.t.setImageResource(R.mipmap.icon_vip_rights_no_ad)
            binding.H.text = "全剧无广"
        }
        return binding.root
    }

    /**
     * Ticks once per 1000 ms. It is an inner class so that it can write binding and
     * countDownFinished on the dialog that owns it.
     */
    inner class CountDownTicker(main: Long) : CountDownTimer(main, 1000L) {
        override fun onFinish() {
            binding.x.text = TimeDateUtils.formatHourMinSec(0)
            // Set before dismissAllowingStateLoss so that the dismiss listener reports true.
            countDownFinished = true
            dismissAllowingStateLoss() //直接关闭对话框
        }

        /**
         * Integer division truncates: 3_725_999 ms becomes 3725 s, and any remainder below 1000 ms
         * is shown as 0.
         */
        override fun onTick(millsUntilFinished: Long) {
            countDownFinished = false
            // millsUntilFinished 改成 秒
            binding.x.text =
                TimeDateUtils.formatHourMinSec(millsUntilFinished / 1000)
        }
    }

    // 侦听器由外部设置
    var countDownDismissListener: ((Boolean?) -> Unit)? = null
    /**
     * Delivers the current state of countDownFinished. It is null if no tick ever ran, false if
     * the dialog was closed mid-countdown, and true after expiry.
     */
    private fun notifyListener() {
        countDownDismissListener?.invoke(countDownFinished)
    }

    private var countDownFinished : Boolean? = null
    private fun initView() {
        binding.s.setOnClickWithInterval {
            AnalyticsEvents.instance.reportClick(
                "pop_vip_discount_close_click",
                pageSource = PageSourceTracker.instance.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                // getInt returns 0 when the key is absent, so only a null arguments Bundle skips
                // this block. An explicit -1 means the group is left out.
                arguments?.getInt(KEY_USER_GROUP)?.let { id ->
                    if (id != -1) {
                        putAnyValue("user_group", id)
                    }
                }
                arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                    if (darpuRange.isNotEmpty()) {
                        putAnyValue("darpu_range", darpuRange)
                    }
                }
            }
            dismiss()
        }
        // Runs notifyListener on dismissal, whichever handler or timer triggered it.
        setDismissListener {
            notifyListener()
        }

        binding.F.setOnClickWithInterval {
            val bundle = Bundle()

            // 传递用户分组
            arguments?.getInt(KEY_USER_GROUP)?.let {
                bundle.putInt(KEY_USER_GROUP, it)
            }

            // 传递DARPU段
            arguments?.getString(KEY_DARPU_RANGE)?.let {
                bundle.putString(KEY_DARPU_RANGE, it)
            }
            // 设置页面来源
            bundle.putInt("fromPage", 3)

            // 来源于VIP专区时不跳转
            arguments?.let {
                if (! it.getBoolean(KEY_FROM_VIP)) {
                    routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), requireContext(), bundle)
                }
            }
            AnalyticsEvents.instance.reportClick(
                "pop_vip_discount_buy_click",
                pageSource = PageSourceTracker.instance.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                arguments?.getInt(KEY_USER_GROUP)?.let { id ->
                    if (id != -1) {
                        putAnyValue("user_group", id)
                    }
                }
                arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                    if (darpuRange.isNotEmpty()) {
                        putAnyValue("darpu_range", darpuRange)
                    }
                }
            }
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyArguments() {
        //VIP开通价格
        val vipPrice = arguments?.getString(KEY_VIP_PRICE)
        val countDown = arguments?.getLong(KEY_COUNT_DOWN)
        val hasCountDown = arguments?.getBoolean(KEY_HAS_COUNT_DOWN)
        // A missing or empty price dismisses the dialog.
        if (vipPrice.isNullOrEmpty()) {
            dismiss()
        }
        vipPrice?.let { binding.B.text = it }
        if (hasCountDown == true) {
            // getLong returns 0 for a missing key, which counts as no usable countdown and
            // dismisses the dialog.
            if(countDown==null || countDown <= 0){
                dismiss()
            }
            binding.y.isVisible = true
            // The started timer is kept so that onDestroy can cancel it.
            countDown?.let { countDownTimer = CountDownTicker(it).start() }
        } else {
            binding.y.isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to binding or dismissing after the
        // fragment is destroyed.
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // 强制设置为满屏宽度
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs first so the dismiss listener is already registered if applyArguments
        // dismisses straight away.
        initView()
        applyArguments()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)


        // Reported right after super.show, before any view exists, so a dialog that applyArguments
        // later dismisses still counts as shown.
        AnalyticsEvents.instance.reportShow(
            "pop_vip_discount_view",
            pageSource = PageSourceTracker.instance.getCurrentPageSource()) {
            putAnyValue("action", "show")
            arguments?.getInt(KEY_USER_GROUP)?.let { id ->
                if (id != -1) {
                    putAnyValue("user_group", id)
                }
            }
            arguments?.getString(KEY_DARPU_RANGE)?.let { darpuRange ->
                if (darpuRange.isNotEmpty()) {
                    putAnyValue("darpu_range", darpuRange)
                }
            }
        }
    }
}
