/*
 * Reads the status bar height once, on first access, through the app context.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.util.AppUiUtils
import com.lib.common.ext.getAppContext

private val statusBarHeight by lazy {
    AppUiUtils.getStatusBarHeight(getAppContext())
}
