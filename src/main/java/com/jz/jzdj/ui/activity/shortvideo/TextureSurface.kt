/*
 * Surface that keeps its SurfaceTexture so the texture can be released along with it. Both release
 * paths clear the field, after which isValid reports false and later releases do nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * 可以释放surfaceTexture
 */
class TextureSurface(surfaceTexture: SurfaceTexture?) : Surface(surfaceTexture) {

    var surfaceTexture: SurfaceTexture? = surfaceTexture
        private set

    fun releaseTextureAndSurface() {
        if (surfaceTexture != null) {
            super.release()
            surfaceTexture!!.release()
            surfaceTexture = null
        }
    }

    override fun isValid(): Boolean {
        return super.isValid() && surfaceTexture != null
    }

    /**
     * Leaves the texture itself unreleased.
     */
    override fun release() {
        if (surfaceTexture != null) {
            super.release()
            surfaceTexture = null
        }
    }
}
