/*
 * Parcelable tab model that bundles the tab's type, header image URL, rule text and sub-tabs, so
 * one tab can be passed as a single parcel.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import com.jz.jzdj.theatertab.view.AllRankListActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRankListTabVM(
    val id: Int,
    val title: String,
    val isHot: Boolean,
    val tabType: AllRankListActivity.RankListType,
    val isDefault: Boolean,
    val topBgImgUrl: String,
    val subTabs: List<AllRankListSubTabVM>,
    val ruleDesc: String?
) : Parcelable
