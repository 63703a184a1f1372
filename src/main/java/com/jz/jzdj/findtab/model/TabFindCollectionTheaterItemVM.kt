/*
 * Display model for one theater tile that carries its collection's position and its own position
 * for tracking. Each instance builds its own exposeHelper, whose action sends a show event with
 * the collection id, both positions and the theater id.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabFindCollectionTheaterItemVM(
    /**
     * 合集位置
     */
    val traceCollectionIndex: Int,
    /**
     * 合集Id
     */
    val collectionId: Int,
    /**
     * 合集中剧位置
     */
    val traceIndex: Int,
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a fresh
     * helper; the page source is read each time the action runs, not at construction.
     */
    val exposeHelper = ExposeEventHelper(onExposeAction = {
        AnalyticsEvents.trackShow(
            eventName = "page_plaza-theater_collection-theater-show",
            pageSource = PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "show")
            putAnyValue("page", "page_plaza")
            putAnyValue("block", "theater_collection")
            putAnyValue("block_args-collection_id", collectionId)
            // block_args-position is the collection's position, while element_args-position is the
            // theater's position inside that collection.
            putAnyValue("block_args-position", traceCollectionIndex)
            putAnyValue("element_type", "theater")
            putAnyValue("element_id", id)
            putAnyValue("element_args-position", traceIndex)
        }
    })
}
