package reward

import android.app.Activity
import com.jz.ad.IRewardAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ad.core.AdManager
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.showLoadingDialog

/**
 * Loads a reward ad of a scene fresh through the ad layer and shows it at once, with a loading
 * dialog until it is filled; the report parameters go with the ad's events.
 */
object RewardAdSdkHelper {

    /** What a caller of [loadAndShow] hears of one reward ad. */
    interface RewardSdkListener {
        fun onLoadStart()
        fun onAdShowCallback(baseAbstractAd: AbstractAd<*>?)
        fun onRewarded()
        fun onAdClose()
        fun onLoadFail()
    }

    fun loadAndShow(
        sceneName: String,
        activity: Activity,
        reportParams: Map<String, Any?>,
        isWithdraw: Boolean,
        listener: RewardSdkListener,
    ) {
        activity.showLoadingDialog("广告加载中...")
        listener.onLoadStart()
        val params = LoadParams.newBuilder()
            .loadAndShow(true)
            .ext("RewardAdShowClose", ConstantChange.isNotDlApp())
            // A withdrawal's reward ad is told apart from the welfare tasks' ones.
            .ext("withdraw", isWithdraw)
            .build()
        AdManager.loadAd(sceneName, activity, params, object : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                dismissLoadingDialog()
                ads.firstOrNull()?.let { ad ->
                    reportParams.forEach { ad.updateReportParams(it.key, it.value ?: "") }
                }
            }

            override fun onLoadFail() {
                dismissLoadingDialog()
                listener.onLoadFail()
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                listener.onAdShowCallback(ad)
            }

            override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {
                if (isRewardValid) listener.onRewarded()
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                dismissLoadingDialog()
                listener.onAdClose()
            }
        })
    }
}
