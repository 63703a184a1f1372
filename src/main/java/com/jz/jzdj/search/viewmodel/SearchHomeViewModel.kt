/*
 * Loads the search home page's hot keywords and rank lists from SearchRepository and publishes
 * them as view-model lists in LiveData for the UI to observe. Both loads run only when
 * ConfigPresenter reports personalized content as enabled; otherwise the request is skipped and
 * the LiveData is left untouched. Each request awaits its repository call inside rxHttpRequest's
 * onRequest block and maps the response beans. Rank lists go through buildRankListVMs, which calls
 * buildTheaterItemVMs for each list, and that in turn uses getRankIconRes and joinClassNames.
 * Click handlers built into the rank items report analytics and then open the play detail screen.
 */
package com.jz.jzdj.search.viewmodel

import android.graphics.Color
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.search.vm.SearchRankListBean
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM
import com.jz.jzdj.search.vm.SearchRankListVM
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.search.vm.SearchTheaterClass
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SearchHomeViewModel : BaseViewModel() {

    /**
     * Set only by loadRankLists, and only when personalization is on.
     */
    val rankLists = MutableLiveData<List<SearchRankListVM>>()

    val hotWords = MutableLiveData<List<SearchHotWordVM>>()

    /**
     * Fallback text color for hot words whose fontColor is missing or cannot be parsed.
     */
    private val defTagLabelColor by lazy { "#666666".toColorInt() }


    fun loadHotSearchKeyWords() {
        // 只有个性化模式下才请求
        if(ConfigPresenter.isPersonalizeContentEnabled()){
            rxHttpRequest {
                onRequest = {
                    // 获取热未搜索关键字
                    val result = SearchRepository.getHotWords().await()
                    hotWords.value = result.list?.map {
                        // runCatching covers both a null fontColor, where the !! throws, and a
                        // string toColorInt cannot parse, falling back to defTagLabelColor.
                        val textColor = runCatching {
                            it.fontColor!!.toColorInt()
                        }.getOrNull() ?: defTagLabelColor
                        // bgColor arrives as a fraction in a string; a missing or non-numeric
                        // value gives 0.08.
                        val bgColor = it.bgColor?.toFloatOrNull() ?: 0.08f
                        // The background reuses the text color's RGB with the given fraction as
                        // alpha. For example, 0.08 gives (255 * 0.08).toInt() = 20, so #666666
                        // text gets a faint gray background.
                        SearchHotWordVM(
                            title = it.title,
                            iconUrl = it.image,
                            textColor = textColor,
                            bgColor = Color.argb(
                                (255 * bgColor).toInt(),
                                Color.red(textColor), Color.green(textColor), Color.blue(textColor))
                        )
                    }.orEmpty()
                }
                loadingType = 2
            }
        }
    }

    fun loadRankLists() {
        // 只有个性化模式下才请求
        if(ConfigPresenter.isPersonalizeContentEnabled()){
            rxHttpRequest {
                onRequest = {
                    // 获取排行数据
                    val result = SearchRepository.getRankList().await()
                    rankLists.value = buildRankListVMs(result)
                }
                loadingType = 2
            }
        }
    }

    private fun buildRankListVMs(
        lists: SearchRankListsBean,
    ): List<SearchRankListVM> {
        // Computed once and shared by every item in every rank list. Two thirds of ScreenUtils.getScreenWidth(), so
        // 1080 gives 720.
        val itemMinWidth = (ScreenUtils.getScreenWidth() * 0.667).toInt()
        // A null list from the server yields an empty list through orEmpty.
        return lists.list?.map {
            // The default colors apply only when the server omits them; a non-null string
            // toColorInt cannot parse throws here.
            SearchRankListVM(
                topBgImgUrl = it.topBackgroundImage,
                titleImgUrl = it.titleImage,
                strokeColor = (it.borderColor ?: "#FFF9F9").toColorInt(),
                bgColor = (it.backgroundColor ?: "#FFFEFD").toColorInt(),
                theaters = buildTheaterItemVMs(it, itemMinWidth),
                onItemClick = { _, theaterItem, _ ->
                    AnalyticsEvents.reportClick("page_search-theater-click", PageSourceTracker.getCurrentPageSource()) {
                        // These values are read from the clicked item, and the page source is read
                        // at click time rather than when the list is built.
                        putAnyValue("action", "click")
                        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                        putAnyValue("block", theaterItem.rankListName)
                        putAnyValue("element_type", "theater")
                        putAnyValue("element_id", theaterItem.id)
                        putAnyValue("block_args-id", theaterItem.rankId)
                    }
                    ShortVideoActivity2.routeToPlayDetail(theaterId = theaterItem.id, 13,
                        logParams = AnalyticsTracker.LogParams().apply {
                        // Here `it` is the rank list bean from the enclosing map, so the logged
                        // classification name is the rank list's name.
                        putAnyValue("clasification_name", it.name.orEmpty())
                    })
                },
            )
        }.orEmpty()
    }

    private fun buildTheaterItemVMs(
        rankList: SearchRankListBean,
        itemMinWidth: Int,
    ): List<SearchRankListTheaterItemVM> {
        // A rank list without theaters produces no items.
        val parents = rankList.theaterParentInfo ?: return emptyList()
        return parents.mapIndexed { index, item ->
            val rankNum = index + 1
            SearchRankListTheaterItemVM(
                itemMinWidth = itemMinWidth,
                rankListName = rankList.name.orEmpty(),
                rankNum = rankNum,
                rankNumBg = getRankIconRes(rankNum),
                id = item.theaterParentId,
                title = item.title,
                coverUrl = item.coverUrl,
                countDesc = item.numDesc,
                classesLabel = joinClassNames(item.classTwo),
                countDescLabelColor = (rankList.descColor ?: "#FF6A27").toColorInt(),
                countDescBgColor = (rankList.descBackgroundColor ?: "#FFF5F5").toColorInt(),
                countDescIconUrl = rankList.descIcon,
                rankId = rankList.id
            )
        }
    }

    private fun getRankIconRes(rankNum: Int): Int {
        // Ranks 1 to 3 get their own badge images, and every other rank shares
        // R.mipmap.icon_linear_num.
        return when (rankNum) {
            1 -> R.mipmap.icon_hot_grid_first
            2 -> R.mipmap.icon_hot_grid_second
            3 -> R.mipmap.icon_hot_grid_third
            else -> R.mipmap.icon_linear_num
        }
    }

    // Joins at most the first two class names with "/"
    private fun joinClassNames(classes: List<SearchTheaterClass>?): String {
        return when {
            // For example, names ["A", "B", "C"] give "A/B". A null name becomes an empty string,
            // so ["A", null] gives "A/".
            classes == null || classes.isEmpty() -> ""
            classes.size == 1 -> classes.first().classNameStr.orEmpty()
            else -> classes.take(2).map { it.classNameStr.orEmpty() }.joinToString("/")
        }
    }

}
