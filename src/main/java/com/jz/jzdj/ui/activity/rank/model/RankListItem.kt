/*
 * Holds one ranked theater entry parsed from JSON, with the JSON field class_two read into tags.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.google.gson.annotations.SerializedName

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RankListItem(
    val coverUrl: String,
    val title: String,
    val introduction: String,
    val numDesc: String, //今日热度值
    @SerializedName("class_two")
    val tags: List<RankTag>,

    val theaterId: Int,
    val parentId: Int
)
