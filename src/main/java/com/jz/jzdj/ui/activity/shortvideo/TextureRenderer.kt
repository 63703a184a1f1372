/*
 * Bridges a TextureView's surface to a SurfaceCallback: the renderer registers itself as the
 * view's listener, wraps each SurfaceTexture in a TextureSurface and forwards the available, size,
 * update and destroy events to whichever callback is set. The wrapper is cached, so a callback set
 * later can still be handed a live surface. isSurfaceReady is cleared on every new callback and on
 * destroy, and becomes true only through setSurfaceReady(true).
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * 持有播放器画面的 TextureView，把它的 Surface 交给 SurfaceCallback（播放引擎）
 */
class TextureRenderer(val textureView: TextureView) : TextureView.SurfaceTextureListener {

    private var surfaceCallback: SurfaceCallback? = null
    private var surface: TextureSurface? = null

    /** 是否为当前页面正在使用的渲染器 */
    var isActive = false
        private set

    /** 引擎是否已拿到 Surface */
    var isSurfaceReady = false
        private set

    init {
        textureView.surfaceTextureListener = this
        // The view's available event may already have fired before this listener was set, so an
        // existing texture is wrapped here; otherwise no surface would be cached until the next
        // one is created.
        textureView.surfaceTexture?.let { surface = TextureSurface(it) }
    }

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun setSurfaceReady(ready: Boolean) {
        isSurfaceReady = ready
    }

    /**
     * A surface that is already there goes to the new callback at once, so an engine bound after
     * the view is laid out still gets it.
     */
    fun setSurfaceCallback(callback: SurfaceCallback?) {
        surfaceCallback = callback
        // A newly set callback has not taken the surface yet, so readiness stays false until
        // setSurfaceReady(true) is called again.
        isSurfaceReady = false
        val current = surface
        // A wrapper that is no longer valid is not handed on.
        if (callback != null && current != null && current.isValid) {
            callback.onSurfaceAvailable(current, textureView.width, textureView.height)
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val newSurface = TextureSurface(surfaceTexture)
        surface = newSurface
        surfaceCallback?.onSurfaceAvailable(newSurface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Passes the cached wrapper, which is null if no available event was seen for this view.
        surfaceCallback?.onSurfaceSizeChanged(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Readiness is cleared and the callback told first, so it can let go of the surface before
        // the wrapper is released below.
        isSurfaceReady = false
        surfaceCallback?.onSurfaceDestroyed(surface)
        surface?.releaseTextureAndSurface()
        surface = null
        // Returning false tells TextureView not to release the SurfaceTexture on its own, leaving
        // that to this class.
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        surfaceCallback?.onSurfaceUpdated(surface)
    }
}
