package com.jz.jzdj.ui.dialog.permission

/**
 * The permissions whose explanation CommonPermissionAlertDialog shows; type is the dialog's key
 * and fragment tag.
 */
enum class PermissonType(val type: String) {
    PERMISSON_CALENDAR("calendar"),
    PERMISSON_CAMEAR("camera"),
    PERMISSON_STORAGE("storage")
}
