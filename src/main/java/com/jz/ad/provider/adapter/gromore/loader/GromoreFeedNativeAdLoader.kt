/*
 * Loads a single GroMore feed ad and reports the outcome through the BaseAdLoader callbacks.
 * loadAd works out an accepted image size in pixels, builds an AdSlot and calls loadFeedAd; the
 * listener then reports either onLoadAdFail or onLoadSuccess. On success it may first tag the load
 * type read from the first ad. updateInfo copies the request id into each wrapper and, when the
 * interceptor allows it, also copies live-coupon details from the ad's mediaExtraInfo.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreFeedNativeAdWrapper
import org.json.JSONObject

class GromoreFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTFeedAd> {
        return GromoreFeedNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        val loadParams = loadParams
        // 默认尺寸, 单位像素
        var acceptedWidthPx = 640
        var acceptedHeightPx = 320
        if (loadParams != null) {
            // Only values strictly between 0 and 10000 dp are converted. For example, 360 dp goes
            // through dp2px, while 0 or 20000 leaves the width at 640 px.
            if (loadParams.acceptedAdWidthDp > 0 && loadParams.acceptedAdWidthDp < 10000) {
                acceptedWidthPx = UIUtils.dp2px(context, loadParams.acceptedAdWidthDp)
            }

            if (loadParams.acceptedAdHeightDp > 0 && loadParams.acceptedAdHeightDp < 10000) {
                acceptedHeightPx = UIUtils.dp2px(context, loadParams.acceptedAdHeightDp)
            }
        }
        // This zero-size layout anchored to bottom|end is passed unchanged as the mediation extra
        // object under "key_gdt_native_logo_params".
        val params = FrameLayout.LayoutParams(0, 0, Gravity.BOTTOM or Gravity.END)
        AdLog.print(
            adStrategy.adScene,
            "acceptedWidth=$acceptedWidthPx, acceptedHeight=$acceptedHeightPx"
        )
        // The slot requests exactly one ad. Its mediation part asks for muted playback and no
        // SurfaceView.
        val adSlot =
            AdSlot.Builder().setCodeId(adStrategy.addi).setImageAcceptedSize(
                acceptedWidthPx,
                acceptedHeightPx
            ).setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setMuted(true)
                        .setUseSurfaceView(false)
                        .setExtraObject("key_gdt_native_logo_params", params).build()
                )
                .build()
        GromoreAdManager.get().createAdNative(context).loadFeedAd(adSlot,
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    this@GromoreFeedNativeAdLoader.onLoadAdFail(code, message)
                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                    // A null or empty list counts as a failure with ErrorEmpty, so onLoadSuccess
                    // never receives an empty list.
                    if (ads.isNullOrEmpty()) {
                        this@GromoreFeedNativeAdLoader.onLoadAdFail(
                            AdErrors.ErrorEmpty.code,
                            AdErrors.ErrorEmpty.msg
                        )
                    } else {
                        try {
                            // The load type is read only from the first ad, and only when the
                            // interceptor asks for it. Any exception is swallowed so that tagging
                            // can never stop the success callback below.
                            if (AGGInner.instance.interceptor.isNeedGetADLoad && ads.isNotEmpty()) {
                                val adLoadType =
                                    GromoreMaterialCaptor.getAdLoadType(ads[0].mediaExtraInfo)
                                setGromoreAdLoadPolicyTag(adLoadType)
                            }
                        } catch (throwable: Exception) {
                        }
                        // The whole list is handed over, so any extra ads the SDK returns are
                        // kept.
                        this@GromoreFeedNativeAdLoader.onLoadSuccess(ads)
                    }
                }
            })
    }

    override fun materialCapture(list: List<AbstractAd<TTFeedAd>>) {
        GromoreMaterialCaptor.capture(list)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        if (data.mediaExtraInfo != null) {
            // The as String? cast sits outside the try block below, so a non-String request_id
            // would throw out of updateInfo.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
            try {
                // 直播优惠券广告
                // 直播广告对应 pro_type为2
                val proType = data.mediaExtraInfo["pro_type"]
                // proType is an Any?, so == 2 holds only for a boxed Int 2. A Long 2 or the string
                // "2" does not match, and the coupon is then skipped.
                if (AGGInner.instance.interceptor.isShowCsjAdCouponAd && proType == 2) {
                    // 直播优惠券内容解析
                    val liveCouponInfo = LiveCouponInfo()

                    // 优惠券信息
                    val ext = data.mediaExtraInfo["coupon"]
                    if (ext != null) {
                        // getInt, getString and getBoolean throw if a key is missing. The catch
                        // below then runs, and the wrapper keeps its previous liveCouponInfo.
                        val couponObject = JSONObject(ext.toString())
                        liveCouponInfo.amount = couponObject.getInt("amount")
                        liveCouponInfo.threshold = couponObject.getInt("threshold")
                        liveCouponInfo.expire_time = couponObject.getString("expire_time")
                        liveCouponInfo.has_coupon = couponObject.getBoolean("has_coupon")
                        liveCouponInfo.start_time = couponObject.getString("start_time")
                        liveCouponInfo.type = couponObject.getInt("type")
                    }

                    // 直播信息
                    val liveInfo = data.mediaExtraInfo["live_room"]
                    if (liveInfo != null) {
                        val liverObject = JSONObject(liveInfo.toString())
                        liveCouponInfo.author_nickname = liverObject.getString("author_nickname")
                        liveCouponInfo.avatar_url = liverObject.getString("avatar_url")
                    }

                    AdLog.print(
                        adStrategy.adScene,
                        "广告位信息${wrapper} -- 优惠券信息${liveCouponInfo}",
                    )
                    // If the coupon entry is absent, has_coupon keeps LiveCouponInfo's default
                    // value. Without a true flag, any earlier coupon on the wrapper is cleared.
                    if (liveCouponInfo.has_coupon) {
                        wrapper.liveCouponInfo = liveCouponInfo
                    } else {
                        wrapper.liveCouponInfo = null
                    }
                }
            } catch (throwable: Exception) {
                AdLog.print(throwable)
            }
        }
    }

    /**
     * The feed ad reports no price here: eCPM is always 0, whatever the ad.
     */
    override fun getEcpm(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd): Int {
        return 0
    }

}
