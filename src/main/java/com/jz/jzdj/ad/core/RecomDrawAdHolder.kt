/*
 * Wires a recommend-feed ad container when ad_view exists and data is given. Tapping the close
 * icon hides the hint card and shows the ad. Two seconds after construction the card replaces the
 * ad and slides in.
 */
package com.jz.jzdj.ad.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.lib.common.ext.setOnClickWithInterval

class RecomDrawAdHolder(adContainer: ViewGroup, data: PlayListItem?) {

    private var adView: ViewGroup? = null
    private var cardView: ViewGroup? = null

    init {
        adView = adContainer.findViewById(R.id.ad_view)
        if (adView != null && data != null) {
            cardView = adContainer.findViewById(R.id.cl_card)
            adContainer.findViewById<ImageView>(R.id.iv_close)?.setOnClickWithInterval {
                cardView!!.visibility = View.GONE
                adView!!.visibility = View.VISIBLE
            }
            if (cardView != null) { // 2秒之后显示提示卡片
                // Posted on the main looper, so the swap runs on the UI thread 2000 ms after
                // construction, whatever thread built the holder.
                Handler(Looper.getMainLooper()).postDelayed({
                    showCardWithAnimation(holder = this@RecomDrawAdHolder)
                }, 2000)
            }
        }
    }

    companion object {
        /**
         * adcontainer 中收起广告提示卡片显示动画
         */
        private fun showCardWithAnimation(holder: RecomDrawAdHolder) {
            holder.cardView!!.visibility = View.VISIBLE
            holder.adView!!.visibility = View.GONE

            // 同时添加动画效果
            val animation = TranslateAnimation(-1000f, 0f, 0f, 0f).apply {
                duration = 1000
            }
            holder.cardView!!.startAnimation(animation)
        }
    }
}
