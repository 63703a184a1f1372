/*
 * Wraps a mediated feed ad so the shared ad layer can read its content fields, pick a network logo
 * and drive its rendering and events. The flow starts in registerViewForInteraction: it installs
 * the express, video and download listeners and the dislike callback, and keeps the widget helper.
 * For self-rendered ads it then binds the layout views to the material through a view binder. Show
 * callbacks record the serving network's sub-source, request id and slot id before reporting the
 * show with its eCPM. The render callback stored by renderExpress is only reached through the
 * express listener, so it depends on registerViewForInteraction having run; onDestroy drops all of
 * these references.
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
import com.bytedance.sdk.openadsdk.TTFeedAd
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

class GromoreFeedNativeAdWrapper : GromoreBaseAdWrapper<TTFeedAd>() {

    override fun getAdView(context: Context): View? = null

    override fun getAdSource(): String? = ""

    /**
     * Maps only the listed imageMode values to fixed pattern codes; any other mode falls through
     * to the base class value.
     */
    override fun getAdPatternType(): Int {
        return when (material.imageMode) {
            2 -> 110
            3 -> 111
            4 -> 112
            5 -> 114
            15 -> 115
            16 -> 113
            166 -> 116
            else -> super.getAdPatternType()
        }
    }

    /**
     * Branch order matters: isExpressFeedAd returns false when there is no mediation manager, so
     * without the first branch such an ad would report 1 instead of 0.
     */
    override fun getAdRenderType(): Int {
        return when {
            material.mediationManager == null -> 0
            isExpressFeedAd() -> 2
            else -> 1
        }
    }

    override fun getTitle(): String? =
        material.title
    override fun getDescription(): String? =
        material.description

    /**
     * An icon object, when present, decides the result outright with its own url; only when it is
     * absent does the first image-list url serve as the icon. An empty list or a thrown exception
     * yields null.
     */
    override fun getIconUrl(): String? {
        material.icon?.let { return it.imageUrl }
        return try {
            val imageList = getImageList()
            if (imageList != null && imageList.isNotEmpty()) {
                imageList[0]
            } else null
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    /**
     * A null image list defers to the base class; a non-null list, even an empty one, is mapped to
     * its urls.
     */
    override fun getImageList(): List<String>? {
        return material.imageList?.let { list -> list.map { image -> image.imageUrl } }
            ?: super.getImageList()
    }

    override fun getInteractionType(): Int {
        // 4：下载类广告
        return if (material.interactionType == 4) 1 else 0
    }

    /**
     * Compliance data is built only for download ads; non-download ads, or download ads whose
     * material lacks compliance info, get the base class value.
     */
    override fun getAdComplianceInfo(): AdComplianceInfo? {
        if (!isDownloadAd) return super.getAdComplianceInfo()

        val complianceInfo = material.complianceInfo
        return complianceInfo?.let {
            AdComplianceInfo(
                it.appName,
                it.appVersion,
                it.developerName,
                it.privacyUrl,
                it.permissionUrl,
                it.functionDescUrl,
                it.permissionsMap
            )
        } ?: super.getAdComplianceInfo()
    }

    /**
     * When the mediation manager reports the ad that is showing, the logo is chosen by that
     * network's name, preferring customSdkName and falling back to sdkName when it is empty.
     * Otherwise style picks a bundled logo: 0 gives the normal one, 2 the translucent gray one,
     * and any other value the gray one.
     */
    fun getGromoreAdLogo(context: Context, style: Int): Drawable? {

        material.mediationManager?.showEcpm?.let { ecpm ->
            AdLog.print("${getAdScene()} getAdLogo 获取的customSdkName = ${ecpm.customSdkName} ,sdkName = ${ecpm.sdkName}")
            return getGromoreADNAdLogo(
                context,
                style,
                if (TextUtils.isEmpty(ecpm.customSdkName)) ecpm.sdkName else ecpm.customSdkName
            )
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

    /**
     * Render result callback kept between renderExpress and the express listener's
     * onRenderSuccess; cleared in onDestroy.
     */
    private var mRenderResult: ((View) -> Unit)? = null

    /**
     * The callback is stored before render() so that a success reported during rendering can
     * already reach it.
     */
    override fun renderExpress(mRenderResult: ((View) -> Unit)?) {
        this.mRenderResult = mRenderResult
        material.render()
    }

    override fun isRegisterBeforeAd(): Boolean = true

    /**
     * 信息流广告尝试给聚合层回调
     */
    private fun callBackAdLoadTagToGromore() {

        val adLoadTag = AGGInner.instance.interceptor.getADLoadTag()
        if ("1" != adLoadTag) {
            return
        }

        val context = contextWeak?.get() ?: return

        // Uses the accepted width when it is positive and its pixel value is below 10000, else 640
        // px; for example, if dp2px returns 1080 that value is used, and if it returns 12000 the
        // width is 640. The height below follows the same rule with a fallback of 320.
        val imageAcceptedSizeW = if (loadParams?.acceptedAdWidthDp ?: 0f > 0) {
            if (UIUtils.dp2px(context, loadParams!!.acceptedAdWidthDp) < 10000)
                UIUtils.dp2px(context, loadParams!!.acceptedAdWidthDp)
            else 640
        } else 640

        val imageAcceptedSizeH = if (loadParams?.acceptedAdHeightDp ?: 0f > 0f) {
            if (UIUtils.dp2px(context, loadParams!!.acceptedAdHeightDp.toFloat()) < 10000)
                UIUtils.dp2px(context, loadParams!!.acceptedAdHeightDp.toFloat())
            else 320
        } else 320

        val policy: MutableMap<String?, Any?> = HashMap()
        policy["adLoad"] = adLoadTag
        val adSlot = AdSlot.Builder()
            .setCodeId(addi)
            .setImageAcceptedSize(
                imageAcceptedSizeW,
                imageAcceptedSizeH
            ) //单位px
            .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("usePolicy", policy).build())
            .build()
    }

    //是否是模版广告
    private fun isExpressFeedAd(): Boolean {
        // A missing mediation manager counts as not express.
        return material.mediationManager?.isExpress ?: false
    }

    /**
     * 模版广告设置渲染监听，否则清除
     */
    private fun setAdListener() {

        // Only express ads get a render listener; for other ads any earlier listener is cleared.
        if (isExpressFeedAd()) {
            material.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdClick() {
                    callAdClickCallback()
                }

                override fun onAdShow() {

                    setGromoreSubSrc()
                    AdLog.print("${getAdScene()} onAdShow回调获取到的 adnSubSrc = $adnSubSrc")

                    // The request id is filled only while empty, so a later show keeps the first
                    // id; the slot id on the next lines is overwritten on every show.
                    if (TextUtils.isEmpty(adnAdRequestId)) {
                        adnAdRequestId = material.mediationManager?.showEcpm?.requestId ?: ""

                    }
                    AdLog.print("${getAdScene()} onAdShow回调获取到的 adnAdRequestId = $adnAdRequestId")
                    adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                    callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
                }

                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    callAdRenderFail(code, message)
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    callAdRenderSuccess()
                    // When the material has no view, success is still reported but the stored
                    // render callback is not invoked.
                    val adView = material.adView ?: return
                    mRenderResult?.invoke(adView)
                }
            })

        } else {
            material.setExpressRenderListener(null)
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // Listeners are installed before the views are bound so that events fired during binding
        // are not missed.
        setAdListener()
        setVideoAdListener()
        setDownloadListener()

        bindDislike(container.context)

        // Kept before the interaction listener is created, because its onAdShow reads the field to
        // update the logo.
        this.mWidgets = mWidgets

        adInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                callAdClickCallback(null)
            }

            override fun onAdShow(ad: TTNativeAd?) {
                setGromoreSubSrc()
                AdLog.print("${getAdScene()} onAdShow回调获取到的 adnSubSrc = $adnSubSrc")

                val gromoreAdLogo = getGromoreAdLogo(
                    container.context,
                    this@GromoreFeedNativeAdWrapper.mWidgets?.logoCurrentStyle ?: 0
                )
                if (gromoreAdLogo != null) {
                    this@GromoreFeedNativeAdWrapper.mWidgets?.updateLogoView(gromoreAdLogo)
                }

                if (TextUtils.isEmpty(adnAdRequestId)) {
                    adnAdRequestId = material.mediationManager?.showEcpm?.requestId ?: ""
                }
                AdLog.print("${getAdScene()} onAdShow回调获取到的 adnAdRequestId = $adnAdRequestId")
                adnSubCodeId = material.mediationManager?.showEcpm?.slotId ?: ""
                callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
            }
        }
        callBackAdLoadTagToGromore()

        // Views are bound only for self-rendered ads shown from an Activity with a widget root
        // view; express ads rely on renderExpress instead.
        if (!isExpressFeedAd() && container.context is Activity &&
            mWidgets != null && mWidgets?.rootView != null
        ) {
            // Throws if the widget helper carries no layout id.
            val layoutId = mWidgets.layoutId!!

            // The same tav_tag1 view serves as source, logo container and icon target.
            val builder = MediationViewBinder.Builder(layoutId)
                .titleId(com.jz.ad.core.R.id.tv_card_ad_title)
                .sourceId(com.jz.ad.core.R.id.tav_tag1)
                .descriptionTextId(com.jz.ad.core.R.id.tv_card_ad_desc)
                .callToActionId(com.jz.ad.core.R.id.btn_card_down_load)
                .logoLayoutId(com.jz.ad.core.R.id.tav_tag1)//logo原始容器
                .iconImageId(com.jz.ad.core.R.id.tav_tag1)

            // 视频和直播类素材使用 media 区域，其余使用主图
            when (material.imageMode) {
                5, 15 -> {

                    builder.mediaViewIdId(com.jz.ad.core.R.id.layout_ad_content)
                }

                166 -> {
                    builder.mediaViewIdId(com.jz.ad.core.R.id.layout_ad_content)
                }

                else -> {

                    builder.mainImageId(com.jz.ad.core.R.id.layout_ad_content)
                }
            }

            // Materials whose extra info marks the custom network as "fusion" are registered on
            // the outer container; all others on the widget root view.
            val isFusion =
                (material.mediaExtraInfo != null && "fusion" == material.mediaExtraInfo["jz_customer_adn"])

            material.registerViewForInteraction(
                container.context as Activity,
                if (isFusion) container else mWidgets.rootView,
                clickViewList,
                creativeViewList,
                null,
                adInteractionListener,//可监听到点击回调
                builder.build()
            )
        }
    }

    /**
     * Interaction listener created per registration and released in onDestroy.
     */
    private var adInteractionListener: TTNativeAd.AdInteractionListener? = null
    private var mWidgets: AdWidgetHelper? = null

    /**
     * Only imageMode 5 and 15 get video callbacks; mode 166, though bound to the media area, does
     * not.
     */
    private fun setVideoAdListener() {

        if (material.imageMode == 5 ||
            material.imageMode == 15
        ) {
            material.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    callAdVideoLoad()
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    // The error message is passed as empty and extraCode is dropped.
                    callAdVideoLoadError(errorCode, "")
                }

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

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    callAdVideoPlayComplete()
                }
            })
        }
    }

    private fun setDownloadListener() {

        // Interaction type 4 marks download ads, the only ones given the download listener.
        if (material.interactionType == 4) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    /**
     * Destroys the material first, then drops the stored callbacks and widget helper and detaches
     * the express, video and download listeners.
     */
    override fun onDestroy() {
        material.destroy()
        mRenderResult = null
        adInteractionListener = null
        mWidgets = null

        material.setExpressRenderListener(null)
        material.setVideoAdListener(null)
        material.setDownloadListener(null)
    }

    private fun bindDislike(context: Context) {
        // Dislike is bound only when the context is an Activity; otherwise the ad gets no dislike
        // callback.
        if (context !is Activity) return
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Choosing any dislike option closes the ad; cancel and show are ignored.
                callAdClose()
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }
        })
    }

    /**
     * Uses the same name preference as the logo lookup; when getSubSrcFromGromore returns null,
     * the current sub-source is left unchanged.
     */
    fun setGromoreSubSrc() {
        material.mediationManager?.showEcpm?.let { ecpm ->
            AdLog.print("${getAdScene()} setGromoreSubSrc获取的 customSdkName = ${ecpm.customSdkName} sdkName = ${ecpm.sdkName}")
            getSubSrcFromGromore(if (TextUtils.isEmpty(ecpm.customSdkName)) ecpm.sdkName else ecpm.customSdkName)
                ?.let { setAdnSubSrc(it) }
        }
    }
}
