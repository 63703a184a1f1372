package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.jz.ad.JzAGGAds
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.dialog.videoLock.VideoLockDialog
import com.lib.common.RouterBuilder
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.source.DirectUrlSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import scrollguide.ScrollGuideController

/**
 * A locked episode in the player: its lock dialog's ad button asks the ad helper for the reward
 * ad, the lock scene's ad loads through JzAGGAds and plays out, and the reward reaches the player,
 * which has the server unlock the episode and plays it.
 */
@RunWith(RobolectricTestRunner::class)
class LockedEpisodeRewardAdTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @After
    fun tearDown() {
        // the player showed its swipe guide once; the stored flag outlives this test's App
        SPUtils.putGlobalValue(ScrollGuideController.SHOW_UP_AND_DOWN_GUIDE_KEY, true)
    }

    private fun runUntil(condition: () -> Boolean) = assertTrue(settleUntil(step = 200, done = condition))

    @Test
    fun theLockDialogsRewardAdUnlocksTheEpisodeAndPlaysIt() {
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        RouterBuilder.init() // as the splash does, so that the player does not send the start back to it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", 102).putExtra("theater_num", 4)
        val player = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
        // episode 4 is locked (the server opens 3, one more per ad): the lock shows; the lock
        // scene's ad strategy arrives on a request thread, and without it the ad fails at once
        runUntil { ShadowDialog.getLatestDialog() is VideoLockDialog<*> && JzAGGAds.instance.enable(AdManager.AdScene.lockEpVideo) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bg_ad_unlock).performClick()
        val source = { (player.playerEngine.engine?.strategySource as? DirectUrlSource)?.firstUrl().orEmpty() }
        runUntil { source().contains("video/102/4.mp4") && player.playerEngine.isPlaying() }
        assertEquals(4, player.theaterDetail!!.unlock_num)
    }
}
