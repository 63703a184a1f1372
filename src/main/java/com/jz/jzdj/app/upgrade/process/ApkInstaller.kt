/*
 * Opens the system installer for a downloaded APK. installApk checks the path and the file, then
 * builds a URI: a FileProvider content URI on Android N and later, or a file URI before that. It
 * grants read access and starts an ACTION_VIEW intent with the package-archive MIME type. It
 * returns true only when startActivity succeeds; each failure shows the same install-failed toast
 * and returns false.
 */
package com.jz.jzdj.app.upgrade.process

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.jz.jzdj.R
import com.lib.common.ext.showToast
import java.io.File

internal class ApkInstaller {

    private fun grantInstallPermissions(context: Context, intent: Intent, uri: Uri) {
        // API 33 added the ResolveInfoFlags overload; older levels use the int flag form.
        val resInfoList: List<ResolveInfo> =
            if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            } else {
                context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            }
        // Every activity that can handle the intent gets read access to the URI, in addition to
        // the flag added to the intent below.
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun installApk(path: String?, context: Context): Boolean {
        if (path.isNullOrEmpty()) {
            showToast(context.getString(R.string.apk_install_failed))
            return false
        }
        val apkFile = File(path)
        if (!apkFile.exists()) {
            showToast(context.getString(R.string.apk_install_failed))
            return false
        }
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws.
            FileProvider.getUriForFile(context, "${context.packageName}.provider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the caller passes the application context, not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        grantInstallPermissions(context, intent, uri)
        try {
            context.startActivity(intent)
            return true
        } catch (_: ActivityNotFoundException) {

        }
        showToast(context.getString(R.string.apk_install_failed))
        return false
    }
}
