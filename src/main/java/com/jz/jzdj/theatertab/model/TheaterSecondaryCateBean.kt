/*
 * Secondary category id and name, JSON-mapped and Parcelable for Bundle passing.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class TheaterSecondaryCateBean(
    val id: Int,
    val className: String?
): Parcelable
