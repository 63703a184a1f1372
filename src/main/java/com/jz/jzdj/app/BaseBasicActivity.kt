/*
 * Base activity that sets the window background on the next frame and records each resume with
 * PageSourceTracker. It calls onResumed on every resume except the first. It also offers suspend
 * checks for notification and runtime permissions. Each check suspends until the answer is known.
 * The notification check waits for the user to come back from the settings screen. The runtime
 * check waits for permissionLauncher's result, handed over through permissionCallback.
 */
package com.jz.jzdj.app

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.TagProvider
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.util.NotificationHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class BaseBasicActivity<VM : BaseViewModel, V : ViewDataBinding> :
    BaseViewModelActivity<VM, V>, TagProvider {

    /**
     * Starts true and is cleared on the first onResume, so later resumes can be told apart from
     * the first one.
     */
    var firstResume = true


    constructor(mContentViewResource: Int) : super(mContentViewResource)



    /**
     * 是否在启动时设置窗口背景
     */
    open fun shouldSetWindowBackground(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The background is set in a frame callback, so the change happens at the next frame
        // rather than during creation.
        if (shouldSetWindowBackground()) {
            // 在下一帧回调中设置窗口背景
            Choreographer.getInstance().postFrameCallback {
                window.setBackgroundDrawableResource(R.color.common_window_background)
            }
        }

        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        // The page is recorded before super.onResume, on every resume including the first.
        PageSourceTracker.addPageSource(this)
        super.onResume()

        // The first resume only clears the flag; the second, third and later resumes each call
        // onResumed.
        if (this.firstResume) {
            this.firstResume = false
        } else {
            onResumed()
        }

    }

    /**
     * 除了第一次，之后每次resume回调
     */
    open fun onResumed() {
    }

    /**
     * Resolves to true at once if notifications are enabled, and to false if they are not and
     * request is false. Otherwise it opens the notification settings and resolves only after the
     * activity resumes again.
     */
    suspend fun checkNotificationPermission(request: Boolean = true): Boolean =
        suspendCancellableCoroutine { cont ->
            if (NotificationUtils.areNotificationsEnabled()) {
                cont.resume(true)
            } else {
                if (request) {
                    NotificationHelper.openNotificationSettings(this)
                    // The activity is stopped while settings is shown, so the state is read only
                    // after returning to the foreground.
                    lifecycleScope.launch {
                        // 跳转到设置页面时，activity会stopped,等它重新resume之后判断是否获得权限
                        awaitBackgroundWithTimeout()
                        // The coroutine waits until the activity is RESUMED, then reports the
                        // permission state as it is at that moment.
                        lifecycleScope.launchWhenResumed {
                            cont.resume(NotificationUtils.areNotificationsEnabled())
                        }
                    }
                } else {
                    cont.resume(false)
                }
            }
        }

    /**
     * Resolves to true when every permission is already granted. Otherwise it either fails at once
     * or asks through permissionLauncher, depending on request.
     */
    suspend fun checkPermissions(permissions: Array<String>, request: Boolean = true) =
        suspendCancellableCoroutine { cont ->
            val checkResults = permissions.map {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            // An empty array passes this check, so it resolves to true without asking.
            if (checkResults.all { it }) {
                cont.resume(true)
            } else {
                if (request) {
                    // The continuation is resumed later by the launcher's result handler.
                    permissionCallback = { cont.resume(it) }
                    permissionLauncher.launch(permissions)
                } else {
                    cont.resume(false)
                }
            }
        }

    /**
     * Holds the pending result handler for the most recent checkPermissions request. It is set to
     * null once a result arrives.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered as a property initializer, so the launcher exists at construction, before the
     * activity starts.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val allGranted = map.entries.all { it.value }
            permissionCallback?.invoke(allGranted)
            permissionCallback = null
        }


    /**
    * ViewModel's BRid 用于 DataBinding 实例化 [mDataBinding]
    */
   override fun setViewModelID(): Int {
    return 14
   }

    /**
     * Final, so subclasses cannot replace this tag.
     */
    final override fun getTag(): String = "not set"

}
