/*
 * Forwards a bottom-ad refresh callback to the activity's bottom-ad update.
 */
package com.jz.jzdj.ui.activity.collection

class BottomAdUpdateAction(private val activity: VideoCollectionDetailsActivity) {

    fun onBottomAdRefresh() {
        activity.updateBottomAd(true)
    }
}
