/*
 * A Parcelable holder of two string flags, each defaulting to "A".
 */
package com.jz.jzdj.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestConfigBean(
    var xxxType: String = "A",
    var agg_sdk_new: String = "A",
):Parcelable
