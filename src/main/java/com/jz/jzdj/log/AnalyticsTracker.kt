/*
 * Collects analytics events and hands them to LogReporter. track builds a LogParams map from the
 * caller's block, adds ab_id and last_page, and passes the LogInfo to enqueueOrSend. While the
 * volatile enabled flag is false, events wait in a blocking queue, or are dropped in simple mode.
 * Once enabled, events go straight to LogReporter.store. initialize gives LogReporter its
 * remote-config settings, and enabling drains the queue in arrival order.
 */
package com.jz.jzdj.log

import com.google.gson.reflect.TypeToken
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.gson
import com.lib.common.ext.toJsonString
import java.net.URLDecoder
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

object AnalyticsTracker {
    @Volatile
    private var enabled = false
    private val lazyQueue = LinkedBlockingQueue<LogInfo>()

    fun initialize() {
        // Once the tracker is enabled, whether by this method or by a direct setEnabled(true),
        // later calls do nothing.
        if (enabled) return
        val logConfig = LogConfig(
            debug = false,
            serverInterval = RemoteConfig.getValue<Long>("log_interval", 0L),
            serverMaxTriggerLimit = RemoteConfig.getValue<Int>("log_max_trigger_limit", 0)
        )
        LogReporter.init(logConfig)
        // Enabling comes after init, so buffered events reach a configured LogReporter before
        // flush runs.
        setEnabled(true)
        LogReporter.flush()
    }

    fun flushLazyQueue() {
        if (enabled && lazyQueue.isNotEmpty()) {
            LogReporter.log("flush size: ${lazyQueue.size}, lazy queue: $lazyQueue")
            // Buffered events are taken out of the buffer and stored in arrival order.
            val drained = ArrayList<LogInfo>()
            // Events offered during or after the drain stay queued until a later flush.
            lazyQueue.drainTo(drained)
            for (ite in drained) {
                LogReporter.store(ite)
            }
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
        if (value) {
            flushLazyQueue()
        }
    }

    fun track(
        eventId: String,
        pageId: String,
        eventType: ActionType,
        block: (LogParams.() -> Unit)? = null,
    ) {
        if (eventId.isEmpty()) {
            return
        }
        // The caller's block runs first, so the ab_id and last_page set below overwrite any keys
        // of the same name; last_page is empty until two pages have been recorded.
        val params = LogParams().apply { block?.invoke(this) }
        params.put("ab_id", ABTestPresenter.getAbId())
        params.put("last_page", PageSourceTracker.getPreviousPageSource())
        enqueueOrSend(LogInfo(eventId, pageId, eventType.type, params))
    }

    // Until the tracker is enabled, events are buffered, except in simple mode where they are dropped.
    fun enqueueOrSend(info: LogInfo) {
        if (enabled) {
            LogReporter.store(info)
        } else {
            if (!ConfigPresenter.isSimpleModel()) {
                lazyQueue.offer(info)
                // Checked again because enabled may become true after the first check; otherwise
                // this event could stay queued until something calls flushLazyQueue again.
                if (enabled) flushLazyQueue()
            }
        }
    }


    /**
     * Backed by an insertion-ordered map, so keys keep the order they were put in.
     */
    class LogParams : MutableMap<String, String> {
        private val store: MutableMap<String, String> = linkedMapOf()

        fun putAnyValue(key: String, value: Any?) {
            // A null value is stored as the text null, unlike put below, which leaves it out.
            put(key, value.toString())
        }

        /** params["key"] = value, for a value of any type: its text is stored. */
        operator fun set(key: String, value: Any?) = putAnyValue(key, value)

        // put with a number or flag stores its text; a null value is left out.
        fun put(key: String, value: Any?): String? = value?.let { put(key, it.toString()) }

        // Merges a URL-encoded JSON object of string pairs into these params.
        fun putAllFromJson(json: String?) {
            if (json.isNullOrEmpty()) return
            try {
                // For example, %7B%22a%22%3A%221%22%7D decodes to {"a":"1"} and adds a=1; any
                // decode or parse error is printed and swallowed.
                val actualJson = URLDecoder.decode(json, "UTF-8")
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                val map = gson.fromJson<HashMap<String, String>>(actualJson, type)
                putAll(map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override val size: Int get() = store.size
        override val keys: MutableSet<String> get() = store.keys
        override val values: MutableCollection<String> get() = store.values
        override val entries: MutableSet<MutableMap.MutableEntry<String, String>> get() = store.entries
        override fun isEmpty(): Boolean = store.isEmpty()
        override fun containsKey(key: String): Boolean = store.containsKey(key)
        override fun containsValue(value: String): Boolean = store.containsValue(value)
        override operator fun get(key: String): String? = store[key]
        override fun put(key: String, value: String): String? = store.put(key, value)
        override fun remove(key: String): String? = store.remove(key)
        override fun putAll(from: Map<out String, String>) = store.putAll(from)
        override fun clear() = store.clear()

        /**
         * Renders the params as JSON text rather than in map notation.
         */
        override fun toString(): String = toJsonString()
    }
}
