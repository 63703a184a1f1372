/*
 * Builds a feed ad request for one position. On show it fetches the position's AdInfo2 through
 * AdManager2.requestPositionAd. A success is wrapped with position, params, extras, container,
 * fill mode and listener into a FeedAdRequest for AdManager2.showAd, and a failure goes to the
 * listener. Builder gathers these settings, and showIn or showManual pick the fill mode, then
 * build and show in a single call. Requests share the Builder's extras and params maps rather than
 * copies.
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
import ads.request.FeedAdRequest
import ads.request.FeedListener

class RewardAdRequest(builder: Builder) {
    private var container: ViewGroup? = null

    private var fillType: FillType = FillType.AUTO
    private var position: String
    private var extras: ArrayMap<String, Any>
    private var params: ArrayMap<String, Any>

    private var listener: FeedListener? = null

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
        // With AUTO, a null container throws before any fetch; only showIn sets the container, so
        // a plain build().show with defaults fails here.
        if (fillType == FillType.AUTO && container == null) {
            throw IllegalArgumentException("FillType.AUTO should set container view")
        }
        AdManager2.requestPositionAd(position, object : AdLoadCallback {
            override fun onFailure(code: Int, msg: String) {
                // No ad exists on this path, hence null; a missing listener means the failure is
                // silently lost.
                listener?.onAdFailed(null, code, msg)
            }

            override fun onSuccess(adInfo: AdInfo2) {
                AdLog2.logWithPosition(position, "find ad id ${adInfo.id}")
                val adRequest = FeedAdRequest().apply {
                    position = this@RewardAdRequest.position
                    params = this@RewardAdRequest.params
                    this.applyAdInfo(adInfo)
                    extras = this@RewardAdRequest.extras
                    container = this@RewardAdRequest.container
                    fillType = this@RewardAdRequest.fillType
                    listener = this@RewardAdRequest.listener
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

        internal var listener: FeedListener? = null

        fun withParam(k: String, v: Any): Builder {
            params.put(k, v)
            return this
        }

        fun withExtra(k: String, v: Any): Builder {
            // Keeps the first value per key and ignores duplicates, while withParam replaces.
            if (!extras.containsKey(k)) {
                extras.put(k, v)
            }
            return this
        }

        fun showIn(parent: ViewGroup) {
            // fillType and container are set before build because the request reads them only at
            // construction.
            fillType = FillType.AUTO
            container = parent
            build().show(parent.context)
        }

        fun withListener(listener: FeedListener): Builder {
            this.listener = listener
            return this
        }

        fun showManual(context: Context) {
            // MANUAL passes the container check without a container. Any container set by a
            // previous showIn on this Builder still goes into the FeedAdRequest.
            fillType = FillType.MANUAL
            build().show(context)
        }

        fun build(): RewardAdRequest {
            return RewardAdRequest(this)
        }
    }
}
