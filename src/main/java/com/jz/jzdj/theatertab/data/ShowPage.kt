/*
 * Three nullable Boolean flags, each tied to a page and marked for JSON adapting.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ShowPage(
    val pageCollect: Boolean?,
    val pageMe: Boolean?,
    val pageTheater: Boolean?,
)
