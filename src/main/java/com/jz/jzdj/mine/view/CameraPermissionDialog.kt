/*
 * A dialog fragment that requests the camera permission and reports the result through
 * grantedCallback and refusedCallback. tryShow skips the fragment and fires grantedCallback at
 * once when the permission is already held; otherwise it shows the fragment, and onStart starts
 * the check in BasePermissionDialog. granted, grantRefused, showAlertPop and closeAlertPop
 * override that base class. The alert is added to childFragmentManager under the camera type's
 * tag, which lets closeAlertPop find and dismiss it. On a refusal that should point the user to
 * settings, a second dialog offers to open the system permission settings.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper

class CameraPermissionDialog : BasePermissionDialog() {
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Invoked from tryShow when the permission is already held, and from granted.
     */
    var grantedCallback: (() -> Unit)? = null
    /**
     * Receives the showAndShowCancel flag passed to grantRefused.
     */
    var refusedCallback: ((Boolean) -> Unit)? = null


    override fun closeAlertPop() {
        // Uses the same tag that showAlertPop used, so it only finds an alert this fragment added.
        val alertDialog =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CAMEAR.type) as? CommonPermissionAlertDialog
        alertDialog?.dismiss()
        tryDismiss()
    }

    override fun grantRefused(showAndShowCancel: Boolean, afterPermi: (() -> Unit)?) {
        // When false, no settings dialog is shown and only refusedCallback runs.
        if (showAndShowCancel)
            CommonDialog.build {
                this.title = "相机权限申请"
                this.message =
                    "请前往「手机系统-设置-${getString(com.jz.jzdj.R.string.app_name)}-权限」中开启相机权限，以正常使用相关功能"
                this.cancelButton = "取消" to {
                    it?.dismiss()
                }
                this.confirmButton = "去设置" to {
                    it?.dismiss()
                    context?.let { ctx ->
                        PermissionHelper.goSysPermissionSettingCompat(ctx)
                    }
                }
            }.apply {
                this.setDismissListener {
                    // afterPermi runs when the settings dialog's dismiss listener fires, whichever
                    // button closed it.
                    afterPermi?.invoke()
                }
                this.setCreateCallback {
                    AnalyticsEvents.instance.reportShow(
                        "pop_permission_apply_set_view",
                        PageSourceTracker.instance.getCurrentPageSource()
                    ) {
                        putAnyValue("element_type", "camera")
                    }
                }
            }.show(childFragmentManager, "go_setting_dialog")

        // Runs right after the settings dialog is asked to show, not after it closes.
        refusedCallback?.invoke(showAndShowCancel)
    }

    fun tryShow(manager: FragmentManager) {
        val ckh = checkSelfPermissionResult(permissions)
        if (ckh) {
            grantedCallback?.invoke()
            return
        }
        show(manager, "camera_permission_request")
    }

    override fun granted(showLocation: Boolean) {
        grantedCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        checkSelfPermission(permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showAlertPop() {
        PermissonType.PERMISSON_CAMEAR.apply {
            CommonPermissionAlertDialog.create(this).apply {
                // The pop_permission_apply_show_view event is sent from dismissCallback, so it is
                // reported when the alert is dismissed.
                dismissCallback = {
                    AnalyticsEvents.instance.reportShow(
                        "pop_permission_apply_show_view",
                        PageSourceTracker.instance.getCurrentPageSource()
                    ) {
                        putAnyValue("element_type", "camera")
                    }
                }
            }
                .show(childFragmentManager, this.type)
        }
    }

    fun tryDismiss() {
        // Dismisses only while the dialog is showing, so a call before show or a repeated call
        // does nothing.
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }
}
