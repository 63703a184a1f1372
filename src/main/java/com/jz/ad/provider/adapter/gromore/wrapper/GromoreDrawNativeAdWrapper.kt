/*
 * Adapts a mediation SDK draw-feed ad (TTDrawFeedAd, held as material by the base wrapper) to the
 * app's common ad-wrapper interface. Getters read title, description, images, source and
 * compliance data straight from material, and getAdRenderType and getAdPatternType turn SDK mode
 * codes into the app's own codes. registerViewForInteraction is the main entry: it installs
 * express-render, video, download and dislike listeners, then, for non-express ads in an Activity
 * with a widget root view, binds the layout through a MediationViewBinder. For express ads,
 * renderExpress stores a callback that onRenderSuccess later fires with the rendered view. Show
 * callbacks on both paths fill adnSubSrc, adnAdRequestId and adnSubCodeId from showEcpm before
 * reporting the show with its ecpm.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jz.ad.core.AGGInner
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreEcpmHelper
import com.jz.ad.provider.adapter.gromore.R

class GromoreDrawNativeAdWrapper : GromoreBaseAdWrapper<TTDrawFeedAd>() {
    /**
     * Kept in a field so the listener handed to material.registerViewForInteraction stays
     * referenced until onDestroy clears it.
     */
    private var adInteractionListener: TTNativeAd.AdInteractionListener? = null
    /**
     * Callback saved by renderExpress and invoked from onRenderSuccess with material.adView; it is
     * null for the fusion path and after onDestroy.
     */
    private var mRenderResult: ((view: View) -> Unit)? = null
    /**
     * setDislikeCallback needs an Activity, so any other Context skips dislike binding, and the
     * user's feedback then never closes the ad.
     */
    private fun bindDislike(context: Context) {
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Any selected reason, whatever its position or value, closes the ad.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //用户选择原因反馈
                callAdClose()
            }

            override fun onCancel() {}
        })
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.description
    }

    /**
     * Prefers the SDK icon; without one it falls back to the first image URL, so images [a, b]
     * give a. An exception from getImageList is logged and the result is null.
     */
    override fun getIconUrl(): String? {
        val icon = material.icon
        if (icon != null) {
            return icon.imageUrl
        } else {
            try {
                val imageList = getImageList()
                if (!imageList.isNullOrEmpty()) {
                    return imageList[0]
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }
        }
        return null
    }

    /**
     * Maps each TTImage to its URL in order; an empty SDK list gives an empty list, and the base
     * result is used only when the SDK list is null.
     */
    override fun getImageList(): List<String>? {
        val list: MutableList<TTImage>? = material.imageList
        val imageList = ArrayList<String>()
        if (list != null) {
            for (imageBean in list) {
                imageList.add(imageBean.imageUrl)
            }
            return imageList
        }
        return super.getImageList()
    }

    /**
     * No standalone view is built here; express ads hand their view out through the renderExpress
     * callback instead.
     */
    override fun getAdView(context: Context): View? {
        return null
    }

    override fun getAdSource(): String? {
        return material.source
    }

    override fun getInteractionType(): Int {
        // Collapses the SDK interaction type to a flag: 4 gives 1, any other value gives 0. The
        // same value 4 gates setDownloadListener.
        return if (material.interactionType == 4) 1 else 0
    }

    override fun getAdRenderType(): Int {
        // Three outcomes: no mediation manager gives 0, an express manager gives 2, otherwise 1.
        return if (material.mediationManager == null) 0 else if (isExpressDrawAd()) 2 else 1
    }

    private fun isExpressDrawAd(): Boolean {
        // A missing manager and a non-true isExpress both count as not express.
        return material.mediationManager?.isExpress == true
    }

    override fun getAdPatternType(): Int {
        // Traced: imageMode 3 returns 122, 166 returns 116, and 5 falls to the default 117.
        return when (material.imageMode) {
            2, 3, 4, 16 -> {
                122
            }
            166 -> 116
            else -> {
                117
            }
        }
    }


    private fun setAdListener() {
        // Only express ads get a render listener; for other ads any listener set earlier is
        // cleared.
        if (isExpressDrawAd()) {
            material.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdShow() {
                    // The sub-source is resolved first so the log and the show callback below
                    // carry the network actually shown.
                    setGromoreSubSrc()
                    AdLog.print("$adScene onAdShow回调获取到的 adnSubSrc = $adnSubSrc")
                    // The request id is filled once and kept on later shows, while the slot id
                    // below is overwritten on every show; a missing showEcpm leaves both as empty
                    // strings.
                    if (TextUtils.isEmpty(adnAdRequestId)) {
                        adnAdRequestId = material.mediationManager?.showEcpm?.requestId
                            ?: ""
                    }
                    AdLog.print("$adScene onAdShow回调获取到的 adnAdRequestId = $adnAdRequestId")
                    adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                    callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
                }

                override fun onAdClick() {
                    callAdClickCallback()
                }

                override fun onRenderSuccess(
                    view: View?,
                    width: Float,
                    height: Float,
                    isExpress: Boolean
                ) {
                    // Render success is reported even when no callback is waiting; the view is
                    // handed over only when renderExpress stored a callback and material.adView is
                    // non-null.
                    callAdRenderSuccess()
                    if (mRenderResult != null && material.adView != null) {
                        // Detaching first lets the receiver add the view to its own container,
                        // since Android rejects adding a view that already has a parent.
                        UIUtils.removeFromParent(material.adView)
                        mRenderResult?.invoke(material.adView)
                    }
                }

                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    callAdRenderFail(code, message)
                }

            })
        } else {
            material.setExpressRenderListener(null)
        }
    }

    private fun setDownloadListener() {
        // Download events are forwarded only for interaction type 4, the same value
        // getInteractionType reports as 1.
        if (material.interactionType == 4) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    private fun setVideoAdListener() {
        // Playback callbacks are attached only for image modes 5 and 15; the draw listener below
        // is set for every mode.
        when (material.imageMode) {
            5, 15 -> {
                material.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                    override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                        callAdVideoPlayStart()
                    }

                    override fun onVideoAdPaused(ad: TTFeedAd?) {
                        callAdVideoPlayPause()
                    }

                    override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                        callAdVideoPlayContinue()
                    }

                    override fun onProgressUpdate(current: Long, duration: Long) {
                        callAdVideoProcessUpdate(current, duration)
                    }

                    override fun onVideoLoad(ad: TTFeedAd?) {
                        callAdVideoLoad()
                    }

                    override fun onVideoError(errorCode: Int, extraCode: Int) {
                        // The SDK's extraCode is dropped and the error is reported with an empty
                        // message.
                        callAdVideoLoadError(errorCode, "")
                    }

                    override fun onVideoAdComplete(ad: TTFeedAd?) {
                        callAdVideoPlayComplete()
                    }
                })
            }
        }
        // Retry and click on the draw video are accepted but do nothing.
        material.setDrawVideoListener(object : TTDrawFeedAd.DrawVideoListener {
            override fun onClickRetry() {}

            override fun onClick() {}
        })
    }

    /**
     * With showEcpm present, the logo comes from the shown network's name, customSdkName preferred
     * when non-empty; otherwise style 0 gives the plain bundled logo, 2 the alpha-gray one and any
     * other style the gray one.
     */
    fun getGromoreAdLogo(context: Context, style: Int): Drawable? {
        (material.mediationManager)?.let {
            val showEcpm = it.showEcpm
            if (showEcpm != null) {
                AdLog.print("$adScene getAdLogo 获取的customSdkName = ${showEcpm.customSdkName} ,sdkName = ${showEcpm.sdkName}")
                return getGromoreADNAdLogo(context, style,
                    if (TextUtils.isEmpty(showEcpm.customSdkName)) showEcpm.sdkName else showEcpm.customSdkName
                )
            }
        }
        return when (style) {
            0 -> {
                ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
            }
            2 -> {
                ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
            }
            else -> {
                ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
            }
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads use SDK compliance data; other ads, and download ads without
        // complianceInfo, fall back to the base class.
        if (!isDownloadAd()) {
            return super.getAdComplianceInfo()
        }
        return (material.complianceInfo)?.let {
            AdComplianceInfo(
                it.appName,
                it.appVersion,
                it.developerName,
                it.privacyUrl,
                it.permissionUrl,
                it.functionDescUrl,
                it.permissionsMap,
            )
        } ?: kotlin.run {
            super.getAdComplianceInfo()
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // Each call re-installs the listeners on material, replacing those set by an earlier
        // registration.
        setAdListener()
        setVideoAdListener()
        setDownloadListener()
        val context = container.context
        bindDislike(context)
        // Without loadParams the video cannot be interrupted.
        material.setCanInterruptVideoPlay(loadParams?.canInterruptVideoPlay ?: false)
        // Both click kinds report the same click callback with a null argument.
        adInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdShow(ad: TTNativeAd?) {
                setGromoreSubSrc()
                AdLog.print("$adScene onAdShow回调获取到的 adnSubSrc = $adnSubSrc")
                // The logo is refreshed at show time, when showEcpm names the shown network; the
                // style defaults to 0 without a widget helper.
                val adLogo = getGromoreAdLogo(container.context, mWidgets?.logoCurrentStyle ?: 0)
                if (adLogo != null) {
                    mWidgets?.updateLogoView(adLogo)
                }
                if (TextUtils.isEmpty(adnAdRequestId)) {
                    adnAdRequestId = material.mediationManager?.showEcpm?.requestId
                        ?: ""
                }
                AdLog.print("$adScene onAdShow回调获取到的 adnAdRequestId = $adnAdRequestId")
                adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
            }
        }
        // Runs for express and non-express ads alike, before the binding below.
        callBackAdLoadTagToGromore()
        // Binding needs a non-express ad, an Activity context and a widget root view; if any is
        // missing, the ad is not registered and adInteractionListener never reaches the SDK.
        if (!isExpressDrawAd() && container.context is Activity && mWidgets?.rootView != null) {
            // The coupon layout is used only when the interceptor allows it and the ad has a
            // coupon; isHasCoupon is not called otherwise.
            var isNeedCouponAdData = AGGInner.instance.interceptor.isShowCsjAdCouponAd
            if (isNeedCouponAdData) {
                isNeedCouponAdData = isHasCoupon()
            }

            // layoutId is forced non-null, so a widget helper with a root view but no layout id
            // throws here.
            val mediationViewBinder = MediationViewBinder
                .Builder(mWidgets.layoutId!!)
                .titleId(if (isNeedCouponAdData) com.jz.ad.core.R.id.tv_ad_coupon_title else com.jz.ad.core.R.id.tv_ad_card_title)
                .sourceId(com.jz.ad.core.R.id.tv_ad_tag)
                .descriptionTextId(if (isNeedCouponAdData) com.jz.ad.core.R.id.tv_ad_card_desc else com.jz.ad.core.R.id.tv_ad_coupon_amount)
                .callToActionId(com.jz.ad.core.R.id.btn_card_down_load)
                .logoLayoutId(com.jz.ad.core.R.id.tv_ad_tag)
                .iconImageId(com.jz.ad.core.R.id.tv_ad_tag)
                .apply {
                    // Video modes 5, 15 and 166 bind a media container; every other mode binds a
                    // main image view whose id depends on the coupon choice.
                    when (material.imageMode) {
                        15, 166 -> {
                            mediaViewIdId(com.jz.ad.core.R.id.layout_ad_content)
                        }
                        5 -> {
                            mediaViewIdId(com.jz.ad.core.R.id.layout_ad_content)
                        }
                        else -> {
                            mainImageId(if (isNeedCouponAdData) com.jz.ad.core.R.id.iv_ad_icon else com.jz.ad.core.R.id.iv_ad_coupon_avatar)
                        }
                    }
                }
                .build()
            // The widget root view, not container, is what gets registered with the SDK.
            material.registerViewForInteraction(
                container.context as Activity,
                mWidgets.rootView,
                clickViewList,
                creativeViewList,
                null,
                adInteractionListener,
                mediationViewBinder
            )
        }
    }

    /**
     * Always true for this wrapper.
     */
    override fun isRegisterBeforeAd(): Boolean {
        return true
    }

    override fun renderExpress(mRenderResult: ((view: View) -> Unit)?) {
        // For the fusion custom network the callback runs at once with material.adView and is not
        // stored, so onRenderSuccess will not call it again; other ads wait for onRenderSuccess,
        // and render is called in both cases.
        if (material.mediaExtraInfo?.get("jz_customer_adn") == "fusion") {
            this.mRenderResult = null
            mRenderResult?.invoke(material.adView)
        } else {
            this.mRenderResult = mRenderResult
        }
        material.render()
    }

    override fun onDestroy() {
        material.destroy()
        // Dropping the callback and listener keeps the wrapper from handing views or events to
        // callers after destroy.
        mRenderResult = null
        adInteractionListener = null
        material.setExpressRenderListener(null)
        material.setVideoAdListener(null)
        material.setDownloadListener(null)
    }

    private fun callBackAdLoadTagToGromore() {
        val adLoadTag: String = AGGInner.instance.interceptor.adLoadTag
        // Nothing happens unless the interceptor's load tag is exactly "1".
        if ("1" != adLoadTag) {
            return
        }
        // Stops when the weakly held context has been collected.
        val context = contextWeak?.get() ?: return
        var realWidth: Int = UIUtils.getScreenWidthInPx(context)
        var realHeight: Int = UIUtils.getScreenHeightInPx(context)
        // The accepted size is capped at the screen size: on a 1080 px wide screen at density 3,
        // acceptedAdWidthDp 300 gives 900 px, while 400 dp (1200 px) keeps 1080. Non-positive dp
        // values keep the screen size.
        if (loadParams != null && loadParams?.acceptedAdWidthDp!! > 0) {
            if (UIUtils.dp2px(context, loadParams?.acceptedAdWidthDp!!) < realWidth) {
                realWidth = UIUtils.dp2px(context, loadParams?.acceptedAdWidthDp!!)
            }
        }
        if (loadParams != null && loadParams?.acceptedAdHeightDp!! > 0) {
            if (UIUtils.dp2px(context, loadParams?.acceptedAdHeightDp!!) < realHeight) {
                realHeight = UIUtils.dp2px(context, loadParams?.acceptedAdHeightDp!!)
            }
        }
        // The load tag is passed to the slot under the "adLoad" key of the usePolicy extra.
        val usePolicy = HashMap<String, Any>()
        usePolicy["adLoad"] = adLoadTag
        AdSlot
            .Builder()
            .setCodeId(addi)
            .setImageAcceptedSize(realWidth, realHeight)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setExtraObject("usePolicy", usePolicy).build()
            )
            .build();
    }

    /**
     * Sets adnSubSrc from the shown network name, preferring customSdkName when non-empty; a null
     * mapping, missing manager or missing showEcpm leaves the previous adnSubSrc in place.
     */
    fun setGromoreSubSrc() {
        (material.mediationManager)?.let {
            it.showEcpm?.let { showEcpm ->
                AdLog.print("$adScene setGromoreSubSrc获取的 customSdkName = ${showEcpm.customSdkName} sdkName = ${showEcpm.sdkName}")
                val subSrcFromGromore =
                    getSubSrcFromGromore(
                            if (TextUtils.isEmpty(showEcpm.customSdkName)) showEcpm.sdkName else showEcpm.customSdkName)
                if (subSrcFromGromore != null) {
                    adnSubSrc = subSrcFromGromore
                }
            }
        }
    }
}
