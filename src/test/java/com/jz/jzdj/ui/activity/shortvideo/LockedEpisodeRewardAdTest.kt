package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.jz.ad.JzAGGAds
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.common.RouterBuilder
import com.lib.common.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scrollguide.ScrollGuideController

/**
 * A locked episode in the player: the player asks its ad helper for the reward ad, the lock
 * scene's ad loads through JzAGGAds and plays out, and the reward reaches the player, which
 * unlocks the drama's next episode.
 */
@RunWith(RobolectricTestRunner::class)
class LockedEpisodeRewardAdTest {

    private val server = BackendServer()

    @Before
    fun start() {
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("jzdj.server")
        // the player showed its swipe guide once; the stored flag outlives this test's App
        SPUtils.putGlobalValue(ScrollGuideController.SHOW_UP_AND_DOWN_GUIDE_KEY, true)
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    @Test
    fun rewardAdOfALockedEpisodeUnlocksTheNextEpisode() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        RouterBuilder.init() // as the splash does, so that the player does not send the start back to it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", 102).putExtra("theater_num", 4)
        val player = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
        // the drama as the server answers it (3 episodes open, one more per ad) and the lock
        // scene's ad strategy: both arrive on request threads, so the ad waits for them
        runUntil { player.theaterDetail != null && JzAGGAds.instance.enable(AdManager.AdScene.lockEpVideo) }
        assertEquals(3, player.theaterDetail!!.unlock)
        player.adHelper.showRewardAd(PlayPageFromType.VIDEO_LOCKED)
        runUntil { player.theaterDetail!!.unlock_num == 4 }
    }
}
