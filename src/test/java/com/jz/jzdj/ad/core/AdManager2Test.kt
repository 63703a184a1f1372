/*
 * Configures AdManager2 with a loader that has no cached ad and registers a platform under "test"
 * whose slot registry returns one recording slot for every ad type. It then calls AdSdk2.preload
 * and AdSdk2.show with a request sourced from "test" and checks that preload reaches the slot
 * alone and that show follows it.
 */
package com.jz.jzdj.ad.core

import ads.request.BaseAdRequest
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's preload only loads a slot, and its show shows it. */
@RunWith(RobolectricTestRunner::class)
class AdManager2Test {

    /**
     * Records slot calls in order; JUnit makes a new instance for each test, so the list starts
     * empty.
     */
    private val calls = ArrayList<String>()

    /**
     * One object serves all five slot types, so the check holds whichever type the request
     * resolves to.
     */
    private val slot = object : AdSlot2 {
        override fun preload(context: Context, request: BaseAdRequest) { calls.add("preload") }
        override fun show(context: Context, request: BaseAdRequest) { calls.add("show") }
    }

    @Test
    fun preloadLoadsAndShowShows() {
        AdManager2.init(AdConfigBuilder().loader(object : AdLoader {
            // Answers null for every position, so no ad is taken from a cache.
            override fun getCachedAd(position: String): AdInfo2? = null
            override fun getAdUnitId(adType: String) = AdSlotRegistry.adFeed
        }))
        AdPlatformRegistry.registerPlatform("test", object : AdPlatform {
            override fun init() {}
            override fun start() {}
            override fun getSlots() = object : AdSlotRegistry {
                override fun getSplashSlot() = slot
                override fun getFeedSlot() = slot
                override fun getRewardSlot() = slot
                override fun getFullscreenSlot() = slot
                override fun getDrawSlot() = slot
            }
        })
        val request = object : BaseAdRequest() {}.apply { source = "test"; placementId = "1" }
        val context = RuntimeEnvironment.getApplication()
        AdSdk2.preload(context, request)
        // Preload alone must not lead to a show, so exactly one call is recorded here.
        assertEquals(listOf("preload"), calls)
        AdSdk2.show(context, request)
        assertEquals(listOf("preload", "show"), calls)
    }
}
