/*
 * Requests one GroMore draw feed ad and feeds the result back into BaseAdLoader. It also records a
 * policy tag and live-room and coupon details on the wrapper. loadAd sizes the slot in pixels,
 * capped by the screen, and attaches logo layout params to the mediation slot. On success, it may
 * store the adLoad tag before calling onLoadSuccess. updateInfo runs two independent try blocks.
 * The first copies the request id and live-room counts. The second, behind an interceptor switch,
 * parses coupon and live-room JSON from mediaExtraInfo. getEcpm returns 0 for every ad.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveAdInfo
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreDrawNativeAdWrapper
import org.json.JSONObject

class GromoreDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTDrawFeedAd>(strategy) {
    override fun getWrapper(): AbstractAd<TTDrawFeedAd> {
        return GromoreDrawNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Sizes here are in pixels, not dp. Each caller dimension is converted with dp2px and used
        // only when positive and smaller than the screen dimension, so the request never exceeds
        // the screen. Example: 360 dp at density 3 gives 1080 px, which replaces a 1440 px screen
        // width.
        var acceptedWidth = UIUtils.getScreenWidthInPx(context)
        var acceptedHeight = UIUtils.getScreenHeightInPx(context)
        //处理广告位信息
        loadParams?.apply {
            if (acceptedAdWidthDp > 0 && UIUtils.dp2px(context, acceptedAdWidthDp) < acceptedWidth) {
                acceptedWidth = UIUtils.dp2px(context, acceptedAdWidthDp)
            }
            if (acceptedAdHeightDp > 0 && UIUtils.dp2px(
                    context,
                    acceptedAdHeightDp
                ) < acceptedHeight
            ) {
                acceptedHeight = UIUtils.dp2px(context, acceptedAdHeightDp)
            }
        }

        // Zero size with bottom-end gravity is passed to the mediation slot as the layout for the
        // key_gdt_native_logo_params extra.
        val layoutParams = FrameLayout.LayoutParams(
            0,
            0,
            Gravity.BOTTOM or Gravity.END
        )
        // Asks for a single ad with orientation value 1, sound not muted and no SurfaceView.
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setAdCount(1)
            .setOrientation(1)
            .setImageAcceptedSize(acceptedWidth, acceptedHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false).setUseSurfaceView(false)
                    .setExtraObject("key_gdt_native_logo_params", layoutParams)
                    .build()
            )
            .build()
        AdLog.print(
            adStrategy.adScene,
            "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=${acceptedWidth}, acceptedHeight=${acceptedHeight}"
        )
        //开始广告请求
        GromoreAdManager.get().createAdNative(context).loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                try {
                    // When the interceptor asks for it, the adLoad tag of the first ad is stored
                    // through setGromoreAdLoadPolicyTag. Any exception is dropped, so the tag
                    // lookup cannot stop onLoadSuccess from being called.
                    if (AGGInner.instance.interceptor.isNeedGetADLoad()) {
                        //判断是否命中广告请求策略，获取敏感标签
                        if (ads.size > 0) {
                            val adLoadType =
                                GromoreMaterialCaptor.getAdLoadType(ads[0].mediaExtraInfo)
                            setGromoreAdLoadPolicyTag(adLoadType)
                        }
                    }
                } catch (ignored: Exception) {

                }

                onLoadSuccess(ads)
            }

            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }
        })
    }

    override fun materialCapture(adsList: List<AbstractAd<TTDrawFeedAd>>) {
        GromoreMaterialCaptor.capture(adsList)
    }

    /**
     * Always reports 0, unlike the banner loader, which derives eCPM from mediaExtraInfo.
     */
    override fun getEcpm(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd): Int {
        return 0
    }

    override fun updateInfo(wrapper: AbstractAd<TTDrawFeedAd>, data: TTDrawFeedAd) {
        // A failure in this first block is logged and does not stop the coupon block below from
        // running.
        try {
            if (data.mediaExtraInfo != null) {
                wrapper.adnAdRequestId =
                    data.mediaExtraInfo["request_id"] as String?
                //直播间粉丝数和观众人数放到直播间信息里
                val liveAdInfo = LiveAdInfo()
                if (data.mediaExtraInfo["live_author_follower_count"] != null) { //粉丝数
                    liveAdInfo.liveAuthorFollowerCount =
                        data.mediaExtraInfo["live_author_follower_count"] as Int?
                }
                if (data.mediaExtraInfo["live_watch_count"] != null) { //观众人数
                    liveAdInfo.liveWatchCount =
                        data.mediaExtraInfo["live_watch_count"] as Int?
                }
                wrapper.liveAdInfo = liveAdInfo
            }


        } catch (e: Exception) {
            AdLog.print(e)
        }


        //直播间信息
        try {
            //开关是否打开
            if (AGGInner.instance.interceptor.isShowCsjAdCouponAd()) {
                // Coupon data is read only when the switch is on and pro_type equals 2. The coupon
                // and live_room entries are parsed from their toString() as JSON. A missing key
                // makes the get calls throw, which skips the assignment below and leaves the
                // wrapper's previous coupon in place.
                if (data.mediaExtraInfo != null && data.mediaExtraInfo["pro_type"] == 2) {
                    val liveCouponInfo = LiveCouponInfo()
                    if (data.mediaExtraInfo["coupon"] != null) {
                        val couponJson =
                            JSONObject(data.mediaExtraInfo["coupon"].toString())
                        liveCouponInfo.amount = couponJson.getInt("amount")
                        liveCouponInfo.threshold = couponJson.getInt("threshold")
                        liveCouponInfo.expire_time = couponJson.getString("expire_time")
                        liveCouponInfo.has_coupon = couponJson.getBoolean("has_coupon")
                        liveCouponInfo.start_time = couponJson.getString("start_time")
                        liveCouponInfo.type = couponJson.getInt("type")
                    }
                    if (data.mediaExtraInfo["live_room"] != null) {
                        val liveRoomJson =
                            JSONObject(data.mediaExtraInfo["live_room"].toString())
                        liveCouponInfo.author_nickname = liveRoomJson.getString("author_nickname")
                        liveCouponInfo.avatar_url = liveRoomJson.getString("avatar_url")
                    }
                    AdLog.print(adStrategy.adScene, "广告位信息${wrapper} -- 优惠券信息${liveCouponInfo}")
                    // has_coupon decides the outcome: true keeps the parsed info on the wrapper,
                    // and anything else clears it to null.
                    if (liveCouponInfo.has_coupon) {
                        wrapper.liveCouponInfo = liveCouponInfo
                    } else {
                        wrapper.liveCouponInfo = null
                    }
                }
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }

    }
}
