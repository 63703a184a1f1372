/*
 * JSON model of a tab-list operation slot: an id, an image and a jump link.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListOperationBean(
    val id: Int,
    val image: String?,
    val jumpLinks: String?
)
