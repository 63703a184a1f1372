/*
 * Adds a CommonPermissionDialog fragment to a running activity and reports the permission as
 * refused. It then follows the reject dialog that appears. Its title and tip come from the
 * builder's fields, and its show callback fires. Its OK button closes it and starts the system
 * app-details settings screen for this package.
 */
package com.lib.base_module.permission

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lib.base_module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonPermissionDialogTest {

    @Test
    fun refusedPermissionShowsRejectDialogThatOpensTheAppSettings() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app theme is applied before setup() runs onCreate, since the theme has to be in
        // place before any views are inflated.
        controller.get().setTheme(com.jz.jzdj.R.style.AppTheme)
        val activity = controller.setup().get()
        var rejectShown = false
        val permissionDialog = CommonPermissionDialog.build {
            permissionRejectTitle = "相机权限未开启"
            permissionRejectDescribe = "请在设置中开启相机权限"
            onPermissionRejectShowCallback = { rejectShown = true }
        }
        // commitNow attaches the fragment synchronously, so it is added to the activity before
        // grantRefused is called.
        activity.supportFragmentManager.beginTransaction().add(permissionDialog, "permission").commitNow()

        permissionDialog.grantRefused(true, null)
        // Runs the work posted to the main thread, so the reject dialog is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val reject = ShadowDialog.getLatestDialog()
        assertTrue(reject.isShowing && rejectShown)
        assertEquals("相机权限未开启", reject.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("请在设置中开启相机权限", reject.findViewById<TextView>(R.id.tv_tip)!!.text.toString())

        reject.findViewById<TextView>(R.id.tv_ok)!!.performClick()

        assertFalse(reject.isShowing)
        // nextStartedActivity returns and consumes the next intent the activity started.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Uri.fromParts gives a package: URI naming this app, which the details screen uses to
        // pick the app.
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
    }
}
