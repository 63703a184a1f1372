/*
 * Only hideView does anything here: it sets a non-null ViewGroup to GONE and ignores null.
 * bindEngine and release have empty bodies.
 */
package com.jz.jzdj.app.presenter

import android.view.View
import android.view.ViewGroup
import com.ss.ttvideoengine.TTVideoEngineInterface

/**
 * 播放器视图助手
 */
object PlayerViewHelper {
    fun bindEngine(engine: TTVideoEngineInterface) {
    }

    /**
     * 隐藏视图
     */
    fun hideView(view: ViewGroup?) {
        if (view != null) {
            view.setVisibility(View.GONE)
        }
    }

    fun release() {
    }
}
