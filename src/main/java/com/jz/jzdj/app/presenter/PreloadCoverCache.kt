/*
 * Holds Glide download targets keyed by cover URL and clears them all under a shared monitor.
 */
package com.jz.jzdj.app.presenter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.lib.common.ext.appContext
import java.io.File

/** 预下载封面的缓存 */
object PreloadCoverCache {
    val preloadCoverMap = HashMap<String, FutureTarget<File>>()

    /** 清除预下载的封面 */
    fun clearPreloadCovers() {
        synchronized(lock) {
            preloadCoverMap.values.forEach { target: FutureTarget<File> ->
                Glide.with(appContext).clear(target)
            }
            preloadCoverMap.clear()
        }
    }

    /**
     * The zero-length array serves only as the monitor. PreloadCoverKt also synchronizes on it.
     */
    val lock = ByteArray(0)

}
