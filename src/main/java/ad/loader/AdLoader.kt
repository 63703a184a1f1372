/*
 * Resolves an ad for a named position and shows it through a draw request, guarding the load with
 * a main-thread timeout. A Builder collects the settings, then either show (AUTO fill into a
 * parent view) or load (MANUAL fill) builds an AdLoader and calls its show. show asks AdManager2
 * for the position's ad info, and on success loadAd builds a DrawAdRequest, arms the timeout and
 * hands the request to AdManager2. Callbacks pass through ForwardingListener, which cancels the
 * timeout; after a timeout or a reported failure the caller's listener is cleared so nothing
 * further reaches it.
 */
package ad.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.AdInfo2
import com.jz.jzdj.ad.core.AdLoadCallback
import com.jz.jzdj.ad.core.AdLog2
import com.jz.jzdj.ad.core.AdManager2
import com.jz.jzdj.ad.core.FillType
import ads.request.applyAdInfo
import ads.request.DrawAdRequest
import ads.request.DrawListener

internal class AdLoader private constructor(builder: Builder) {
    private var fillType: FillType = FillType.AUTO
    private lateinit var position: String
    private var timeout: Long = 3_500L
    private var params: ArrayMap<String, Any>
    private var extras: ArrayMap<String, Any>
    /**
     * Set to null after a timeout or a forwarded failure, which silences every later forwarded
     * event for this loader.
     */
    private var listener: DrawListener? = null
    /**
     * Copied into each request; when fillType is AUTO, show requires it to be non-null.
     */
    private var ad: ViewGroup?

    init {
        this.fillType = builder.fillType
        this.position = builder.position
        this.timeout = builder.timeout
        this.params = builder.params
        this.extras = builder.extras
        this.listener = builder.listener
        ad = builder.container
    }

    /**
     * Runs only after requestPositionAd succeeds; each call makes a fresh request with its own
     * TimeoutHandler, so removing message 1 only cancels this load's timeout.
     */
    private fun loadAd(context: Context, adInfo: AdInfo2) {
        AdLog2.logWithPosition(position, "find ad id ${adInfo.id}")
        val req = DrawAdRequest()
        req.position = this.position
        req.params = this.params
        req.applyAdInfo(adInfo)
        req.extras = this.extras
        req.container = ad
        req.fillType = this.fillType
        // Bound to the main looper, so the timeout report always runs on the UI thread whatever
        // thread the SDK uses.
        val handler = TimeoutHandler(req, Looper.getMainLooper())
        req.listener = ForwardingListener(handler, this)
        // Message 1 fires after `timeout` ms (3500 by default) unless onAdLoaded, onAdFailed or
        // onAdClosed removes it first.
        handler.sendEmptyMessageDelayed(1, timeout)
        // The timeout is armed before showAd, so even a callback made synchronously inside showAd
        // finds message 1 queued and can remove it.
        AdManager2.showAd(context, req)
    }

    /**
     * Any message delivered here counts as a timeout and is reported as code -1; clearing the
     * listener drops late SDK callbacks.
     */
    private inner class TimeoutHandler(private val req: DrawAdRequest, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            listener?.onAdFailed(req, -1, "time out")
            listener = null
        }
    }

    /**
     * A nested class that reads and writes the loader's listener through an explicit reference;
     * onAdLoaded and onAdClosed cancel the timeout but keep the listener, so onAdShown and
     * onAdClicked still arrive after a load, while onAdFailed also clears it.
     */
    private class ForwardingListener(private val handler: TimeoutHandler, private val loader: AdLoader) : DrawListener {

        override fun onAdFailed(req: DrawAdRequest?, code: Int, msg: String) {
            handler.removeMessages(1)
            loader.listener?.onAdFailed(req, code, msg)
            loader.listener = null
        }

        override fun onAdRequested(req: DrawAdRequest) {
            loader.listener?.onAdRequested(req)
        }

        override fun onAdLoaded(req: DrawAdRequest) {
            handler.removeMessages(1)
            loader.listener?.onAdLoaded(req)
        }

        override fun onAdClosed(req: DrawAdRequest) {
            handler.removeMessages(1)
            loader.listener?.onAdClosed(req)
        }

        override fun onAdShown(req: DrawAdRequest, content: View) {
            loader.listener?.onAdShown(req, content)
        }

        override fun onAdClicked(req: DrawAdRequest) {
            loader.listener?.onAdClicked(req)
        }
    }


    /**
     * The container check runs before any request; Builder.show always passes it. A lookup failure
     * reports a null request, arms no timeout and leaves the listener set.
     */
    fun show(context: Context) {
        AdLog2.logWithPosition(position, "show")
        if (fillType == FillType.AUTO && ad == null) {
            throw IllegalArgumentException("FillType.AUTO should set container view")
        }
        AdManager2.requestPositionAd(position, object : AdLoadCallback {
            override fun onSuccess(adInfo: AdInfo2) {
                loadAd(context, adInfo)
            }

            override fun onFailure(code: Int, msg: String) {
                listener?.onAdFailed(null, code, msg)
            }
        })
    }

    /**
     * build passes these same map instances to AdLoader, so changing params or extras on the
     * builder afterwards changes what the loader sends.
     */
    class Builder(val position: String) {
        var container: ViewGroup? = null
        var listener: DrawListener? = null
        var fillType: FillType
        /**
         * Milliseconds; 3500 unless withTimeout sets another value.
         */
        var timeout: Long = 3_500L

        val params: ArrayMap<String, Any>
        val extras: ArrayMap<String, Any>


        init {
            params = ArrayMap()
            extras = ArrayMap()
            fillType = FillType.AUTO
        }

        /**
         * Forces AUTO fill and uses parent as the container, taking the context from parent.
         */
        fun show(parent: ViewGroup) {
            this.fillType = FillType.AUTO
            this.container = parent
            build().show(parent.context)
        }

        fun build(): AdLoader {
            return AdLoader(this)
        }

        fun withTimeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        /**
         * The first value for a key wins: withParam("k", a) then withParam("k", b) leaves a.
         */
        fun withParam(k: String, v: Any): Builder {
            if (!params.containsKey(k)) {
                params[k] = v
            }
            return this
        }

        /**
         * Same first-value-wins rule as withParam.
         */
        fun withExtra(k: String, v: Any): Builder {
            if (!extras.containsKey(k)) {
                extras[k] = v
            }
            return this
        }

        fun withListener(listener: DrawListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Forces MANUAL fill, which needs no container; a container set earlier is still passed to
         * the request.
         */
        fun load(context: Context) {
            this.fillType = FillType.MANUAL
            build().show(context)
        }
    }

}
