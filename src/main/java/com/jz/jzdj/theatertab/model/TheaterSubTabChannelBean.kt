/*
 * Titled group of secondary categories, Parcelable because each listed category is Parcelable too.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class TheaterSubTabChannelBean(
    val title: String?,
    val list: List<TheaterSecondaryCateBean>?
): Parcelable
