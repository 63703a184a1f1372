package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable as JSON text, like the other privilege classes.
 */
data class DrawPrivilege(
    val is_disable_down_slide: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeJson(this)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<DrawPrivilege>()
    }
}
