/*
 * Requests an ad for one position from AdManager2.requestPositionAd and turns the result into an
 * InterstitialAdRequest carrying position, params, extras and the fetched AdInfo2. loadAd hands
 * that request to AdManager2.loadAd. show also attaches the listener and hands the request to
 * AdManager2.showAd. The Builder's params and extras maps are passed on by reference, so editing
 * them after build affects the requests of that Builder.
 */
package ad.loader

import android.content.Context
import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.AdInfo2
import com.jz.jzdj.ad.core.AdLoadCallback
import com.jz.jzdj.ad.core.AdLog2
import com.jz.jzdj.ad.core.AdManager2
import ads.request.applyAdInfo
import ads.request.InterstitialAdRequest
import ads.request.InterstitialListener

/**
 * Interstitial request with two paths. loadAd only preloads, with no listener, and show requests
 * and shows the ad through the listener.
 */
class NativeAdRequest(builder: Builder) {
    private var extras: ArrayMap<String, Any>
    private val params: ArrayMap<String, Any>
    private var position: String
    private var listener: InterstitialListener?

    init {
        this.position = builder.position
        this.extras = builder.extras
        this.params = builder.params
        this.listener = builder.listener
    }

    /**
     * 请求广告
     */
    fun loadAd(context: Context) {

        AdManager2.requestPositionAd(position, object : AdLoadCallback {
            override fun onSuccess(adInfo: AdInfo2) {
                val request = InterstitialAdRequest().apply {
                    position = this@NativeAdRequest.position
                    params = this@NativeAdRequest.params
                    extras = this@NativeAdRequest.extras
                    this.applyAdInfo(adInfo)
                }
                AdManager2.loadAd(context, request)
            }

            override fun onFailure(code: Int, msg: String) {
                // A failed preload is only written to the log, and nothing is reported to the
                // caller.
                AdLog2.logWithPosition(position, "code:$code msg:$msg")
            }
        })
    }

    /**
     * 请求并展示广告
     */
    fun show(context: Context) {
        AdLog2.logWithPosition(position, "show")

        AdManager2.requestPositionAd(position, object : AdLoadCallback {
            override fun onSuccess(adInfo: AdInfo2) {
                AdLog2.logWithPosition(position, "find ad id ${adInfo.id}")
                val adRequest = InterstitialAdRequest().apply {
                    position = this@NativeAdRequest.position
                    params = this@NativeAdRequest.params
                    extras = this@NativeAdRequest.extras
                    this.applyAdInfo(adInfo)
                    listener = this@NativeAdRequest.listener
                }
                AdManager2.showAd(context, adRequest)
            }

            override fun onFailure(code: Int, msg: String) {
                // The ad argument is null since none was fetched; without a listener the failure
                // is dropped.
                listener?.onAdFailed(null, code, msg)
            }
        })
    }

    class Builder(val position: String) {
        internal val extras = ArrayMap<String, Any>()
        internal val params = ArrayMap<String, Any>()
        internal var listener: InterstitialListener? = null

        fun build(): NativeAdRequest {
            return NativeAdRequest(this)
        }

        fun withParam(k: String, v: Any): Builder {
            // Later values for the same key replace earlier ones.
            params.put(k, v)
            return this
        }

        /**
         * Only String values are accepted here, and the first value stored for a key wins; repeats
         * are ignored.
         */
        fun withExtra(k: String, v: String): Builder {
            if (!extras.containsKey(k)) {
                extras.put(k, v)
            }
            return this
        }

        fun withListener(listener: InterstitialListener): Builder {
            this.listener = listener
            return this
        }

        fun show(context: Context) {
            // Each call builds a fresh request and fetches the position again; this class keeps
            // nothing from an earlier load.
            this.build().show(context)
        }

        fun load(context: Context) {
            // Preloads without a listener, even if withListener was called.
            this.build().loadAd(context)
        }

    }
}
