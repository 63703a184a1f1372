/*
 * Binds SignInTask models to daily sign-in cells through a BRV BindingAdapter. On each bind, the
 * task's state, isToday and isGift choose the icon, background, text colours, label and opacity.
 * Only three cases change these views: the ad-double states on today, days not yet checked in, and
 * earlier days already checked in. Other combinations only reset the opacity.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBinding
import com.lib.common.ext.setOnClickWithInterval

class SignInDailogAdapter : BindingAdapter() {

    init {

        // This is the only model type registered, so every row inflates this layout and can be
        // cast to ItemDialogSignInTaskNormalBinding.
        addType<SignInTask>(R.layout.item_dialog_sign_in_task_normal)

        onCreate {
            // This runs once per created holder rather than on every bind, and it reads the model
            // bound at tap time.
            getBinding<ItemDialogSignInTaskNormalBinding>().root.setOnClickWithInterval {
                getModel<SignInTask>()
            }
        }

        onBind {
            //普通每日
            getBinding<ItemDialogSignInTaskNormalBinding>().apply {
                val signInTask = getModel<SignInTask>()
                // Holders are reused and only the signed-in branches dim the row to 0.6, so this
                // reset keeps a rebound row from staying faded.
                rootLayout.alpha = 1F
                when (signInTask.state) {
                    // Both ad-double states look the same, and only on today's cell: a received
                    // gift or coin icon, today's background, the highlight colour and the
                    // signed-in label.
                    SignInTaskState.Not_WatchAd_Double,
                    SignInTaskState.WatchAd_Double -> {
                        if (signInTask.isToday) {
                            if (signInTask.isGift) {
                                avatarImage.setImageResource(R.mipmap.icon_daily_gift_ok)
                            } else {
                                avatarImage.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                            }
                            checkImage.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                            titleText.text = signInTask.coin.toString()
                            titleText.setTextColor(Color.parseColor("#FFFF0055"))
                            descText.setTextColor(Color.parseColor("#FFFF0055"))
                            descText.text = "已签到"
                            rootLayout.alpha = 0.6F
                        }
                    }

                    // Unclaimed icon first; then today's cell is highlighted as claimable, while
                    // other days show their number, so day 3 reads "第3".
                    SignInTaskState.Not_CheckIN -> {
                        if (signInTask.isGift) {
                            avatarImage.setImageResource(R.mipmap.icon_daily_gift)
                        } else {
                            avatarImage.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        }
                        if (signInTask.isToday) {
                            checkImage.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                            titleText.text = signInTask.coin.toString()
                            titleText.setTextColor(Color.parseColor("#FFFF0055"))
                            descText.setTextColor(Color.parseColor("#FFFF0055"))
                            descText.text = "今日可领"
                        } else {
                            checkImage.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            titleText.text = signInTask.coin.toString()
                            titleText.setTextColor(Color.parseColor("#FF9A2A17"))
                            descText.setTextColor(Color.parseColor("#FF999999"))
                            descText.text = "第${signInTask.day}"
                        }
                    }

                    // A CheckIN_At_Before task flagged as today matches this branch but leaves the
                    // views unchanged.
                    SignInTaskState.CheckIN_At_Before -> {
                        if (!signInTask.isToday) {
                            if (signInTask.isGift) {
                                avatarImage.setImageResource(R.mipmap.icon_daily_gift_ok)
                            } else {
                                avatarImage.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                            }
                            checkImage.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            titleText.text = signInTask.coin.toString()
                            titleText.setTextColor(Color.parseColor("#FF9A2A17"))
                            descText.setTextColor(Color.parseColor("#FF999999"))
                            descText.text = "已签到"
                            rootLayout.alpha = 0.6F
                        }
                    }

                    else -> {}
                }
            }
        }
    }

}
