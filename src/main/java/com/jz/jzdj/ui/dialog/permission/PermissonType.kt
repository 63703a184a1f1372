package com.jz.jzdj.ui.dialog.permission

/**
 * The permissions whose purpose CommonPermissionAlertDialog explains; type is the dialog's tag
 * and the key of its texts.
 */
enum class PermissonType(val type: String) {
    PERMISSON_CALENDAR("calendar"),
    PERMISSON_CAMEAR("camera"),
    PERMISSON_STORAGE("storage"),
}
