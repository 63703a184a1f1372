/*
 * Requests draw feed ads with a fixed 640 by 320 image size, without reading loadParams, and
 * reports the list or failure through onLoadSuccess or onLoadAdFail. updateInfo fills each wrapper
 * from the ad's mediaExtraInfo in two stages, each in its own try. The first stage sets the
 * request id and live-room counts. The second sets coupon details, and only when the interceptor
 * switch allows it. A failure in either stage is logged and does not stop the other.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveAdInfo
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.wrapper.CsjDrawNativeAdWrapper

import org.json.JSONObject

class CsjDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTDrawFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTDrawFeedAd> {
        return CsjDrawNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setImageAcceptedSize(640, 320)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get().createAdNative(context).loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onDrawFeedAdLoad(list: MutableList<TTDrawFeedAd>?) {
                if (list.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                } else {
                    onLoadSuccess(list)
                }
            }

            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd) {
        try {
            data.mediaExtraInfo?.let {
                // The request id is set before the counts are read, so a bad count still leaves it
                // on the wrapper while liveAdInfo is not replaced.
                wrapper.adnAdRequestId = it["request_id"] as String?
                val liveAdInfo = LiveAdInfo()
                val liveAuthorFollowerCount = it["live_author_follower_count"]
                if (liveAuthorFollowerCount != null) {
                    // The counts must be Int values; another type, such as a Long, throws
                    // ClassCastException and the catch below ends this stage.
                    liveAdInfo.liveAuthorFollowerCount = liveAuthorFollowerCount as Int
                }
                val liveWatchCount = it["live_watch_count"]
                if (liveWatchCount != null) {
                    liveAdInfo.liveWatchCount = liveWatchCount as Int
                }
                // liveAdInfo is replaced on every call where the map exists, even when neither
                // count is present.
                wrapper.liveAdInfo = liveAdInfo
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        //根据开关是否显示优惠券信息，设置优惠券信息给到上层
        try {
            if (AGGInner.instance.interceptor.isShowCsjAdCouponAd()) {
                data.mediaExtraInfo?.let {
                    //推广类型：2 为优惠券类
                    if (it["pro_type"] == 2) {
                        val liveCouponInfo = LiveCouponInfo()

                        it["coupon"]?.let { couponInfoStr ->
                            val couponJSONObject = JSONObject(couponInfoStr.toString())
                            // getInt, getString and getBoolean throw on a missing or unconvertible
                            // key. One bad field therefore aborts the whole coupon stage, and
                            // wrapper.liveCouponInfo keeps its earlier value.
                            liveCouponInfo.amount = couponJSONObject.getInt("amount")
                            liveCouponInfo.threshold = couponJSONObject.getInt("threshold")
                            liveCouponInfo.expire_time = couponJSONObject.getString("expire_time")
                            liveCouponInfo.has_coupon = couponJSONObject.getBoolean("has_coupon")
                            liveCouponInfo.start_time = couponJSONObject.getString("start_time")
                            liveCouponInfo.type = couponJSONObject.getInt("type")
                        }

                        it["live_room"]?.let { liveRoomInfoStr ->
                            val liveRoomJSONObject = JSONObject(liveRoomInfoStr.toString())
                            liveCouponInfo.author_nickname = liveRoomJSONObject.getString("author_nickname")
                            liveCouponInfo.avatar_url = liveRoomJSONObject.getString("avatar_url")
                        }
                        AdLog.print(adStrategy.adScene, "广告位信息${wrapper} -- 优惠券信息${liveCouponInfo}")
                        // Only has_coupon decides the result. Without a "coupon" entry, has_coupon
                        // keeps whatever value LiveCouponInfo() starts with.
                        if (liveCouponInfo.has_coupon) {
                            //有优惠券
                            wrapper.liveCouponInfo = liveCouponInfo
                        } else {
                            //无优惠券
                            wrapper.liveCouponInfo = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
