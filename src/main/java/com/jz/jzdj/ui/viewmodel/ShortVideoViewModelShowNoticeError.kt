package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.ThrowableExt
import com.lib.common.ext.showToast

/**
 * Shows any failure passed in as a toast of the message derived from it.
 */
internal object ShortVideoViewModelShowNoticeError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        ThrowableExt.errorMessage(it).showToast()
    }
}
