package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can go into a Bundle.
 */
@Parcelize
data class AdPrivilege(
    val ad_bottomfeed_privilege: Int,
    val ad_detailpgdraw_privilege: Int,
    val ad_homepgdraw_privilege: Int,
    val ad_collect_bottomfeed_privilege: Int
):Parcelable
