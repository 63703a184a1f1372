/*
 * Keeps per-position queues of preloaded ad views, one map for draw ads and one for feed ads.
 * preloadDrawAds and preloadFeedAds skip the request when the position already holds maxCacheSize
 * views; otherwise they attach a listener and call showManual. That listener appends the loaded
 * views to the position's list. getDrawAd and getFeedAd take views first-in-first-out and remove
 * each one, so a view is handed out once.
 */
package app.ad.preload

import ad.loader.AdRequest
import ad.loader.RewardAdRequest
import ad.view.ExpressAdView
import ad.view.NativeAdView
import ads.request.FeedAdRequest
import ads.request.FeedListener
import ads.request.SplashAdRequest
import ads.request.SplashListener
import android.content.Context
import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.AdLog2
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack

class AdPreloadCache {
    /**
     * Checked only before a request; a loaded batch is appended whole, so with 0 cached and a
     * batch of 3 the list ends at 3.
     */
    private var maxCacheSize: Int = 1

    private val feedAdCache = ArrayMap<String, ArrayList<ExpressAdView>>()
    private val drawAdCache = ArrayMap<String, ArrayList<NativeAdView>>()

    /**
     * Returns null both for a position never cached and for an emptied list; the empty list stays
     * in the map.
     */
    fun getDrawAd(position: String): NativeAdView? {
        val list = drawAdCache[position]
        return list?.removeFirstOrNull()
    }

    fun getFeedAd(position: String): ExpressAdView? {
        val list = feedAdCache[position]
        return list?.removeFirstOrNull()
    }

    /**
     * Requests already in flight still add their views to the maps when they load.
     */
    fun clear(){
        feedAdCache.clear()
        drawAdCache.clear()
    }

    /**
     * The count only rises when a load completes, so repeated calls made before the first load
     * returns each pass the check and start a request.
     */
    fun preloadDrawAds(
        context: Context,
        builder:AdRequest.Builder
    ) {
        val position = builder.position
        AdLog2.log("[$position] preloadDrawFeed")
        var currentCacheCount = 0
        if (drawAdCache.containsKey(position)) {
            currentCacheCount = drawAdCache[position]?.size ?: 0
            if (currentCacheCount >= maxCacheSize) {
                AdLog2.log("[$position] draw信息流缓存池有已经有${currentCacheCount}条广告,无需缓存")
                return
            }
        }

        // 预加载广告
        val track: DrawFeedAdPreloadTrack = DrawFeedAdPreloadTrack("recommend")
        // One track per call, used by PreloadCallback to report the request and any failure.
        builder.withListener(
            PreloadCallback(track, this, position)
        ).showManual(context)
    }

    fun preloadFeedAds(
        context: Context,
        builder:RewardAdRequest.Builder
    ) {
        val position = builder.position
        AdLog2.log("[$position] preloadFeed")
        var currentCacheCount = 0
        if (feedAdCache.containsKey(position)) {
            currentCacheCount = feedAdCache[position]?.size ?: 0
            if (currentCacheCount >= maxCacheSize) {
                AdLog2.log("[$position] 信息流缓存池有已经有${currentCacheCount} 条广告,无需缓存")
                return
            }
        }
        builder.withListener(
            object : FeedListener {
                override fun onAdLoaded(
                    req: FeedAdRequest,
                    feedAds: ArrayList<ExpressAdView>
                ) {
                    // The list is written back even when feedAds is empty, leaving an entry of
                    // size zero for the position.
                    var ads = feedAdCache[position]
                    if (ads == null) {
                        ads = ArrayList<ExpressAdView>()
                    }
                    if (feedAds.size > 0) {
                        ads.addAll(feedAds)
                    }
                    feedAdCache[position] = ads

                    AdLog2.log("[$position] 信息流广告缓存成功，缓存池有已经有${ads.size}条广告")
                }
            })
            .showManual(context)
    }

    /**
     * A nested class that reaches the outer cache's private drawAdCache through its cache
     * reference; super is called first so the interface's default handling still runs before
     * tracking.
     */
    private class PreloadCallback(
        private val track: DrawFeedAdPreloadTrack,
        private val cache: AdPreloadCache,
        private val position:String
    ) : SplashListener {

        override fun onAdRequested(req: SplashAdRequest) {
            super.onAdRequested(req)
            track.reportLoad()
        }

        override fun onAdFailed(
            req: SplashAdRequest?,
            code: Int,
            msg: String
        ) {
            super.onAdFailed(req, code, msg)
            track.reportFailed()
        }

        override fun onAdLoaded(
            req: SplashAdRequest,
            ads: ArrayList<NativeAdView>
        ) {
            // Same reuse-or-create rule as the feed listener, so an empty batch still leaves an
            // entry for the position.
            var cacheAd = cache.drawAdCache[position]
            if (cacheAd == null) {
                cacheAd = ArrayList<NativeAdView>()
            }
            if (ads.size > 0) {
                cacheAd.addAll(ads)
            }
            cache.drawAdCache[position] = cacheAd
            AdLog2.log("[$position] draw信息流广告缓存成功，缓存池有已经有${cacheAd.size}条广告")
        }
    }
}
