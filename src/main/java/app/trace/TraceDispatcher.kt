/*
 * Passes each Tracer call to every registered tracer in list order, and guards init and start so
 * each runs only once.
 */
package app.trace

import androidx.collection.ArrayMap

object TraceDispatcher : Tracer {
    private var started = false
    private var initialized = false
    private var tracers = ArrayList<Tracer>()
    override fun start() {
        if (started) return // 防止重复初始化
        for (tracer in tracers) {
            tracer.start()
        }
        started = true
    }

    override fun report(trace: Trace) {
        for (tracer in tracers) {
            tracer.report(trace)
        }
    }

    override fun updateHeaders(headers: ArrayMap<String, Any>) {
        for (tracer in tracers) {
            tracer.updateHeaders(headers)
        }
    }

    fun addTracers(list: ArrayList<Tracer>) {
        // Only the first non-empty list is accepted, so tracers added after init or start have
        // already run are never initialized or started by them.
        if (tracers.size == 0) {
            tracers.addAll(list)
        }
    }

    override fun init() {
        if (initialized) return // 防止重复初始化
        for (tracer in tracers) {
            tracer.init()
        }
        initialized = true
    }

    override fun setUserUniqueID(id: String) {
        for (tracer in tracers) {
            tracer.setUserUniqueID(id)
        }
    }

}
