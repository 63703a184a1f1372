/*
 * Holds the settings that CommonPermissionDialog reads: the permissions to request, texts for the
 * tips and reject dialogs, and callbacks for show, dismiss and grant events.
 */
package com.lib.base_module.permission

import android.content.DialogInterface

class Builder {
    /**
     * 需要申请的权限
     */
    var permissions: Array<String>? = null

    /**
     * 弹窗标题
     */
    var permissionTitle: String? = null

    /**
     * 弹窗描述
     */
    var permissionDescribe: String? = null

    /**
     * 拒绝权限弹窗标题
     */
    var permissionRejectTitle: String? = null

    /**
     * 拒绝权限弹窗描述
     */
    var permissionRejectDescribe: String? = null

    /**
     * 拒绝权限弹窗展现回调
     */
    var onPermissionRejectShowCallback: (() -> Unit)? = null

    /**
     * 需要权限弹窗展示回调
     */
    var onPermissionShowCallback: (() -> Unit)? = null

    /**
     * 弹窗消失回调
     */
    var onDismiss: ((dialog: DialogInterface) -> Unit)? = null
    /**
     * Called with true only after a system request returned all granted, with false when
     * everything was already held, and not called at all on denial.
     */
    var onGrantedCallback: ((grant: Boolean) -> Unit)? = null
}
