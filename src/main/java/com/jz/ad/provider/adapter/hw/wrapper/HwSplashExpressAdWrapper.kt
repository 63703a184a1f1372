/*
 * Returns the loaded SplashView itself as the ad view, and reports pattern 118 like the GroMore
 * splash wrapper.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.view.View
import com.huawei.hms.ads.splash.SplashView

/** 华为开屏：开屏视图本身就是广告视图；展示、点击、关闭由加载器转发 */
internal class HwSplashExpressAdWrapper : HwBaseAdWrapper<SplashView>() {

    override fun getAdPatternType(): Int = 118

    override fun getAdView(context: Context): View? = material
}
