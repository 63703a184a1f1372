/*
 * Configures Glide for the app. Default requests keep only the original fetched data in the disk
 * cache, and devices below API 26 prefer RGB_565 decoding (2 bytes per pixel instead of 4).
 * Loading of GlideUrl models goes through OkHttp instead of Glide's default network stack.
 * Manifest parsing is off, so Glide does not look for modules declared in the manifest.
 */
package com.jz.jzdj.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class XyGlideModule : com.bumptech.glide.module.AppGlideModule() {
    @SuppressLint(value = ["CheckResult"])
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        if (Build.VERSION.SDK_INT < 26) {
            requestOptions.set(Downsampler.DECODE_FORMAT,DecodeFormat.PREFER_RGB_565)
        }
        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Built with default settings; no interceptors or timeouts are added here.
        var okHttpClient = OkHttpClient.Builder().build()
        registry.replace(
            com.bumptech.glide.load.model.GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
