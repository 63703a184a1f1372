/*
 * Loads one ranking list for the page's parent tab and current sub-tab, then publishes it for
 * display. refreshData picks the theater or the collection request by the parent tab's tabType.
 * The matching loader turns each server entry into an item view model with a 1-based rank, a rank
 * badge and rank colour, and up to two count chips. The chips are tinted from the response's left
 * and right colours. pageVm must be assigned before refreshData is called, since both loaders read
 * it.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListCountDescVM
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListSubListPageVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest

class AllRankListCommonViewModel : BaseViewModel() {
    /**
     * Supplies the parent tab id, title and type and the optional current sub-tab used for each
     * request and copied into every item; reading it before assignment throws.
     */
    lateinit var pageVm: AllRankListSubListPageVM
    /**
     * Receives only non-empty results; an empty response leaves the previous list here.
     */
    val dataLiveData = MutableLiveData<List<Any>>()
    /**
     * Keeps the RGB bytes and replaces any alpha with 12/255, for chip backgrounds; for example
     * 0xFFFF6444 gives red 0xFF, green 0x64, blue 0x44 at alpha 12.
     */
    fun colorWithAlpha12(color: Int): Int {
        val red = (color shr 16) and 0xFF
        val green = (color shr 8) and 0xFF
        val blue = color and 0xFF
        return Color.argb(12, red, green, blue)
    }

    /**
     * Same channel extraction as colorWithAlpha12, but with alpha 25, for chip strokes.
     */
    fun colorWithAlpha25(color: Int): Int {
        val red = (color shr 16) and 0xFF
        val green = (color shr 8) and 0xFF
        val blue = color and 0xFF
        return Color.argb(25, red, green, blue) // 25 是 10% 的透明度（0.1 * 255 ≈ 25）
    }

    /**
     * Ranks 1 to 3 get black numbers; every other value, including 0 or negatives, gets grey
     * #666666.
     */
    fun getRankNumColor(rankNum: Int): Int {
        return if (rankNum == 1 || rankNum == 2 || rankNum == 3) {
            Color.BLACK
        } else {
            Color.parseColor("#666666")
        }
    }

    /**
     * Ranks 1, 2 and 3 get their own badge images; any other rank shares the common badge.
     */
    fun getRankIconRes(rankNum: Int): Int {
        return when(rankNum) {
            1 -> {
                R.mipmap.ic_rank_num_1_all_ranklist
            }
            2 -> {
                R.mipmap.ic_rank_num_2_all_ranklist
            }
            3 -> {
                R.mipmap.ic_rank_num_3_all_ranklist
            }
            else -> {
                R.mipmap.ic_rank_num_common_all_ranklist
            }
        }
    }
    /**
     * Requests the collection ranking for the parent tab and optional sub-tab, and suspends until
     * the response arrives.
     */
    private suspend fun loadCollectionData(dsl: HttpRequestDsl): List<AllRankListCollectionItemVM> {
        val result = TheaterRepository.rankingDetail(pageVm.parentTabVm.id, pageVm.currentSubTab?.id).await()
        val defaultColor = Color.parseColor("#FF6444")
        // Any exception while parsing the server colour falls back to #FF6444, so a bad value
        // cannot abort the load.
        val leftColor = runCatching { Color.parseColor(result.leftColor) }.getOrNull() ?: defaultColor
        val leftbgColor = colorWithAlpha12(leftColor)
        val leftborderColor = colorWithAlpha25(leftColor)
        val rightColor = runCatching { Color.parseColor(result.rightColor) }.getOrNull() ?: defaultColor
        val rightBgColor = colorWithAlpha12(rightColor)
        val rightBorderColor = colorWithAlpha25(rightColor)
        // Rank follows server order: index 0 becomes rank 1, index 9 becomes rank 10.
        val list = result.list.mapIndexed { index, t ->
            val rankNum = index + 1
            val leftDesc = t.leftDesc
            val rightDesc = t.rightDesc
            // Holds zero, one or two chips in left-then-right order; a null or blank description
            // produces no chip on that side.
            val counList = mutableListOf<AllRankListCountDescVM>()
            if (!leftDesc.isNullOrBlank()) {
                counList.add(
                    AllRankListCountDescVM(
                        countDesc = leftDesc,
                        countDescLabelColor = leftColor,
                        countDescBgColor = leftbgColor,
                        countDescStrokeColor = leftborderColor,
                        countDescIconUrl = result.leftIcon
                    )
                )
            }
            if (!rightDesc.isNullOrBlank()) {
                counList.add(
                    AllRankListCountDescVM(
                        countDesc = rightDesc,
                        countDescLabelColor = rightColor,
                        countDescBgColor = rightBgColor,
                        countDescStrokeColor = rightBorderColor,
                        countDescIconUrl = result.rightIcon
                    )
                )
            }
            // Carries the tab and sub-tab ids and names with each item, so every row knows which
            // list it came from.
            AllRankListCollectionItemVM(
                rankId = pageVm.parentTabVm.id,
                rankName = pageVm.parentTabVm.title,
                subTabId = pageVm.currentSubTab?.id,
                subTabName = pageVm.currentSubTab?.title,
                rankNum = rankNum,
                rankNumBg  = getRankIconRes(rankNum),
                rankNumColor = getRankNumColor(rankNum),
                id = t.setId,
                title = t.title,
                coverUrl = t.coverUrl,
                countDescVms = counList
            )
        }
        return list
    }
    /**
     * Mirrors loadCollectionData against the theater endpoint, and also maps the description and
     * the theme tags.
     */
    private suspend fun loadTheaterData(dsl: HttpRequestDsl): List<AllRankListTheaterItemVM> {
        val result = TheaterRepository.rankingTheaters(pageVm.parentTabVm.id, pageVm.currentSubTab?.id).await()
        val defaultColor = Color.parseColor("#FF6444")
        // Each side's colour falls back on its own, so a valid right colour is kept even when the
        // left one fails to parse.
        val leftColor = runCatching { Color.parseColor(result.leftColor) }.getOrNull() ?: defaultColor
        val leftbgColor = colorWithAlpha12(leftColor)
        val leftborderColor = colorWithAlpha25(leftColor)
        val rightColor = runCatching { Color.parseColor(result.rightColor) }.getOrNull() ?: defaultColor
        val rightBgColor = colorWithAlpha12(rightColor)
        val rightBorderColor = colorWithAlpha25(rightColor)
        val list = result.list.mapIndexed { index, t ->
            val rankNum = index + 1
            val leftDesc = t.leftDesc
            val rightDesc = t.rightDesc
            val counList = mutableListOf<AllRankListCountDescVM>()
            if (!leftDesc.isNullOrBlank()) {
                counList.add(
                    AllRankListCountDescVM(
                        countDesc = leftDesc,
                        countDescLabelColor = leftColor,
                        countDescBgColor = leftbgColor,
                        countDescStrokeColor = leftborderColor,
                        countDescIconUrl = result.leftIcon
                    )
                )
            }
            if (!rightDesc.isNullOrBlank()) {
                counList.add(
                    AllRankListCountDescVM(
                        countDesc = rightDesc,
                        countDescLabelColor = rightColor,
                        countDescBgColor = rightBgColor,
                        countDescStrokeColor = rightBorderColor,
                        countDescIconUrl = result.rightIcon
                    )
                )
            }
            // Uses t.id here, where the collection items use t.setId; a null theme becomes an
            // empty tag list.
            AllRankListTheaterItemVM(
                rankId = pageVm.parentTabVm.id,
                rankName = pageVm.parentTabVm.title,
                subTabId = pageVm.currentSubTab?.id,
                subTabName = pageVm.currentSubTab?.title,
                rankNum = rankNum,
                rankNumBg  = getRankIconRes(rankNum),
                rankNumColor = getRankNumColor(rankNum),
                id = t.id,
                title = t.title,
                coverUrl = t.coverUrl,
                desc = t.descrip,
                tags = t.theme.orEmpty(),
                countDescVms = counList
            )
        }
        return list
    }

    /**
     * Builds a fresh list from the server on each call; nothing is appended to earlier data.
     */
    fun refreshData() {
        rxHttpRequest {
            setOnRequest {
                // The when covers the theater and collection cases, so any new RankListType value
                // must get a branch and a loader here.
                val list: List<Any> = when(pageVm.parentTabVm.tabType) {
                    AllRankListActivity.RankListType.THEATER -> {
                        loadTheaterData(this@rxHttpRequest)
                    }
                    AllRankListActivity.RankListType.COLLECTION -> {
                        loadCollectionData(this@rxHttpRequest)
                    }
                }
                // An empty list sets requestDataEmpty and skips publishing, rather than posting an
                // empty list to observers.
                if (list.isEmpty()) {
                    requestDataEmpty = true
                } else {
                    dataLiveData.value = list
                }
            }
            setLoadingType(2)
        }
    }
}
