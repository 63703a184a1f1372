/*
 * Shows the network error string as a toast only when the given flag is false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.R
import com.lib.common.ext.showToast as toast

internal fun showNetworkErrorToast(isSuccess: Boolean, activity: ShortVideoActivity2) {
    if (!isSuccess) {
        activity.getString(R.string.network_error_toast).toast()
    }
}
