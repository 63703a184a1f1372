/*
 * Theater entry within a collection group; classTwo has no default, so every constructor call must
 * pass it explicitly.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CollectionTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total: Int = 0,
    var isOver: Int = 0,
    var coverUrl: String? = "",
    var num: Int = 0,
    var currentNum: Int = 0,
    var introduction: String? = "",
    var classTwo: ArrayList<LabelBean>?
)
