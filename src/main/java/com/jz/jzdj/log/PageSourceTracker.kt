/*
 * Keeps a short, most-recent-first history of page tags, so callers can read the current page and
 * the one before it.
 */
package com.jz.jzdj.log

import android.text.TextUtils
import com.jz.jzdj.app.presenter.TagProvider
import com.lib.common.ext.logWarn

object PageSourceTracker {

    const val NOT_SET_VALUE = "not set"

    val instance: PageSourceTracker
        get() = this

    fun getCurrentPage(default: String = ""): String = getCurrentPageSource(default)

    // Most recent page first.
    private val pageSources = arrayListOf<String>()

    fun addPageSource(page: TagProvider) {
        val name = page.pageTag
        if (TextUtils.isEmpty(name)) return
        if (NOT_SET_VALUE == name) return
        // Consecutive duplicates are skipped, so reopening the same page does not push out the
        // previous one.
        if (getCurrentPageSource() == name) return
        logWarn("add page source page:$name", "PageSourcePresent")
        pageSources.add(0, name)
        // The list is trimmed once it reaches ten entries, so at most nine tags are kept: adding a
        // tenth drops the oldest.
        if (pageSources.size >= 10) {
            pageSources.removeLast()
        }
    }

    fun getCurrentPageSource(default: String = ""): String {
        return if (pageSources.isEmpty()) {
            default
        } else {
            pageSources[0]
        }
    }

    /**
     * Index 1 is the page before the current one; with one entry or none, the default is returned.
     */
    fun getPreviousPageSource(default: String = ""): String {
        return if (pageSources.size < 2) {
            default
        } else {
            pageSources[1]
        }
    }
}
