/*
 * Handles the retain dialog's later button: saves the title under its own key, dismisses the
 * dialog and finishes the activity without collecting.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog

class RetainLaterAction(
    private val title: String,
    private val activity: VideoCollectionDetailsActivity
) {
    fun onLaterConfirmed(dialog: CommonDialog?) {
        ConfigPresenter.saveString(title, title)
        dialog?.dismiss()
        activity.finish()
    }
}
