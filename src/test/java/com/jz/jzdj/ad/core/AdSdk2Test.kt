/*
 * Builds a config that registers a platform recording its init and start calls, then calls
 * AdSdk2.init before AdSdk2.configure and expects init then start, each once.
 */
package com.jz.jzdj.ad.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's init, run before configure, inits the platforms that configure then starts. */
@RunWith(RobolectricTestRunner::class)
class AdSdk2Test {

    @Test
    fun initBeforeConfigureInitsThenStartsThePlatforms() {
        val calls = ArrayList<String>()
        val config = AdConfigBuilder().registerPlatform("test", object : AdPlatform {
            override fun init() { calls.add("init") }
            override fun start() { calls.add("start") }
            // getSlots throws, so the test fails if either call asks for slots.
            override fun getSlots(): AdSlotRegistry = throw UnsupportedOperationException()
        })
        AdSdk2.init()
        AdSdk2.configure(config)
        assertEquals(listOf("init", "start"), calls)
    }
}
