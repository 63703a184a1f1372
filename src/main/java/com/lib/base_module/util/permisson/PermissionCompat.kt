package com.lib.base_module.util.permisson

import android.Manifest
import android.os.Build

object PermissionCompat {
    /** The permission that reading the album's images needs on this system version. */
    @JvmStatic
    val albumImagePermission: String
        get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
}
