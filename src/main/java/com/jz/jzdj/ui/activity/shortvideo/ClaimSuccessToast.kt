/*
 * Shows a centered toast with the success icon and a fixed claim-success message.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import com.jz.jzdj.R
import com.lib.common.util.Toaster

// 顶层函数: 领取成功提示
internal fun showClaimSuccessToast() {
    Toaster.show("领取成功", false,
        R.mipmap.icon_toast_success,
        Gravity.CENTER)
}
