/*
 * Holds one collection entry in a ranking list, with its id, title, cover image and two optional
 * description texts shown next to it.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListCollectionBean(
    /**
     * 合集的ID
     */
    val setId: Int,

    /**
     * 合集的标题
     */
    val title: String?,

    /**
     * 片单的封面
     */
    val coverUrl: String?,

    /**
     * 合集可以绑定两个固定入参进行展示
     */
    val leftDesc: String?,

    /**
     * 合集可以绑定两个固定入参进行展示
     */
    val rightDesc: String?,
)
