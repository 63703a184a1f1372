/*
 * Groups optional ad and draw privileges with a use flag, and parcels the whole object as JSON
 * text like the nested classes.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

data class VipPrivilege(
    val ad_privilege: AdPrivilege?,
    val draw_privilege: DrawPrivilege?,
    val use_vip_privilege: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeJson(this)

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR = jsonCreator<VipPrivilege>()
    }
}
