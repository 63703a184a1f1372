/*
 * Checks that PageSourceTracker keeps one page name per added TagProvider and reports the last two
 * added as the current and the previous source.
 */
package com.jz.jzdj.log

import com.jz.jzdj.app.presenter.TagProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageSourceTrackerTest {

    /** An activity names its page by getTag(); a fragment, whose getTag() is its FragmentManager tag, by pageTag. */
    @Test
    fun recordsActivitiesByTagAndFragmentsByPageTag() {
        val activity = object : TagProvider {
            override fun getTag(): String = "page_splash"
        }
        // This object's getTag() returns a manager-style tag, so the expected "page_me" shows that
        // pageTag, not getTag(), names this source.
        val fragment = object : TagProvider {
            override fun getTag(): String? = "f0"
            override val pageTag: String get() = "page_me"
        }
        // Order matters: the later addition becomes the current source and the earlier one the
        // previous source.
        PageSourceTracker.addPageSource(activity)
        PageSourceTracker.addPageSource(fragment)
        assertEquals("page_me", PageSourceTracker.getCurrentPageSource())
        assertEquals("page_splash", PageSourceTracker.getPreviousPageSource())
    }
}
