/*
 * Requests self-rendered feed ads whose image size is given in pixels. loadAd starts from a 640 by
 * 320 default, replaces either side with the caller's dp size converted by UIUtils.dp2px, logs the
 * result and calls loadFeedAd. Errors and empty lists go to onLoadAdFail, and non-empty lists go
 * to onLoadSuccess. updateInfo copies the request id from each ad's media extra info onto its
 * wrapper. When the interceptor allows it, updateInfo also builds a LiveCouponInfo from the coupon
 * and live room entries of ads with pro_type 2.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedNativeAdWrapper
import org.json.JSONObject

class CsjFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTFeedAd> {
        return CsjFeedNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Inside run, this is the context, which is passed to dp2px and createAdNative.
        context.run {
            //修改为用户需要的尺寸
            var acceptedWidth = 640
            var acceptedHeight = 320
            loadParams?.let {
                // Unlike the express loaders, any width strictly between 0 and 10000 dp is
                // accepted here, with no 375 floor.
                if (it.acceptedAdWidthDp > 0f && it.acceptedAdWidthDp < 10000f) {
                    acceptedWidth = UIUtils.dp2px(this, it.acceptedAdWidthDp)
                }
                if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                    acceptedHeight = UIUtils.dp2px(this, it.acceptedAdHeightDp)
                }
            }
            AdLog.print(adStrategy.adScene,"acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight")
            val adSlot = AdSlot.Builder()
                .setCodeId(adStrategy.addi)
                .setImageAcceptedSize(acceptedWidth, acceptedHeight)
                .setAdCount(adStrategy.adRequestCount)
                .build()
            CsjAdManager.get()
                .createAdNative(this)
                .loadFeedAd(
                    adSlot,
                    object : TTAdNative.FeedAdListener {
                        override fun onError(errCode: Int, errMsg: String?) {
                            onLoadAdFail(errCode, errMsg)
                        }

                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                            if (ads == null || ads.isEmpty()) {
                                onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                                return
                            }
                            onLoadSuccess(ads)
                        }
                    })
        }
    }

    override fun materialCapture(list: List<AbstractAd<TTFeedAd>>) {
        CsjMaterialCaptor.capture(list)
    }


    override fun getEcpm(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) =
        CsjEcpmHelper.getMaterialEcpm(data.getMediaExtraInfo())

    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        if (data.mediaExtraInfo != null) {
            // This cast sits outside the try below, so its exception is not caught there.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            //csj优惠券广告
            try {
                // The value is compared with == against an Int, so only a value equal to Integer 2
                // matches, and a Long 2 or the string "2" does not.
                val proType = data.mediaExtraInfo["pro_type"]
                if (AGGInner.instance.interceptor.isShowCsjAdCouponAd && proType == 2) {
                    val liveCouponInfo = LiveCouponInfo()
                    val coupon = data.mediaExtraInfo["coupon"]
                    // Without a coupon entry, every coupon field, including has_coupon, keeps the
                    // default that LiveCouponInfo() gives it.
                    if (coupon != null) {
                        // Both entries are parsed from their toString() text. A missing key or a
                        // wrong type throws a JSONException, which is caught below before the
                        // wrapper is touched, so wrapper.liveCouponInfo keeps its earlier value.
                        val couponJson = JSONObject(coupon.toString())
                        liveCouponInfo.amount = couponJson.getInt("amount")
                        liveCouponInfo.threshold = couponJson.getInt("threshold")
                        liveCouponInfo.expire_time = couponJson.getString("expire_time")
                        liveCouponInfo.has_coupon = couponJson.getBoolean("has_coupon")
                        liveCouponInfo.start_time = couponJson.getString("start_time")
                        liveCouponInfo.type = couponJson.getInt("type")
                    }
                    val liveRoom = data.mediaExtraInfo["live_room"]
                    if (liveRoom != null) {
                        val liveRoomJson = JSONObject(liveRoom.toString())
                        liveCouponInfo.author_nickname =
                            liveRoomJson.getString("author_nickname")
                        liveCouponInfo.avatar_url = liveRoomJson.getString("avatar_url")
                    }
                    AdLog.print(adStrategy.adScene,"广告位信息${wrapper}" + " -- 优惠券信息$liveCouponInfo")
                    // Only a coupon with has_coupon true is kept. Otherwise any coupon already on
                    // the wrapper is cleared, so a reused wrapper cannot show a stale one.
                    if (liveCouponInfo.has_coupon) {
                        wrapper.liveCouponInfo = liveCouponInfo
                    } else {
                        wrapper.liveCouponInfo = null
                    }
                }
            } catch (e: Exception) {
                // Parsing errors are only logged, and the request id set above stays on the
                // wrapper.
                AdLog.print(e)
            }
        }
    }

}
