package reward

import android.app.Activity
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ad.core.AdManager as AggAdManager
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.showLoadingDialog

/**
 * The welfare pages' reward ad: one ad of the welfare scene is kept preloaded (its ecpm is what
 * the coin requests send as cpm), and a show plays the preloaded ad of that scene or loads one.
 */
object AdManager {
    private const val WELFARE_SCENE = "welfarevideo"

    private var preloaded: AbstractAd<*>? = null
    private var preloading = false

    /** What a page hears of one reward ad it shows. */
    interface RewardSdkListener {
        fun onAdShowCallback(ad: AbstractAd<*>?)
        fun onAdStart()
        fun onAdClose()
        fun onLoadFail()
        fun onRewardEarned()
    }

    fun preloadRewardAd(activity: Activity?) {
        if (preloading || preloaded?.isValid == true || activity == null) return
        preloading = true
        val params = LoadParams.newBuilder().loadAndShow(false).build()
        AggAdManager.loadAd(WELFARE_SCENE, activity, params, object : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                preloading = false
                preloaded = ads.firstOrNull()
            }

            override fun onLoadFail() {
                preloading = false
            }
        })
    }

    fun preloadAd(activity: Activity?) = preloadRewardAd(activity)

    /** The ecpm of the preloaded reward ad, 0 when none is ready. */
    fun adCount(): Int = readyAd()?.ecpm ?: 0

    /** The ecpm of the preloaded reward ad, null when none is ready. */
    fun rewardAdPosition(): Int? = readyAd()?.ecpm

    fun currentAdScene(): Int? = rewardAdPosition()

    private fun readyAd(): AbstractAd<*>? = preloaded?.takeIf { it.isValid }

    /**
     * Shows a reward ad of [poolId]: the preloaded one when it is of that scene, else one loaded
     * now; [extra] goes with its reports. A new ad is preloaded once it closes.
     */
    fun showRewardAd(
        poolId: String = WELFARE_SCENE,
        hostActivity: Activity?,
        extra: Map<String, String>,
        listener: RewardSdkListener? = null,
    ) {
        val activity = hostActivity ?: run {
            listener?.onLoadFail()
            return
        }
        val adListener = object : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                dismissLoadingDialog()
                ads.firstOrNull()?.let { ad -> extra.forEach { ad.updateReportParams(it.key, it.value) } }
            }

            override fun onLoadFail() {
                dismissLoadingDialog()
                listener?.onLoadFail()
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                listener?.onAdStart()
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                listener?.onAdShowCallback(ad)
            }

            override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {
                if (isRewardValid) listener?.onRewardEarned()
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                listener?.onAdClose()
                preloadRewardAd(activity)
            }
        }
        val ready = readyAd()
        if (ready != null && ready.adScene == poolId) {
            preloaded = null
            extra.forEach { ready.updateReportParams(it.key, it.value) }
            ready.adListener = adListener
            ready.show(activity)
            return
        }
        activity.showLoadingDialog("广告加载中...")
        AggAdManager.loadAd(poolId, activity, LoadParams.newBuilder().loadAndShow(true).build(), adListener)
    }

    fun showAd(extra: Map<String, String>, hostActivity: Activity?) =
        showRewardAd(hostActivity = hostActivity, extra = extra)
}
