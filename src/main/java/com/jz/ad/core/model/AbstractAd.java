/*
 * Wraps one ad from a network SDK together with the strategy it was loaded for and its lifecycle
 * state. fillInfo copies the strategy and stamps loadTime; isValid, getRemainExpiredTime and the
 * comparators measure getValidPeriod minutes from that time. show checks validity, creates a
 * BaseAdRender and keeps it until destroyAd releases it. The call* methods are the entry points
 * for events from the network and the renderer. Where they report through EventReportHelper, they
 * do so first and then notify adListener, or adDownloadListener for download progress. The showed,
 * closed and rewarded flags let show, close and reward take effect once per ad.
 */
package com.jz.ad.core.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.jz.ad.IAdListener;
import com.jz.ad.IRewardAdListener;
import com.jz.ad.ISplashAdListener;
import com.jz.ad.IVideoAdListener;
import com.jz.ad.core.C;
import com.jz.ad.core.LoadParams;
import com.jz.ad.core.event.EventReportHelper;
import com.jz.ad.core.net.entity.AdConfigBean;
import com.jz.ad.core.render.BaseAdRender;
import com.jz.ad.core.utils.AdLog;
import com.jz.ad.core.utils.AdWidgetHelper;
import com.jz.ad.core.utils.UIUtils;
import com.jz.ad.core.widget.AdActionButton;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 聚合层对一条联盟广告的封装：[T] 为联盟 SDK 返回的广告对象，由各家 wrapper 实现取素材、注册交互与展示，
 * 这里统一填充策略信息、判断有效期、选择渲染器，并把各事件上报后回调给宿主的监听。
 */
public abstract class AbstractAd<T> {

    /**
     * The network SDK's own ad object. It is public and handed to subclass code as it is.
     */
    public T material;

    /**
     * The last status passed to updateDownloadStatus; 0 until then.
     */
    private int downloadStatus;

    /**
     * Source of the render layout ids used by show and of the default report parameters.
     */
    private LoadParams loadParams;
    /**
     * Held weakly, so a cached ad does not keep its page alive. Once collected, getContext returns
     * null and isNeedCleanFromCacheWhenHostDestroy treats the ad as belonging to any page.
     */
    private WeakReference<Context> contextWeak;
    private WeakReference<ViewGroup> adContainerWeak;
    private IAdListener adListener;
    private IAdListener adDownloadListener;
    /**
     * The renderer from the latest show. It is replaced, after releasing the old one, on the next
     * show, and cleared by destroyAd.
     */
    private BaseAdRender render;

    private String requestId;
    private String originalRequestId;
    /**
     * -1 until a loader sets the position.
     */
    private int listIndex = -1;
    private String adnSubSrc;
    private String adnSubCodeId;
    private String adnAdRequestId;

    private AdConfigBean.AdStrategy adStrategy;
    private String adScene;
    private String adSceneSrc;
    private String adPosId;
    private String adType;
    private String adTypeOfScene;
    private String addi;
    private int adn;
    /**
     * -1 until fillInfo copies the strategy's bid type.
     */
    private int adBidType = -1;
    /**
     * For waterfall ads, fillInfo sets this to the strategy's price. Bidding ads get it only
     * through setEcpm or callAdShowCallback(int).
     */
    private int ecpm;
    /**
     * Read by getBidEcpm only for non-bidding ads.
     */
    private float bidEcpm;
    private boolean biddingAd;
    private boolean clickRefresh;
    private boolean cacheAd;
    private boolean allowAdBid = true;
    /**
     * When true, callAdShow also grants the reward.
     */
    private boolean allowCallRewardWhenShow;
    private boolean hasCoupon;
    private long showAdCouponInfoDelay;
    private LiveAdInfo liveAdInfo;
    private LiveCouponInfo liveCouponInfo;
    /**
     * Null until the first updateReportParams; until then getReportParams falls back to the
     * loadParams map.
     */
    private Map<String, Object> reportParams;
    private int renderType;
    /**
     * Milliseconds, set by fillInfo. While it is 0, isValid sees more elapsed time than any
     * period, so the ad counts as expired.
     */
    private long loadTime;
    private long requestDuration;
    /**
     * Set by the first callAdShow. From then on isAllowAdBid returns false.
     */
    private boolean showed;
    private boolean closed;
    private boolean rewarded;
    private long allowShowDuration;

    // region 策略信息

    /**
     * 用请求它的策略填充广告位信息，并记下加载时间，有效期从此刻算起
     */
    public void fillInfo(AdConfigBean.AdStrategy strategy, long startTime) {
        adStrategy = strategy;
        adScene = strategy.getAdScene();
        adSceneSrc = strategy.getAdSceneSrc();
        adPosId = strategy.getAdPosId();
        adType = strategy.getAdType();
        adTypeOfScene = strategy.getAdTypeOfScene();
        addi = strategy.getAddi();
        adn = strategy.getAdn();
        adBidType = strategy.getBidType();
        biddingAd = strategy.isBiddingAd();
        clickRefresh = strategy.getClickRefresh();
        renderType = strategy.getRenderType();
        // A bidding ad keeps its own ecpm; the strategy's figure is used only for waterfall ads.
        if (!biddingAd) {
            ecpm = strategy.getEcpm();
        }
        bidEcpm = strategy.getBidEcpm();
        // Filling again restarts the validity period from now.
        loadTime = System.currentTimeMillis();
        requestDuration = startTime;
    }

    public AdConfigBean.AdStrategy getAdStrategy() {
        return adStrategy;
    }

    public String getAdScene() {
        return adScene;
    }

    public String getAdSceneSrc() {
        return adSceneSrc;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdTypeOfScene() {
        return adTypeOfScene;
    }

    public String getAddi() {
        return addi;
    }

    public int getAdn() {
        return adn;
    }

    /** 联盟名(csj、gdt、bd ...) */
    public String getAdnSrc() {
        return C.Companion.convertServerAdn(adn);
    }

    public int getAdBidType() {
        return adBidType;
    }

    public String getBidTypeStr() {
        return C.Companion.convertBidTypeToStr(adBidType);
    }

    public boolean isBiddingAd() {
        return biddingAd;
    }

    public boolean getClickRefresh() {
        return clickRefresh;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    /** 参与竞价的价格：竞价广告为其实时 ecpm，瀑布流广告为策略给的价格 */
    public float getBidEcpm() {
        // Example: a bidding ad with ecpm 120 gives 120.0. A waterfall ad whose strategy bidEcpm
        // is 80.5 gives 80.5, whatever its ecpm.
        return biddingAd ? ecpm : bidEcpm;
    }

    public void setBidEcpm(float bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    /** 还能参与竞价：未被取走展示且仍在有效期内 */
    public boolean isAllowAdBid() {
        // All three conditions must hold. isValid also asks the network, so an SDK-invalidated ad
        // drops out before it expires.
        return allowAdBid && !showed && isValid();
    }

    public void setAllowAdBid(boolean allowAdBid) {
        this.allowAdBid = allowAdBid;
    }

    public boolean getCacheAd() {
        return cacheAd;
    }

    public void setCacheAd(boolean cacheAd) {
        this.cacheAd = cacheAd;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getAdRenderType() {
        return renderType;
    }

    /** Self-rendered: the ad's own render type when it gives one, else the strategy's (as the renders decide). */
    public boolean isRenderNative() {
        // Uses getAdRenderType when a subclass makes it positive; otherwise the strategy's
        // renderType.
        return C.Companion.isNativeRender(getAdRenderType() > 0 ? getAdRenderType() : renderType);
    }

    // endregion

    // region 请求信息

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOriginalRequestId() {
        return originalRequestId;
    }

    public void setOriginalRequestId(String originalRequestId) {
        this.originalRequestId = originalRequestId;
    }

    public int getListIndex() {
        return listIndex;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    public String getAdnSubSrc() {
        return adnSubSrc;
    }

    public void setAdnSubSrc(String adnSubSrc) {
        this.adnSubSrc = adnSubSrc;
    }

    public String getAdnSubCodeId() {
        return adnSubCodeId;
    }

    public void setAdnSubCodeId(String adnSubCodeId) {
        this.adnSubCodeId = adnSubCodeId;
    }

    public String getAdnAdRequestId() {
        return adnAdRequestId;
    }

    public void setAdnAdRequestId(String adnAdRequestId) {
        this.adnAdRequestId = adnAdRequestId;
    }

    public Map<String, Object> getReportParams() {
        if (reportParams == null && loadParams != null) {
            // Before any update this returns the very map held by loadParams, so changes made
            // through it show up in loadParams.
            return loadParams.getReportExt();
        }
        return reportParams;
    }

    public void setReportParams(Map<String, Object> reportParams) {
        this.reportParams = reportParams;
    }

    /**
     * 添加一项随本广告事件上报的参数(在加载参数的 reportExt 之上)
     */
    public void updateReportParams(Map<String, Object> params) {
        if (params == null) return;
        // A null map is ignored. Each entry goes through the single-key overload, so the first
        // entry triggers the copy.
        for (Map.Entry<String, Object> e : params.entrySet()) updateReportParams(e.getKey(), e.getValue());
    }

    public void updateReportParams(String key, Object value) {
        // The first update copies reportExt into a new map, and from then on the ad keeps its own.
        // Example: reportExt {page=home} followed by update("pos", 2) gives {page=home, pos=2},
        // and loadParams keeps {page=home}.
        if (reportParams == null) {
            reportParams = new java.util.HashMap<>();
            if (loadParams != null && loadParams.getReportExt() != null) reportParams.putAll(loadParams.getReportExt());
        }
        reportParams.put(key, value);
    }

    public LoadParams getLoadParams() {
        return loadParams;
    }

    public void setLoadParams(LoadParams loadParams) {
        this.loadParams = loadParams;
    }

    public WeakReference<Context> getContextWeak() {
        return contextWeak;
    }

    public void setContextWeak(WeakReference<Context> contextWeak) {
        this.contextWeak = contextWeak;
    }

    /** 加载时的上下文 */
    public Context getContext() {
        // Null when no context was set or it has been collected.
        return contextWeak == null ? null : contextWeak.get();
    }

    public ViewGroup getAdContainer() {
        return adContainerWeak == null ? null : adContainerWeak.get();
    }

    public void setAdContainer(ViewGroup adContainer) {
        // Replaced on each call, including the call made by show(ViewGroup); only a weak reference
        // is kept.
        adContainerWeak = new WeakReference<>(adContainer);
    }

    public IAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public IAdListener getAdDownloadListener() {
        return adDownloadListener;
    }

    public void setAdDownloadListener(IAdListener adDownloadListener) {
        this.adDownloadListener = adDownloadListener;
    }

    public boolean getAllowCallRewardWhenShow() {
        return allowCallRewardWhenShow;
    }

    public void setAllowCallRewardWhenShow(boolean allow) {
        this.allowCallRewardWhenShow = allow;
    }

    /** 券信息在展示后多久滑入(毫秒) */
    public long getShowAdCouponInfoDelay() {
        return showAdCouponInfoDelay;
    }

    public void setShowAdCouponInfoDelay(long showAdCouponInfoDelay) {
        this.showAdCouponInfoDelay = showAdCouponInfoDelay;
    }

    public boolean isHasCoupon() {
        // True if either the flag was set or the live coupon info reports a coupon.
        return hasCoupon || (liveCouponInfo != null && liveCouponInfo.getHas_coupon());
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public LiveAdInfo getLiveAdInfo() {
        return liveAdInfo;
    }

    public void setLiveAdInfo(LiveAdInfo liveAdInfo) {
        this.liveAdInfo = liveAdInfo;
    }

    public LiveCouponInfo getLiveCouponInfo() {
        return liveCouponInfo;
    }

    public void setLiveCouponInfo(LiveCouponInfo liveCouponInfo) {
        this.liveCouponInfo = liveCouponInfo;
    }

    // endregion

    // region 各家 wrapper 提供的素材信息

    public String getSubSrc(T material) {
        return null;
    }

    public int getAdPatternType() {
        return 0;
    }

    /**
     * @return 1 为下载类广告
     */
    public int getInteractionType() {
        return 0;
    }

    public boolean isDownloadAd() {
        return getInteractionType() == C.AD_INTERACTION_DOWNLOAD;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * A download ad's state as the network reports it (0 not started, 1 downloading, 2 paused,
     * 4 downloaded, 8 installed, 16 failed), shown on the action buttons of its container.
     */
    public void updateDownloadStatus(int status) {
        downloadStatus = status;
        String text;
        // Any other status, including 0, shows the start-download label.
        switch (status) {
            case 1: text = "下载中"; break;
            case 2: text = "继续下载"; break;
            case 4: text = "立即安装"; break;
            case 8: text = "立即打开"; break;
            case 16: text = "重新下载"; break;
            default: text = "立即下载"; break;
        }
        // Updates every AdActionButton found under the ad's container.
        for (AdActionButton button : UIUtils.INSTANCE.findTargetView(getAdContainer(), AdActionButton.class)) {
            button.setText(text);
        }
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public List<String> getImageList() {
        return null;
    }

    public String getSingleImage() {
        List<String> images = getImageList();
        // A null or empty image list gives null; otherwise the first image.
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    public String getInitButtonText() {
        return null;
    }

    public String getAdSource() {
        return null;
    }

    public AdComplianceInfo getAdComplianceInfo() {
        return null;
    }

    /** Binds a download ad's app info, permission and privacy views to the network's handlers. */
    public void bindToComplianceView(Context context, List<View> appInfoViews, List<View> permissionViews, List<View> privacyViews) {
    }

    public Drawable getAdLogo(Context context, int style) {
        return null;
    }

    /**
     * 广告有效期(分钟)，由各家按广告类型给出
     */
    public int getValidPeriod() {
        // 54 minutes is 3,240,000 ms after loadTime.
        return 54;
    }

    /**
     * 联盟 SDK 自身是否认为广告可用
     */
    public boolean isValidAd() {
        return true;
    }

    /**
     * 在有效期内且联盟认为可用
     */
    public boolean isValid() {
        // Elapsed time is checked before the network is asked. With 54 minutes, 3,240,000 ms after
        // load still passes, and 3,240,001 ms fails.
        if (System.currentTimeMillis() - loadTime > getValidPeriod() * 60_000L) {
            return false;
        }
        // A check that throws is logged and counts as invalid.
        try {
            return isValidAd();
        } catch (Throwable t) {
            AdLog.INSTANCE.print(adScene, t);
            return false;
        }
    }

    public boolean isCanShowAd() {
        return isValid();
    }

    public boolean isRegisterBeforeAd() {
        return false;
    }

    public boolean isNeedInterceptAdContainerFirstDetachedWindow() {
        return false;
    }

    public boolean isNeedInterceptAdContainerMultiLayoutChange() {
        return false;
    }

    /**
     * 缓存中的广告是否随 [activity] 销毁而清理：它加载时所在的页面就是该页面
     */
    public boolean isNeedCleanFromCacheWhenHostDestroy(Activity activity) {
        Context ctx = contextWeak == null ? null : contextWeak.get();
        // A collected context counts as a match, so such ads are cleaned up on any page's
        // destruction.
        return ctx == null || ctx == activity;
    }

    /** 距过期的剩余时间(ms) */
    public long getRemainExpiredTime() {
        // Same formula as AdComparatorOfWillExpirePriority; the result is negative once the ad has
        // expired.
        return loadTime + getValidPeriod() * 60_000L - System.currentTimeMillis();
    }

    /** 将过期广告被优先展示时允许展示的时长(秒)，0 为不限 */
    public long getAllowShowDuration() {
        return allowShowDuration;
    }

    public void setAllowShowDuration(long allowShowDuration) {
        this.allowShowDuration = allowShowDuration;
    }

    public boolean allowContainerInterceptClick() {
        return true;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList, List<View> creativeViewList) {
    }

    /**
     * 自渲染布局的注册，[helper] 带着布局中解析出的各视图；默认同三参数的注册
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList, List<View> creativeViewList, AdWidgetHelper helper) {
        // The default ignores helper.
        registerViewForInteraction(container, clickViewList, creativeViewList);
    }

    /**
     * 模板广告渲染，得到的视图交给 callback；渲染不出视图时给 null
     */
    public void renderExpress(Function1<View, Unit> callback) {
        // null tells the callback that no view was rendered.
        callback.invoke(null);
    }

    public View getAdView(Context context) {
        return null;
    }

    /**
     * 全屏类(激励、插屏、全屏视频)广告由联盟自己展示
     */
    public void showInner(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStopVideo() {
    }

    public void onDestroy() {
    }

    // endregion

    // region 展示

    /**
     * 展示广告：过期的广告回调 onAdExpiredWhenShow；否则按广告类型选渲染器渲染到容器(全屏类渲染到页面)
     */
    /** 展示到给定容器里 */
    public void show(ViewGroup container) {
        // A null container keeps any container set earlier; the context then comes from the
        // fallbacks in show(Context).
        if (container != null) setAdContainer(container);
        show(container == null ? null : container.getContext());
    }

    public void show(Context context) {
        // Runs before any rendering. An ad that the network reports invalid is reported through
        // onAdExpiredWhenShow just like a time-expired one.
        if (!isValid()) {
            AdLog.INSTANCE.print(adScene, "广告已过期 " + this);
            if (adListener != null) adListener.onAdExpiredWhenShow(this);
            return;
        }
        Context ctx = context;
        // Context order: the argument, then the container's context, then the context from load
        // time.
        if (ctx == null && getAdContainer() != null) ctx = getAdContainer().getContext();
        if (ctx == null && contextWeak != null) ctx = contextWeak.get();
        BaseAdRender adRender = BaseAdRender.Companion.createRender(this);
        // No renderer fits this ad's type: the host gets onAdRenderFail with code -1 and nothing
        // is kept.
        if (adRender == null) {
            callAdRenderFail(-1, "no render for " + adTypeOfScene);
            return;
        }
        // The previous renderer is released only if it is a different object from the new one.
        if (render != null && render != adRender) render.release();
        render = adRender;
        adRender.setContext(ctx);
        adRender.setOuterAdContainer(getAdContainer());
        // Without loadParams, the renderer keeps its own layout defaults.
        if (loadParams != null) {
            adRender.setNativeRenderLayoutId(loadParams.getNativeRenderLayoutId());
            adRender.setNativeLiveRenderLayoutId(loadParams.getNativeLiveRenderLayoutId());
        }
        // A renderer that reports failure stays stored in render, so destroyAd still releases it.
        if (!adRender.show()) {
            callAdRenderFail(-1, "render fail");
        }
    }

    public void destroyAd() {
        // Errors from the subclass hook are logged, so the renderer release below still runs.
        try {
            onDestroy();
        } catch (Throwable t) {
            AdLog.INSTANCE.print(adScene, t);
        }
        if (render != null) {
            render.release();
            // Cleared, so a second destroyAd releases nothing.
            render = null;
        }
    }

    // endregion

    // region 事件：上报后回调宿主

    private com.jz.ad.core.event.EventParams params() {
        // Built anew on every event call.
        return com.jz.ad.core.event.EventParams.Companion.build(this);
    }

    private IVideoAdListener videoListener() {
        // Video callbacks are dropped when adListener does not also implement IVideoAdListener.
        return adListener instanceof IVideoAdListener ? (IVideoAdListener) adListener : null;
    }

    /** 渲染器开始渲染 */
    public void callAdLoad() {
        EventReportHelper.INSTANCE.reportAdCodeLoad(params());
    }

    /** 渲染器看到广告视图展示 */
    public void callAdShow() {
        // Later calls are ignored, so the show report and onAdShow happen once.
        if (showed) return;
        showed = true;
        EventReportHelper.INSTANCE.reportAdCodeShow(params());
        if (adListener != null) adListener.onAdShow(this);
        // Goes through callAdReward, which does nothing if a reward was already given.
        if (allowCallRewardWhenShow) callAdReward(true);
    }

    /** 联盟回调的曝光 */
    public void callAdShowCallback() {
        EventReportHelper.INSTANCE.reportAdCodeShowCallback(params());
        if (adListener != null) adListener.onAdShowCallback(this);
    }

    public void callAdShowCallback(int showEcpm) {
        // A positive price replaces ecpm, which is what getBidEcpm returns for bidding ads. 0 or
        // less keeps the current value.
        if (showEcpm > 0) ecpm = showEcpm;
        callAdShowCallback();
    }

    /** 渲染器看到的点击 */
    public void callAdClick() {
        EventReportHelper.INSTANCE.reportAdCodeClick(params());
    }

    /** 联盟回调的点击 */
    public void callAdClickCallback() {
        callAdClickCallback(null);
    }

    public void callAdClickCallback(View view) {
        EventReportHelper.INSTANCE.reportAdCodeClickCallback(params());
        // The video-click flag is always false on this path.
        if (adListener != null) adListener.onAdClicked(view, this, false);
    }

    public void callAdClose() {
        callAdClose(0);
    }

    public void callAdClose(int closeType) {
        // Close and dislike share this flag, so whichever comes first is the only one reported.
        if (closed) return;
        closed = true;
        EventReportHelper.INSTANCE.reportAdCodeClose(params());
        if (adListener != null) adListener.onAdClose(this);
        // The renderer hears about the close after the host.
        if (render != null) render.onAdClose();
    }

    public void callAdDislike() {
        callAdClose(1);
    }

    public void callAdSkipped() {
        EventReportHelper.INSTANCE.reportAdCodeSkip(params());
        // Splash listeners hear about the skip first; the ad is then closed through the once-only
        // path.
        if (adListener instanceof ISplashAdListener) ((ISplashAdListener) adListener).onAdSkipped(this);
        callAdClose();
    }

    public void callAdVideoSkipped() {
        EventReportHelper.INSTANCE.reportAdCodeSkip(params());
        // A video skip does not close the ad.
        if (adListener instanceof IRewardAdListener) ((IRewardAdListener) adListener).onSkippedVideo(this);
    }

    public void callAdReward(boolean isRewardValid) {
        callAdReward(isRewardValid, false);
    }

    /**
     * 发放奖励，一条广告只发一次
     */
    public void callAdReward(boolean isRewardValid, boolean fromShow) {
        // The flag is set before the validity check, so a first call with false also uses up the
        // single reward.
        if (rewarded) return;
        rewarded = true;
        // Only a valid reward is reported; the listener is told in both cases.
        if (isRewardValid) EventReportHelper.INSTANCE.reportAdCodeReward(params());
        if (adListener instanceof IRewardAdListener) ((IRewardAdListener) adListener).onRewardArrived(this, isRewardValid);
    }

    public void callAdRenderSuccess() {
    }

    public void callAdRenderSuccess(float width, float height) {
        // The default ignores the size.
        callAdRenderSuccess();
    }

    public void callAdRenderFail(int code, String msg) {
        // Logged first, then passed to the host.
        AdLog.INSTANCE.print(adScene, "渲染失败 code=" + code + " msg=" + msg);
        if (adListener != null) adListener.onAdRenderFail(this, code, msg);
    }

    public void callAdVideoInit() {
    }

    public void callAdVideoLoad() {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoLoad(this);
    }

    public void callAdVideoLoadError() {
        callAdVideoLoadError(-1, null);
    }

    public void callAdVideoLoadError(int code, String msg) {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoError(code, msg);
    }

    public void callAdVideoPlayStart() {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoAdPlayStart(this);
    }

    public void callAdVideoPlayPause() {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoAdPlayPaused(this);
    }

    public void callAdVideoPlayContinue() {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoAdPlayContinue(this);
    }

    public void callAdVideoPlayComplete() {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoAdPlayComplete(this);
    }

    public void callAdVideoProcessUpdate(long current, long duration) {
        IVideoAdListener l = videoListener();
        if (l != null) l.onVideoAdPlayProgressUpdate(current, duration);
    }

    public void callAdDownloadIdle() {
        if (adDownloadListener != null) adDownloadListener.onIdle();
    }

    public void callAdDownloadActive(long total, long current) {
        // The listener takes current first. Example: callAdDownloadActive(100, 40) calls
        // onDownloadActive(40, 100).
        if (adDownloadListener != null) adDownloadListener.onDownloadActive(current, total);
    }

    public void callAdDownloadPaused(long total, long current) {
        if (adDownloadListener != null) adDownloadListener.onDownloadPaused(current, total);
    }

    public void callAdDownloadFailed(long total, long current) {
        if (adDownloadListener != null) adDownloadListener.onDownloadFailed(current, total);
    }

    public void callAdDownloadActive() {
        // The no-argument download calls pass zeros for both amounts.
        callAdDownloadActive(0, 0);
    }

    public void callAdDownloadPaused() {
        callAdDownloadPaused(0, 0);
    }

    public void callAdDownloadFailed() {
        callAdDownloadFailed(0, 0);
    }

    public void callAdDownloadComplete() {
        callAdDownloadComplete(0);
    }

    public void callAdDownloadComplete(long total) {
        EventReportHelper.INSTANCE.reportAdCodeDownloadComplete(params());
        // Reported even when no download listener is set.
        if (adDownloadListener != null) adDownloadListener.onDownloadFinished(total);
    }

    public void callAdInstalled() {
        EventReportHelper.INSTANCE.reportAdCodeInstall(params());
        if (adDownloadListener != null) adDownloadListener.onInstalled();
    }

    // endregion

    public boolean isSplashAd() {
        return C.Companion.isSplashAd(adTypeOfScene);
    }

    @Override
    public String toString() {
        // Used in log lines, such as the expiry message in show.
        return getClass().getSimpleName() + "{scene=" + adScene + ", adn=" + adn + ", posId=" + addi + ", ecpm=" + ecpm + "}";
    }
}
