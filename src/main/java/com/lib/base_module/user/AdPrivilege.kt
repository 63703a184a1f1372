package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable as JSON text, so instances can go into a Bundle.
 */
data class AdPrivilege(
    val ad_bottomfeed_privilege: Int,
    val ad_detailpgdraw_privilege: Int,
    val ad_homepgdraw_privilege: Int,
    val ad_collect_bottomfeed_privilege: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeJson(this)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AdPrivilege>()
    }
}
