/*
 * Adapts a fusion SDK reward video ad to the core AbstractAd contract, with a fixed pattern type
 * of 121. registerViewForInteraction only installs the listener that relays show, click,
 * completion, close and reward events. showInner then shows the SDK ad, but only for an Activity
 * context. Destroy releases the SDK ad before the base teardown.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.leyou.fusionsdk.api.RewardVideoAd

class FusionRewardExpressAdWrapper : FusionBaseAdWrapper<RewardVideoAd>() {

    override fun getAdPatternType(): Int {
        return 121
    }

    override fun isValidAd(): Boolean = material.isValid

    override fun getInteractionType(): Int =
        if (material.interactionType == 0) 1 else 0

    override fun getSubSrc(ad: RewardVideoAd): String? {
        // unionType 4 maps to csj and 2 maps to gdt; any other value maps to null.
        return if(ad.unionType == 4) {
            "csj"
        }else if (ad.unionType == 2){
            "gdt"
        }else {
            null
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        setAdListener()
    }

    override fun showInner(context: Context?) {
        // A null or non-Activity context skips the show entirely, and no callback fires.
        if (context is Activity) {
            logAdD("fusion reward show:${material.isValid}")
            AdLog.print(adScene, "show")
            material.showAd(context)
        }
    }

    private fun setAdListener() {
        material.adInteractionListener = object : RewardVideoAd.AdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onReward(rewardType: String?) {
                // The reward is always reported as granted, and the SDK's rewardType is not
                // forwarded.
                callAdReward(true)
            }

        }
    }

    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }
}
