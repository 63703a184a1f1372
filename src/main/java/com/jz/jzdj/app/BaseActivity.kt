/*
 * Provides an abstract activity base with suspend-based permission checks, page-visit analytics
 * and a resume hook for subclasses. checkPermissions suspends until the system permission dialog
 * answers through one shared callback. checkNotificationPermission builds on it, and when the
 * request cannot show a dialog it opens notification settings and reads the result once the
 * activity resumes again. onResume records start times that onPause turns into a page-duration
 * event. onPageResumed runs on every resume except the first.
 */
package com.jz.jzdj.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Choreographer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.app.presenter.TagProvider
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.util.NotificationHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(mContentViewResource: Int) :
    BaseViewModelActivity<VM, V>(mContentViewResource), TagProvider {

    private var resumeTimeSeconds: Long = 0
    var resumeElapsedMs = 0L
    /**
     * Holds the resume action of the pending checkPermissions request; it clears itself before
     * resuming the coroutine.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private val activityDelegate = ActivityDelegate()
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * activity result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { callback ->
            permissionCallback?.invoke(callback.all { it.value })
        }


    override fun setViewModelID(): Int =
        14

    /**
     * onPause treats this sentinel, or an empty tag, as a page that is not tracked.
     */
    override fun getTag(): String = "not set"

    open fun shouldApplyWindowBackground(): Boolean = true
    open fun isTransitionEnabled(): Boolean = true

    private suspend fun openNotificationPageResumeResult(
        continuation: CancellableContinuation<Boolean>
    ) {
        // The activity leaves for the settings screen here.
        NotificationHelper.openNotificationSettings(this)
        awaitBackgroundWithTimeout()
        // Waits until the user comes back and the activity resumes, then reports the notification
        // state at that moment.
        lifecycleScope.launchWhenResumed {
            if (!NotificationUtils.areNotificationsEnabled()) {
                continuation.resume(false)
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * 检查通知权限
     * @param request 是否主动请求，默认true，如果没有权限，则先请求权限弹窗。
     * @param skipSettingsPage 如果没有权限，是否跳过设置页，若true没有权限则直接返回。若false，权限弹窗被拒绝后打开设置页进行权限开启，默认false。
     */
    suspend fun checkNotificationPermission(
        request: Boolean = true, skipSettingsPage: Boolean = false
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (NotificationUtils.areNotificationsEnabled()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            if (!request) {
                continuation.resume(false)
                return@suspendCancellableCoroutine
            }

            lifecycleScope.launch {
                var granted = false
                var denied = false

                // Below API 33 there is no runtime notification permission to ask for, so the only
                // remaining route is the settings page.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    denied = true
                } else {
                    val permission = Manifest.permission.POST_NOTIFICATIONS
                    // Rationale is read before and after the request. If it is false both times
                    // and the permission is still not granted, no dialog could be shown, so the
                    // request is treated as denied. If the user refuses once, rationale turns true
                    // afterwards and the call returns false without opening settings.
                    val shouldShowRationaleBefore = shouldShowRequestPermissionRationale(permission)
                    granted = checkPermissions(arrayOf(permission))
                    val shouldShowRationaleAfter = shouldShowRequestPermissionRationale(permission)
                    if (!granted && !shouldShowRationaleBefore && !shouldShowRationaleAfter) {
                        denied = true
                    }
                }

                // The settings page opens only when the request was denied and skipSettingsPage is
                // false.
                if (skipSettingsPage || !denied) {
                    continuation.resume(granted)
                } else {
                    openNotificationPageResumeResult(continuation)
                }
            }
        }
    }

    suspend fun checkPermissions(
        permissions: Array<String>,
        request: Boolean = true
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val hasPermissions = permissions.map {
                ContextCompat.checkSelfPermission(this, it)
            }.all { it == PackageManager.PERMISSION_GRANTED }
            if (hasPermissions) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }
            if (request) {
                permissionCallback = {
                    permissionCallback = null
                    continuation.resume(it)
                }
                permissionLauncher.launch(permissions)
            } else {
                continuation.resume(false)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // 上报首次启动
        AppStartTrack.reportFirstActivityCreate(TAG)
        if (shouldApplyWindowBackground()) {
            // 在下一帧设置窗口背景
            Choreographer.getInstance().postFrameCallback {
                window.setBackgroundDrawableResource(R.color.common_window_background)
            }
        }
        super.onCreate(savedInstanceState)
        activityDelegate.handleOutLink(this)
    }


    /**
     * Starts true so the first onResume does not call onPageResumed. Setting it again suppresses
     * one more callback.
     */
    var skipNextResume = true

    open fun onPageResumed() {
        // 非首次 resume 时回调
    }

    override fun onPause() {
        super.onPause()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // This turns the resume timestamp into the visible time in milliseconds. For example,
        // resume at 10000 and pause at 25000 give 15000, until the next onResume overwrites it.
        resumeElapsedMs = elapsedRealtime - resumeElapsedMs
        if (TextUtils.isEmpty(getTag()) || "not set" == getTag()) {
            return
        }
        // Whole seconds are compared, so resume at 10900 ms and pause at 12100 ms give 12 − 10 =
        // 2.
        val duration = ((elapsedRealtime / 1000 - resumeTimeSeconds) ).toInt()
        // Zero-second visits and visits of a day or longer are not reported.
        if (duration <= 0 || duration >= 86400) {
            return
        }
        AnalyticsEvents.trackAction("action_page_duration", getTag()) {
            put("action", "page_leave")
            put("page", getTag())
            putAnyValue("page_duration", duration)
            putAnyValue("action_args-duration", duration)
        }
    }

    override fun onResume() {
        AppStartTrack.reportFirstActivityShow(TAG)
        PageSourceTracker.addPageSource(this)
        // Timestamps are taken before super.onResume so onPause measures from this point.
        resumeElapsedMs = SystemClock.elapsedRealtime()
        resumeTimeSeconds = resumeElapsedMs / 1000
        super.onResume()

        // 首次 resume 不回调 onPageResumed
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        onPageResumed()
    }
}
