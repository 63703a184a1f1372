/*
 * Pairs a list of FindTabBean entries with a defaultSelectId; nothing here checks that the id
 * occurs in the list.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable

import gsonannotator.common.AutoJsonAdapter

import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabsConfigBean(
    val list: List<FindTabBean>,
    val defaultSelectId: Int
) : Parcelable
