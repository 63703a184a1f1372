/*
 * Describes one tab by id and tab string, with an optional title; JSON-annotated and Parcelable.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable

import gsonannotator.common.AutoJsonAdapter

import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabBean(
    val id: Int,
    val tab: String,
    val title: String?,
) : Parcelable
