package reward

import android.app.Activity

/**
 * The reward-ad facade of the coin pages: preloads the reward video and keeps the ecpm of the
 * last reward ad shown, which a coin claim sends on as its cpm.
 */
object AdManager {

    /** The ecpm of the last reward ad that showed, or null before any. */
    var lastRewardEcpm: Int? = null

    /** Preloads the welfare reward video, so that a coin task's ad shows without waiting. */
    fun preloadRewardAd(activity: Activity?) {
        com.jz.jzdj.ad.core.AdManager.preloadAd(
            com.jz.jzdj.ad.core.AdManager.AdScene.welfareVideo, activity
        )
    }

    /** The cpm a today-task claim sends: the last reward ad's ecpm. */
    fun currentAdScene(): Int? = lastRewardEcpm

    /** The cpm a red packet rain's prize sends: the last reward ad's ecpm. */
    fun rewardAdPosition(): Int? = lastRewardEcpm
}
