/*
 * Handles the retain dialog's confirm button: saves the title under its own key, dismisses the
 * dialog, asks the view model to collect the collection and reports the click.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog

class RetainCollectAction(
    private val title: String,
    private val activity: VideoCollectionDetailsActivity
) {
    fun onCollectConfirmed(dialog: CommonDialog?) {
        // This is the same write the later button makes, so both choices leave the same saved
        // entry.
        ConfigPresenter.saveString(title, title)
        dialog?.dismiss()
        activity.viewModel.doCollection(
            activity.collectionId,
            true
        )
        AnalyticsEvents.trackClick("theater_collection_feed-collect_collection_pop_add-click", PageSourceTracker.getCurrentPageSource(),CollectClickReport(activity)::fillCollectClickReport)
    }
}
