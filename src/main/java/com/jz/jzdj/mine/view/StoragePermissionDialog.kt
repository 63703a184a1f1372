/*
 * Asks for storage access through the shared permission-dialog base, picking the permissions to
 * request by Android version. tryShow() skips the dialog and calls onConfirm when access is
 * already held; otherwise it shows this dialog, whose onStart runs the permission check. The
 * overridden hooks show an explanatory alert, a go-to-settings prompt on refusal, and report the
 * outcome through onResult and onConfirm. Both child dialogs live in childFragmentManager, so
 * closeAlertPop finds the alert by its tag.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast

// 权限弹框
class StoragePermissionDialog : BasePermissionDialog() {
    // 权限授权结果，是否拒绝
    var onResult: ((Boolean) -> Unit)? = null

    // 权限授权后，去选择文件
    var onConfirm: (() -> Unit)? = null

    // 要申请的权限
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * On Android 13 and later, the image and video media permissions replace the legacy
         * external storage read/write pair.
         */
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
    else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 权限提醒弹框
     */
    override fun showAlertPop() {
        val permissonType = PermissonType.PERMISSON_STORAGE
        CommonPermissionAlertDialog.create(permissonType).apply {
            // The analytics event is reported when the alert is dismissed, with element_type set
            // to storage.
            dismissCallback = {
                AnalyticsEvents.reportShow(
                    eventName = "pop_permission_apply_show_view",
                    pageSource = PageSourceTracker.getCurrentPageSource()
                ) {
                    putAnyValue("element_type","storage")
                }
            }
            // The tag PERMISSON_STORAGE.type is what closeAlertPop uses to find and close this
            // alert.
            show(childFragmentManager, permissonType.type)
        }
    }

    /**
     * 拒绝授权
     */
    override fun grantRefused(refused: Boolean,onDismiss: (() -> Unit)?) {
        // The settings prompt appears only on refusal; the confirm button sends the user to the
        // system permission settings.
        if (refused) {
            CommonDialog.build {
                setTitle("储存权限申请")
                setMessage("请前往「手机系统-设置-${getString(R.string.app_name)}-权限」中开启存储权限，以正常使用相关功能")
                setCancelButton("取消" to { dialog -> dialog?.dismiss() })
                setConfirmButton("去设置" to { dialog ->
                    dialog?.dismiss()
                    context?.let {
                        PermissionHelper.goSysPermissionSettingCompat(it)
                    }
                })
            }.apply {
                // onDismiss runs only when the settings prompt closes, not on the non-refused
                // path.
                setDismissListener { onDismiss?.invoke() }
                setCreateCallback {
                    AnalyticsEvents.reportShow(
                        eventName = "pop_permission_apply_set_view",
                        pageSource = PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("element_type","storage")
                    }
                }
                show(childFragmentManager, "go_setting_dialog")
            }
        }
        // onResult fires on every call, right after the prompt is shown rather than after it
        // closes.
        onResult?.invoke(refused)
    }

    fun tryShow(fm: FragmentManager) {
        // 已授权存储空间权限，直接回调
        if (checkSelfPermissionResult(permissions)) {
            onConfirm?.invoke()
            return
        }
        show(fm, "camera_permission_request")
    }

    /**
     * 授权后回调
     */
    override fun granted(isGranted: Boolean) {
        if (isGranted) {
            "已允许存储空间权限，请开始选择".showToast()
        }
        // onConfirm runs whether or not access was granted; only the toast depends on isGranted.
        onConfirm?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Running the check in onStart repeats it each time the dialog starts again.
        checkSelfPermission(permissions)
    }

    fun tryDismiss() {
        // Dismissing only while the dialog is showing avoids calling dismiss on a dialog that is
        // not displayed.
        if (this@StoragePermissionDialog.dialog?.isShowing == true) {
            dismiss()
        }
    }

    override fun closeAlertPop() {
        val alertPop =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_STORAGE.type) as? CommonPermissionAlertDialog
        // Closes the alert first, then this dialog itself.
        alertPop?.dismiss()
        tryDismiss()
    }
}
