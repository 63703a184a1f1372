/*
 * Runs one rewarded ad through RewardAdController against a backend served by the Backend rule,
 * and checks the count the app stores for the game addiction report. setUmInitialized(true) and
 * initIfReady come before the user is set and the ad is loaded. An activity built and set up by
 * Robolectric hosts the ad. settleUntil waits for the close callback before the stored count is
 * read.
 */
package reward

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardAdControllerTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Test
    fun aRewardAdShownToAUserWithBothAddictionLimitsIsCounted() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady() // the ads start once the privacy terms are agreed
        User.set(UserBean(ecpm = 1, ecpm_avg = 1, ad_pull_num = 2))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var rewarded = false
        RewardAdController().apply {
            loadAdConfig(24)
            rewardedCloseCallback = { rewarded = true }
            showRewardAd(activity, AdPosition(28, 28))
        }
        // A false result from settleUntil fails the test when the close callback has not set
        // rewarded.
        assertTrue(settleUntil { rewarded })
        // the withdrawal ad's ecpm passes the user's ecpm: the first of the two such ads is counted
        assertEquals(1, SPUtils.getUserValue<Int>("v1/report/game_addiction", 0))
    }
}
