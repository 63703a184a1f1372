/*
 * Shows a centred success toast with an icon and leaves any toast already on screen in place.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import com.jz.jzdj.R
import com.lib.common.util.Toaster

internal fun showClaimSuccessToast() {
    Toaster.showWithDefaults(
        text = "领取成功",
        replaceLastToast = false,
        res = R.mipmap.icon_toast_success,
        gravity = Gravity.CENTER
    )
}
