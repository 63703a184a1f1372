/*
 * Dismisses the shared loading dialog for a bridge call.
 */
package com.jz.jzdj.ui.activity

import com.lib.common.ext.dismissLoadingDialog

internal fun hiddenLoading() {
    dismissLoadingDialog()
}
