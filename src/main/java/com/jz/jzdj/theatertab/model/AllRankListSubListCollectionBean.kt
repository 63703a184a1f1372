/*
 * Holds the collections listed under one second-level ranking tab, together with the optional
 * icons and text colours for the list's left and right sides.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListSubListCollectionBean(
    /**
     * 合集的列表
     */
    val list: List<AllRankListCollectionBean>,

    /**
     * 榜单的左侧的icon
     */
    val leftIcon: String?,

    /**
     * 榜单的左侧背景的字色
     */
    val leftColor: String?,

    /**
     * 榜单的右侧的icon
     */
    val rightIcon: String?,

    /**
     * 榜单的右侧的字色
     */
    val rightColor: String?,
)
