package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable through the generated Parcelize code, like the other privilege classes.
 */
@Parcelize
data class DrawPrivilege(
    val is_disable_down_slide: Int
):Parcelable
