package com.jz.jzdj

import android.util.TypedValue
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own resource package, made by aapt, is the one that Robolectric loads. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    @Test
    fun appThemeResolvesItsColoursFromTheAppsResources() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        assertEquals(context.getColor(R.color.colorAccent), value.data)
    }
}
