/*
 * Shows the loading dialog over a themed AppCompatActivity and checks that it belongs to that
 * activity and shows the given message. It then closes the dialog through the top-level
 * dismissLoadingDialog, which takes no activity.
 */
package com.lib.common.ext

import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import com.lib.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingExtTest {

    @Test
    fun loadingDialogShowsOverTheActivityWithItsMessageAndGoes() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.jz.jzdj.R.style.AppTheme)
        val activity = controller.setup().get()

        activity.showLoadingDialog("加载中...")

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A dialog's context can be a wrapper around the activity, so it is unwrapped before
        // comparing.
        assertEquals(activity, dialog.context.findActivity())
        assertEquals("加载中...", dialog.findViewById<TextView>(R.id.loading_tips)!!.text.toString())

        dismissLoadingDialog()

        assertFalse(dialog.isShowing)
        // The helper's own showing state must be cleared as well as the dialog closed.
        assertFalse(isLoadingDialogShowing())
    }
}
