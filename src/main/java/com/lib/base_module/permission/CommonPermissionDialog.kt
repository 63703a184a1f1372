/*
 * Runs a runtime permission request as a frameless dialog fragment configured by a Builder. build
 * stores the Builder, and tryShow shows the fragment only when some permission is missing. onStart
 * then checks each permission, shows a tips dialog as a child fragment and launches the system
 * request for the missing ones. The launcher result either reports success through
 * onGrantedCallback, closes quietly on plain denial, or shows CommonPermissionRejectDialog for a
 * permanent denial and closes once it is dismissed. Every callback is read from the stored
 * Builder, so nothing fires if it is null.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.base_module.R
import com.lib.base_module.util.permisson.PermissionHelper

class CommonPermissionDialog : AppCompatDialogFragment() {
    private var dialogBuilder: Builder? = null

    private val TAG = "CommonPermissionDialog"


    // A permission denied with "don't ask again" shows the reject dialog that leads to system settings
    private val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.containsValue(false)) {
            // Scans results in map order; the first permission that is denied while no rationale
            // should be shown counts as permanently denied.
            for ((key, value) in result) {
                if (!value && !shouldShowRequestPermissionRationale(key)) {
                    grantRefused(true) {
                        closeAlertPop()
                    }
                    // Returning here leaves the tips dialog and this fragment open until the
                    // reject dialog is dismissed, and shows that dialog once even when several
                    // permissions qualify.
                    return@registerForActivityResult
                }
            }
            // Plain denial: everything closes and onGrantedCallback is not called.
            closeAlertPop()
            grantRefused(false, null)
        } else {
            closeAlertPop()
            granted(true)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super creates the dialog for it to apply.
        setStyle(STYLE_NO_FRAME, R.style.common_permission_dialog)
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                dialogBuilder?.onPermissionShowCallback?.invoke()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start of the fragment; a null Builder or null permissions skips the check.
        dialogBuilder?.permissions?.let { checkSelfPermission(it) }
    }


    private fun showAlertPop() {
        var dialog = CommonPermissionTipsDialog()
        dialog.title = dialogBuilder?.permissionTitle
        dialog.describe = dialogBuilder?.permissionDescribe
        dialog.show(childFragmentManager, TAG)
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogBuilder?.onDismiss?.invoke(dialog)
    }

    private fun tryDismiss() {
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    internal fun closeAlertPop() {
        // Closes the child tips dialog found by TAG, then this fragment only if its dialog is
        // showing.
        var dialog = childFragmentManager.findFragmentByTag(TAG) as? CommonPermissionTipsDialog
        dialog?.dismiss()
        tryDismiss()
    }

    /**
     * Returns true only when every permission is granted; without an attached context it returns
     * false, so unattached checks count as missing.
     */
    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        val context = context ?: return false
        return permissions.map { permission ->
            ContextCompat.checkSelfPermission(
                context, permission
            )
        }.all {
            it == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkSelfPermission(permissions: Array<String>) {
        val requestPermissions = mutableListOf<String>()
        // Collects only the missing permissions; for example, with camera granted and microphone
        // denied, only microphone is requested.
        permissions.forEach {
            if (!checkSelfPermissionResult(arrayOf(it))) {
                requestPermissions.add(it)
            }
        }
        if (requestPermissions.isNotEmpty()) {
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(requestPermissions.toTypedArray())
        } else {
            // Nothing is missing, so it closes and reports false, meaning no system request was
            // made.
            closeAlertPop()
            granted(false)
        }
    }

    fun tryShow(manager: FragmentManager) {
        if (dialogBuilder == null) return
        // A null or empty permission array does nothing and fires no callback.
        dialogBuilder?.permissions?.let {
            if (it.isNotEmpty()) {
                if (checkSelfPermissionResult(it)) {
                    dialogBuilder?.onGrantedCallback?.invoke(false)
                } else {
                    show(manager, "camera_permission_request")
                }
            }
        }
    }

    fun grantRefused(show: Boolean, closeCallback: (() -> Unit)?) {
        if (show) {
            val context = context
            if (context != null) {
                val dialog = CommonPermissionRejectDialog(context)
                dialog.title = dialogBuilder?.permissionRejectTitle
                dialog.content = dialogBuilder?.permissionRejectDescribe
                dialog.onConfirmClick = {
                    dialog.dismiss()
                    PermissionHelper.goSysPermissionSettingCompat(context)
                }
                dialog.setOnDismissListener {
                    closeCallback?.invoke()
                }
                dialog.setOnShowListener {
                    dialogBuilder?.onPermissionRejectShowCallback?.invoke()
                }
                dialog.show()
                return
            }
            // Without a context no dialog is shown, but closeCallback still runs so the caller can
            // close.
            closeCallback?.invoke()
        }
    }

    private fun granted(requestPermission: Boolean) {
        dialogBuilder?.onGrantedCallback?.invoke(requestPermission)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the fragment is already added, when the manager is destroyed, or when
        // its context is a destroyed Activity.
        if (isAdded) return
        if (manager.isDestroyed) return
        val activity = context
        if (activity is Activity && activity.isDestroyed) {
            return
        }
        super.show(manager, tag)
    }

    companion object {
        /**
         * Applies the lambda to a new Builder and keeps it for later calls, e.g. build {
         * permissions = arrayOf(...) }.tryShow(manager).
         */
        fun build(builder: (Builder.() -> Unit)): CommonPermissionDialog {
            return CommonPermissionDialog().apply {
                dialogBuilder = Builder().also { builder(it) }
            }
        }
    }
}
