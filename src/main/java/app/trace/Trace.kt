/*
 * Trace is an event record with private setters, so only Builder2 fills its fields. Builder2
 * collects a code, name, type, page id and parameters. Calls run in this order: Builder2.send,
 * build, Trace.send, then TraceDispatcher.report, which passes the trace to every registered
 * tracer.
 */
package app.trace

import androidx.collection.ArrayMap

class Trace {
    var eventCode: String? = null
        private set
    var eventName: String? = null
        private set
    var type: String? = null
        private set
    var pageId: String? = null
        private set
    var params = ArrayMap<String, Any>()
        private set
    fun send() {
        TraceDispatcher.report(this)
    }

    override fun toString(): String {
        return "Trace: eventCode=$eventCode, eventName=$eventName, eventType=$type, pageId=$pageId, params=$params"
    }


    /**
     * An empty code is used when none is passed.
     */
    class Builder2(val code: String = "") {
        private var eventType: String? = null
        private var eventName: String? = null
        private var pageId: String? = null
        private var params = ArrayMap<String, Any>()

        fun send() {
            build().send()
        }

        fun build(): Trace {
            val trace = Trace()
            trace.eventCode = code
            trace.eventName = eventName
            trace.type = eventType
            trace.pageId = pageId
            // The built trace shares this builder's map, so entries put after build() also appear
            // in that trace.
            trace.params = params
            return trace
        }

        fun setEventName(name: String?): Builder2 {
            this.eventName = name
            return this
        }

        fun setPageId(page: String): Builder2 {
            this.pageId = page
            return this
        }

        fun putInt(k: String, v: Int): Builder2 {
            params[k] = v
            return this
        }

        fun putLong(k: String, v: Long): Builder2 {
            params[k] = v
            return this
        }

        fun putString(k: String, v: String?): Builder2 {
            // A null string is skipped, which leaves any earlier value under that key in place.
            if (v != null) {
                params[k] = v!!
            }
            return this
        }

        fun putBoolean(k: String, v: Boolean): Builder2 {
            params[k] = v
            return this
        }

        fun putAll(params: Map<String, Any?>): Builder2 {
            for ((key, value) in params) {
                // Entries with an empty key or a null value are dropped; for example, "a" to 1, ""
                // to 2 and "b" to null adds only a=1.
                if (key.isNotEmpty() && value != null) {
                    this.params[key] = value
                }
            }
            return this
        }

        fun setEventType(type: String?): Builder2 {
            this.eventType = type
            return this
        }
    }
}
