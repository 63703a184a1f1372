/*
 * Builds a splash ad request for one position. show asks AdManager2.requestPositionAd for that
 * position's ad. On success it copies position, params, the fetched AdInfo2, extras, container,
 * fill mode and listener into a SplashAdRequest and passes it to AdManager2.showAd. On failure it
 * forwards the code and message to the listener. The request holds the Builder's own extras and
 * params maps by reference, so later Builder edits reach every request built from it.
 */
package ad.loader

import android.content.Context
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.AdInfo2
import com.jz.jzdj.ad.core.AdLoadCallback
import com.jz.jzdj.ad.core.AdLog2
import com.jz.jzdj.ad.core.AdManager2
import com.jz.jzdj.ad.core.FillType
import ads.request.applyAdInfo
import ads.request.SplashAdRequest
import ads.request.SplashListener

class AdRequest(builder: Builder) {
    private var container: ViewGroup? = null

    private var fillType: FillType = FillType.AUTO
    private var position: String
    private var extras: ArrayMap<String, Any>
    private var params: ArrayMap<String, Any>

    private var listener: SplashListener? = null

    init {
        this.container = builder.container
        this.fillType = builder.fillType
        this.position = builder.position
        this.extras = builder.extras
        this.params = builder.params
        this.listener = builder.listener
    }

    fun show(context: Context) {
        AdLog2.logWithPosition(position, "show")
        // AUTO needs a container. showIn supplies one, but build().show with the default AUTO and
        // no container throws here, before any request is made.
        if (fillType == FillType.AUTO && container == null) {
            throw IllegalArgumentException("FillType.AUTO should set container view")
        }
        AdManager2.requestPositionAd(position, object : AdLoadCallback {
            override fun onFailure(code: Int, msg: String) {
                // The ad argument is null because nothing was fetched; with no listener set, the
                // failure goes unreported.
                listener?.onAdFailed(null, code, msg)
            }

            override fun onSuccess(adInfo: AdInfo2) {
                AdLog2.logWithPosition(position, "find ad id ${adInfo.id}")
                val adRequest = SplashAdRequest().apply {
                    position = this@AdRequest.position
                    params = this@AdRequest.params
                    this.applyAdInfo(adInfo)
                    extras = this@AdRequest.extras
                    container = this@AdRequest.container
                    fillType = this@AdRequest.fillType
                    listener = this@AdRequest.listener
                }
                AdManager2.showAd(context, adRequest)
            }
        })
    }


    class Builder(val position: String) {
        internal var container: ViewGroup? = null

        internal var fillType: FillType = FillType.AUTO

        internal val extras = ArrayMap<String, Any>()
        internal val params = ArrayMap<String, Any>()

        internal var listener: SplashListener? = null

        fun withParam(k: String, v: Any): Builder {
            // A later call with the same key replaces the earlier value.
            params.put(k, v)
            return this
        }

        fun withExtra(k: String, v: Any): Builder {
            // The first value stored for a key wins, and repeats are ignored; withParam overwrites
            // instead.
            if (!extras.containsKey(k)) {
                extras.put(k, v)
            }
            return this
        }

        fun showIn(parent: ViewGroup) {
            fillType = FillType.AUTO
            container = parent
            build().show(parent.context)
        }

        fun withListener(listener: SplashListener): Builder {
            this.listener = listener
            return this
        }

        fun showManual(context: Context) {
            // MANUAL skips the container check in show. A container left by an earlier showIn on
            // this same Builder is still passed along to the SplashAdRequest.
            fillType = FillType.MANUAL
            build().show(context)
        }

        fun build(): AdRequest {
            return AdRequest(this)
        }
    }
}
