/*
 * Serves as a function object that fills analytics LogParams with a page name followed by every
 * top-level key of the given JSON.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class ReportParamsFiller(
    private val page: Ref.ObjectRef<String>,
    private val json: JSONObject
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(map: AnalyticsTracker.LogParams) {
        // page.element is read each time invoke runs, so the value seen is the current one rather
        // than the one at construction.
        map.putAnyValue("page", page.element)
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val get = json.get(key)
            map.putAnyValue(key, get)
        }
    }
}
