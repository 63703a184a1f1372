/*
 * Holds one recommended theater item: its text, counts, tags and up_config lists, with a default
 * for each absent value.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class TheaterRecommendItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val mark_number: Int = 0,
    //为空时默认给 “0”，避免空展示
    val score: String = "0",
    val tags: ArrayList<TagBean> = arrayListOf(),
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val up_config: ArrayList<UpConfig> = arrayListOf(),
    val views_number: Int
)
