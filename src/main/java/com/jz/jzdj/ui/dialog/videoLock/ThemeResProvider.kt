/*
 * Declares a single read-only theme resource id for implementers to expose.
 */
package com.jz.jzdj.ui.dialog.videoLock

interface ThemeResProvider {
    val themeResId: Int
}
