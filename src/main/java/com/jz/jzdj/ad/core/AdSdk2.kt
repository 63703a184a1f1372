/*
 * Facade over AdManager2 and TraceDispatcher. init sets up tracing and platforms, and configure
 * starts tracing and hands the builder to AdManager2.init. preload, show and showAtPosition
 * forward requests, with preload mapping to AdManager2.loadAd.
 */
package com.jz.jzdj.ad.core

import ads.request.BaseAdRequest
import android.content.Context
import app.trace.TraceDispatcher

/**
 * 广告SDK初始化和配置入口
 */
object AdSdk2 {
    
    /**
     * 初始化SDK基础组件
     */
    fun init() {
        TraceDispatcher.init()
        AdManager2.initPlatforms()
    }
    
    /**
     * 配置SDK
     * @param config 配置构建器
     */
    fun configure(config: AdConfigBuilder) {
        TraceDispatcher.start()
        AdManager2.init(config)
    }

    fun preload(context: Context, request: BaseAdRequest) {
        AdManager2.loadAd(context,request)
    }

    fun show(context: Context, request: BaseAdRequest) {
        AdManager2.showAd(context, request)
    }

    /**
     * 按广告位显示广告
     */
    fun showAtPosition(context: Context, position: String) {
        AdManager2.showPositionAd(context, position)
    }
}
