/*
 * Holds the ad platforms keyed by source name and fans init and start calls out to every one of
 * them. Registration keeps the first platform given for a source.
 */
package com.jz.jzdj.ad.core

import androidx.collection.ArrayMap

internal object AdPlatformRegistry {

    private val platforms = ArrayMap<String, AdPlatform>()

    fun getPlatform(platform: String): AdPlatform? {
        // Returns null for unregistered sources instead of failing on the non-null assertion.
        return if (platforms.containsKey(platform)) platforms[platform]!! else null
    }

    fun initAll() {
        platforms.entries.forEach {
            val adSource = it.key
            getPlatform(adSource)?.init()
        }
    }

    fun hasPlatform(source: String): Boolean {
        return platforms.containsKey(source)
    }

    /**
     * Despite the name, this calls start on each platform; AdManager2.init depends on that.
     */
    fun releaseAll() {
        platforms.entries.forEach {
            val adSource = it.key
            getPlatform(adSource)?.start()
        }
    }

    fun registerPlatform(source: String, platform: AdPlatform) {
        // A duplicate source is ignored, so the first registration cannot be replaced.
        if (!platforms.containsKey(source)) {
            platforms[source] = platform
        }
    }
}
