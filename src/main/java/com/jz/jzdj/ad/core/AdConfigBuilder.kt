/*
 * Collects ad settings through chained calls that each return the builder. The loader,
 * interceptors and enabled flag are only stored and read back through the internal getters. By
 * contrast, debug, addTracer and registerPlatform act at once on global singletons, so they take
 * effect even if the builder is never passed on.
 */
package com.jz.jzdj.ad.core

import app.trace.TraceDispatcher
import app.trace.Tracer

/**
 * 广告配置构建器
 * 提供流畅的API来配置广告系统
 */
class AdConfigBuilder {
    
    private val interceptors = ArrayList<AdInterceptor>()
    private var loader: AdLoader? = null
    private var enabled = true  // 默认开启
    
    fun loader(loader: AdLoader): AdConfigBuilder {
        this.loader = loader
        return this
    }
    
    fun addInterceptor(intercept: AdInterceptor): AdConfigBuilder {
        // Duplicates, judged by equals, are skipped, so adding the same interceptor twice keeps
        // one entry in insertion order.
        if (!interceptors.contains(intercept)) {
            interceptors.add(intercept)
        }
        return this
    }
    
    fun enabled(enable: Boolean): AdConfigBuilder {
        this.enabled = enable
        return this
    }
    
    fun debug(isRelease: Boolean): AdConfigBuilder {
        AdLog2.setEnabled(!isRelease)
        return this
    }

    fun addTracer(adTracer: Tracer) : AdConfigBuilder {
        val tracers = ArrayList<Tracer>()
        tracers.add(adTracer)
        TraceDispatcher.addTracers(tracers)
        return this
    }

    fun registerPlatform(key: String, platform: AdPlatform) : AdConfigBuilder {
        AdPlatformRegistry.registerPlatform(key, platform)
        return this
    }
    
    internal fun getLoader() = loader
    
    internal fun getInterceptors() = interceptors
    
    internal fun isEnabled() = enabled
}
