/*
 * Shows a fixed success-message toast with the success icon.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.R
import com.lib.common.util.Toaster

internal fun MainActivity.showGetNewWelfareSucceedToast(){
    Toaster.show(
        "领取成功", false, R.mipmap.icon_toast_success, 17
    )
}
