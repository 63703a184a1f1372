/*
 * Checks runtime permissions and, when any is missing, asks for them while suspending the caller
 * until the user answers. The launcher is registered when the object is constructed, which
 * androidx requires before the activity reaches STARTED. checkPermissions stores a one-shot
 * permissionCallback and launches the request. The launcher's result handler then passes an
 * all-granted flag to that callback, which resumes the suspended call.
 */
package com.lib.base_module.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionUseCase(private val activity: AppCompatActivity) {

    /**
     * The launcher reduces the result map to a single flag that is true only if every entry was
     * granted.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.all { it.value }
            permissionCallback?.invoke(allGranted)
        }

    private var permissionCallback: ((Boolean) -> Unit)? = null

    val lifecycleScope: LifecycleCoroutineScope get() = activity.lifecycleScope

    /**
     * 检查权限，如果没有权限则请求
     * @param permissions 需要检查的权限数组
     * @param request 是否发起请求
     * @return 权限是否已授予
     */
    suspend fun checkPermissions(
        permissions: Array<String>,
        request: Boolean = true
    ): Boolean {
        // An empty array counts as all granted, so it returns true without any request.
        val allGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) return true
        if (!request) return false

        // The callback clears itself before resuming, so no later result can reach this finished
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            permissionCallback = { granted ->
                permissionCallback = null
                continuation.resume(granted)
            }
            requestPermissionsLauncher.launch(permissions)
        }
    }
}
