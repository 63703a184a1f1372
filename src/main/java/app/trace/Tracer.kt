/*
 * Only report is required, and the other hooks do nothing by default.
 */
package app.trace

import androidx.collection.ArrayMap

interface Tracer {
    fun start() {}
    fun report(trace: Trace)
    fun updateHeaders(headers: ArrayMap<String, Any>) {}
    fun init() {}
    fun setUserUniqueID(id: String) {}
}
