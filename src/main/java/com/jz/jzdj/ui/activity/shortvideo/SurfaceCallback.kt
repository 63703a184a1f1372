/*
 * Contract through which a surface owner reports a Surface becoming available, updating, resizing
 * and being destroyed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Surface

interface SurfaceCallback {
    fun onSurfaceAvailable(surface: Surface?, width: Int, height: Int)

    fun onSurfaceUpdated(surface: Surface?)

    fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int)

    fun onSurfaceDestroyed(surface: Surface?)
}
