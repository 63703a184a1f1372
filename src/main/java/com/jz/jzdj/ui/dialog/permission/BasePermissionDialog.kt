/*
 * Runs a runtime permission request for a dialog fragment and passes each outcome to hooks that a
 * subclass supplies. checkSelfPermission first removes the permissions that are already held. If
 * any permissions remain, it calls showAlertPop and starts the system request. Otherwise it closes
 * the alert and reports granted(false). The launcher's result goes to onPermissionResult, which
 * calls granted(true) or grantRefused. It closes the alert right away, except when a permission
 * can no longer be asked for; in that case closing is handed over as a callback.
 */
package com.jz.jzdj.ui.dialog.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.ext.logWarn

/**
 * - 基础权限对话框，封装权限检查和请求的通用逻辑
 *
 * 权限相关的弹窗继承此类，统一处理：
 * - 权限检查流程：检查 -> 请求 -> 结果回调
 * - 权限结果处理：已授予/被拒绝/不再询问
 *
 */
abstract class BasePermissionDialog : BaseDialogFragment(){
    /**
     * 权限请求 Launcher
     *
     * 注册在 Fragment 初始化时，统一处理权限请求结果
     * 使用 RequestMultiplePermissions 合约支持批量请求
     */
    private val requestMultiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The launcher is registered as a property initializer, so registration happens while
            // the fragment is being constructed, which the Activity Result API requires before the
            // fragment starts.
            permissions ->
        onPermissionResult(permissions)
    }

    companion object{
        /**
         * - 权限结果处理逻辑
         *
         * 处理流程：
         * 1. 检查是否有权限被拒绝
         * 2. 若被拒绝，检查是否有"不再询问"的权限
         * 3. 根据情况回调 granted/grantRefused
         *
         * @param permissions 权限请求结果映射，key=权限名，value=是否授予
         */
        private fun BasePermissionDialog.onPermissionResult(permissions: Map<String, Boolean>) {
            // option becomes true when a denied permission has no rationale to show, which after a
            // denial means the system will not ask again; optionHandle then carries the deferred
            // closeAlertPop.
            var option = false
            var optionHandle: () -> Unit = {}
            if (permissions.containsValue(false)) {
                // 存在权限被拒绝
                for ((permissionKey, isGranted) in permissions) {
                    if (!isGranted) {
                        // The loop stops at the first such permission. For example, if the only
                        // denied permission still allows a rationale, option stays false and the
                        // ordinary refusal branch runs.
                        if (!shouldShowRequestPermissionRationale(permissionKey)) {
                            // 权限被永久拒绝（用户勾选"不再询问"）
                            option = true
                            optionHandle = {
                                closeAlertPop()
                            }
                            break
                        }
                    }
                }
                if (!option) {
                    // 普通拒绝
                    closeAlertPop()
                    grantRefused(option, null)
                } else {
                    // 永久拒绝，引导去系统设置
                    grantRefused(option, optionHandle)
                }
            } else {
                // 全部授权成功
                closeAlertPop()
                // true marks that a system request was made and every permission came back
                // granted, while the path with nothing to request passes false.
                granted(true)
            }

        }

    }

    /**
     * 检查自身权限
     *
     * 遍历权限列表，找出未授予的权限并发起请求
     *
     * @param permission 需要申请的权限列表
     */
    fun checkSelfPermission(permission: Array<out String>) {
        val permissionsToRequest = ArrayList<String>()
        for (permissionItem in permission) {
            // Each permission is checked on its own, so only the missing ones are requested; an
            // empty input array leads straight to granted(false).
            if (!checkSelfPermissionResult(arrayOf(permissionItem))) {
                permissionsToRequest.add(permissionItem)
            }
        }

        logWarn("permissionsToRequest:${permissionsToRequest.size}","zdg")
        if (permissionsToRequest.isNotEmpty()) {
            // 存在未授予的权限，展示提示并请求
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(permissionsToRequest.toTypedArray())
        }else{
            //已经授权
            closeAlertPop()
            granted(false)
        }
    }

    /**
     * 检查权限授予结果
     *
     * @param permissions 待检查的权限列表
     * @return true=全部已授予，false=存在未授予或无 Context
     */
    fun checkSelfPermissionResult(permissions: Array<out String>): Boolean {
        // Without an attached context, the let yields null and the comparison with true turns it
        // into false; with a context, an empty array counts as granted because all() on an empty
        // list is true.
        return context?.let { appContext ->
            permissions.map {
                ContextCompat.checkSelfPermission(appContext, it)
            }.let {
                it.all { permissionState -> permissionState == PackageManager.PERMISSION_GRANTED }
            }
        } == true
    }

    // ========== 以下为子类需实现的抽象方法 ==========

    /** 显示权限提示弹窗 */
    abstract fun showAlertPop()
    /** 关闭权限提示弹窗 */
    abstract fun closeAlertPop()
    /** 权限被授予的回调 */
    abstract fun granted(isGranted: Boolean)

    /**
     * 权限被拒绝的回调
     *
     * @param flag 是否为"不再询问"的永久拒绝
     * @param handle 处理回调，永久拒绝时用于关闭权限提示弹窗
     */
    abstract fun grantRefused(flag: Boolean, handle: (() -> Unit)?)
}
