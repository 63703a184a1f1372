/*
 * Carries a count, a string list and a transfer flag as a Parcelable for Android components.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportContBean(
    var count: Int = 0,     //举报次数
    var emcp_list: ArrayList<String> = arrayListOf(),
    var isTransfer: Boolean = true   //true:可转增,false:不可转增
):Parcelable
