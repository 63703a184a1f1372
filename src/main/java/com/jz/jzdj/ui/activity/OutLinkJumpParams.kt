package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.outlink.OutLinkInfo
import com.jz.jzdj.log.AnalyticsTracker

class OutLinkJumpParams(private val info: OutLinkInfo) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        addOutLinkParams(params)
    }

    /**
     * Adds theaterParentId and setId as theater_id and set_id, with source fixed to link.
     */
    fun addOutLinkParams(reportAction: AnalyticsTracker.LogParams) {
        reportAction.putAnyValue("theater_id", info.theaterParentId)
        reportAction.putAnyValue("set_id", info.setId)
        reportAction.putAnyValue("source", "link")
    }
}
