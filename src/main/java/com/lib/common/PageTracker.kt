package com.lib.common

import android.app.Activity
import android.os.SystemClock

/**
 * 页面追踪器
 *
 * 用于统计和监控Activity页面的进入和退出事件，记录页面停留时间
 */
object PageTracker {

    /** 全局页面监听器，用于接收所有页面的事件通知 */
    private var globalListener: PageListener? = null

    /** 页面记录映射表，用于存储当前正在访问的页面信息 */
    private val pageRecords = mutableMapOf<String, PageRecord>()

    /** 页面可读名称映射表，将类名映射到页面名称 */
    private val pageNames = mutableMapOf<String, String>()

    /** 页面监听器映射表，将类名映射到对应的监听器 */
    private val pageListeners = mutableMapOf<String, PageListener?>()

    /**
     * 注册页面，将页面类名与可读名称及监听器关联
     *
     * @param javaClassName 页面类名
     * @param page 页面可读名称
     * @param listener 页面监听器，可为空
     */
    fun registerPage(javaClassName: String, page: String, listener: PageListener?) {
        pageNames[javaClassName] = page
        // Passing null clears any listener registered earlier for this class.
        pageListeners[javaClassName] = listener
    }

    /**
     * 注销页面，移除页面名称和监听器的关联
     *
     * @param javaClassName 页面类名
     */
    fun unregisterPage(javaClassName: String) {
        pageNames.remove(javaClassName)
        pageListeners.remove(javaClassName)
    }

    /**
     * 记录页面进入事件，创建并保存页面记录，并触发页面开始回调
     *
     * @param activity 进入的Activity实例
     */
    fun recordPageEnter(activity: Activity) {
        val record = PageRecord()

        val clsName = activity.javaClass.name
        if (pageNames.containsKey(clsName)) {
            record.pageName = pageNames[clsName] ?: ""
        } else {
            // An unregistered class falls back to its class name. The name is cached so later
            // visits reuse it until unregisterPage is called.
            pageNames[clsName] = clsName
            record.pageName = clsName
        }
        record.className = clsName
        record.startTime = SystemClock.elapsedRealtime()
        // Records are keyed by class name, so two instances of one class share a slot, and a
        // second enter overwrites the first start time.
        pageRecords[clsName] = record

        dispatchPageStart(clsName, record.pageName)
    }

    /**
     * 记录页面退出事件，计算页面停留时间，并触发页面结束回调
     *
     * @param activity 退出的Activity实例
     */
    fun recordPageExit(activity: Activity) {
        val record = pageRecords[activity.javaClass.name]
        if (record != null) {
            record.endTime = SystemClock.elapsedRealtime()
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the stay time.
            val duration = record.endTime - record.startTime
            dispatchPageEnd(activity.javaClass.name, duration, record.pageName)
        }
        // Removed even when there is no record, so an exit with no matching enter does nothing.
        pageRecords.remove(activity.javaClass.name)
    }

    /**
     * 设置全局页面监听器
     *
     * @param listener 全局页面监听器，可为空
     */
    fun setGlobalListener(listener: PageListener?) {
        this.globalListener = listener
    }

    /**
     * 分发页面开始事件到对应的监听器
     *
     * @param className 页面类名
     * @param pageName 页面名称
     */
    private fun dispatchPageStart(className: String, pageName: String) {
        // Start events go only to the per-page listener; the global listener receives end events
        // only.
        pageListeners[className]?.onPageStart(className, pageName)
    }

    /**
     * 分发页面结束事件到全局监听器和对应的页面监听器
     *
     * @param className 页面类名
     * @param stayTime 页面停留时间（毫秒）
     * @param pageName 页面名称
     */
    private fun dispatchPageEnd(className: String, stayTime: Long, pageName: String) {
        // Stays of 0 ms or less, or of a full day (86,400,000 ms) or more, are dropped for both
        // listeners.
        if (stayTime <= 0 || stayTime >= 24 * 60 * 60 * 1000) return
        globalListener?.onPageEnd(className, stayTime, pageName)
        pageListeners[className]?.onPageEnd(className, stayTime, pageName)
    }

    /**
     * 页面信息记录类，用于保存单个页面的访问信息
     */
    class PageRecord {
        /** 页面开始访问时间戳 */
        var startTime = 0L
        /** 页面结束访问时间戳 */
        var endTime = 0L
        /** 页面类名 */
        var className = ""
        /** 页面名称 */
        var pageName = ""
    }

    /**
     * 页面监听器接口，定义页面进入和退出的回调方法
     */
    interface PageListener {
        /**
         * 页面开始回调
         *
         * @param className 页面类名
         * @param pageName 页面名称
         */
        fun onPageStart(className: String, pageName: String)

        /**
         * 页面结束回调
         *
         * @param className 页面类名
         * @param stayTime 页面停留时间（毫秒）
         * @param pageName 页面名称
         */
        fun onPageEnd(className: String, stayTime: Long, pageName: String)
    }
}
