/*
 * Starts and cancels Glide download-only preloads of cover images, keeping each in-flight target
 * in PreloadCoverCache.preloadCoverMap under its URL. preloadCover submits the request and stores
 * its target. The request listener removes the entry when loading succeeds or fails, and
 * cancelPreloadCover clears a stored request. Every map access holds PreloadCoverCache.lock.
 */
package com.jz.jzdj.app.presenter

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.lib.common.ext.appContext
import java.io.File
import com.bumptech.glide.request.target.Target

fun cancelPreloadCover(coverUrl: String?) {
    if (TextUtils.isEmpty(coverUrl)) return

    synchronized(PreloadCoverCache.lock) {
        // The request is cleared, but the map entry stays. Only the listener or clearPreloadCovers
        // removes it.
        val target: FutureTarget<File>? = PreloadCoverCache.preloadCoverMap[coverUrl]
        if (target != null) {
            Glide.with(appContext).clear(target)
        }
    }
}

fun preloadCover(coverUrl: String?, context: Context?) {
    if (TextUtils.isEmpty(coverUrl)) return
    if (context == null) return

    synchronized(PreloadCoverCache.lock) {
    val target: FutureTarget<File> =
        Glide.with(context).downloadOnly().load(coverUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    synchronized(PreloadCoverCache.lock) { PreloadCoverCache.preloadCoverMap.remove(coverUrl) }
                    // Returning false lets Glide go on with its normal failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    synchronized(PreloadCoverCache.lock) { PreloadCoverCache.preloadCoverMap.remove(coverUrl) }
                    return false
                }
            })
            .submit()

        // The listener may fire before this put. Checking isDone afterwards drops an entry whose
        // download already finished.
        PreloadCoverCache.preloadCoverMap.put(
            coverUrl!!,
            target
        )
        if (target.isDone) PreloadCoverCache.preloadCoverMap.remove(coverUrl)
    }

}
