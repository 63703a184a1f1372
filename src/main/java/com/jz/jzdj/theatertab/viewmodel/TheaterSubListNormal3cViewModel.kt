/*
 * Loads paged theater lists from TheaterRepository.homePage, filtered by the selected category,
 * the joined secondary ids and the selection mode, and turns each page into item view models.
 * refreshData requests page 1, resets page and totalCount, then either publishes the items to
 * contentLiveData or sets requestDataEmpty. loadMoreData requests page + 1 and posts its items to
 * footerLiveData. Both use buildPageItems, and both set refreshStateLiveData to whether the server
 * reports more pages.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TabListThemeVM
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListNormal3cViewModel : TheaterSubListBaseViewModel() {


    /**
     * The index defaults to -1, and theme members are built with that default, so only top-level
     * theaters get a position.
     */
    fun createTheaterItem(
        bean: TabListTheaterBean, index: Int = -1
    ): TabListNormalTheaterItemVM {
        return TabListNormalTheaterItemVM(
            id = bean.id,
            imgUrl = bean.coverUrl,
            title = bean.title,
            numLabel = bean.episodeProgressText,
            tagUrl = bean.tags?.firstOrNull()?.picture,
            playNum = bean.playAmountStr,
            themeStr = bean.theme,
            showId = bean.showId
        ).apply {
            this.position = index
        }
    }

    /**
     * page advances only after a successful response, so a failed request leaves it unchanged:
     * from page 3 it asks for page 4 and stays at 3 on error.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val pageData = TheaterRepository.homePage(
                    theaterClassId = selectedCateId,
                    theaterSecondaryClassIds = joinSelectedIds(),
                    pageNum = nextPage,
                    pageSize = pageSize,
                    argSingleType = selectionMode
                ).await()
                refreshStateLiveData.value = !pageData.isEnd
                page = nextPage
                footerLiveData.value = buildPageItems(pageData, true)
            }
            // On error the flag is set to true, the same value a non-final page produces.
            onError = {
                refreshStateLiveData.value = true
            }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            // totalCount is reset before buildPageItems runs, so positions restart at 1 on every
            // refresh.
            onRequest = {
                val pageData = TheaterRepository.homePage(
                    theaterClassId = selectedCateId,
                    theaterSecondaryClassIds = joinSelectedIds(),
                    pageNum = 1,
                    pageSize = pageSize,
                    argSingleType = selectionMode
                ).await()
                emptyStateLiveData.value = false
                refreshStateLiveData.value = !pageData.isEnd
                page = 1
                totalCount = 0
                val items = buildPageItems(pageData, false)
                if (items.isEmpty()) {
                    // An empty first page leaves contentLiveData untouched and only sets this
                    // flag.
                    requestDataEmpty = true
                } else {
                    contentLiveData.value = items
                }
            }
            loadingType = 2
            onError = {
                emptyStateLiveData.value = false
                refreshStateLiveData.value = false
            }
        }
    }
    /**
     * Example with totalCount at 0 and entries [Theater, Theme with 2 theaters, Theater, other]:
     * the theaters get positions 1 and 2, the theme's theaters keep -1, and the unknown entry is
     * dropped.
     */
    private fun buildPageItems(
        theatersPageBean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): List<Any> {
        val rawList = theatersPageBean.list.orEmpty()
        // Entries with a null payload or an unrecognised type map to null and are removed.
        val resultList = rawList.mapNotNull { item ->
            when (item.type) {
                "Theater" -> item.theater?.let { theater ->
                    totalCount++
                    return@mapNotNull createTheaterItem(theater, totalCount)
                }
                "Theme" -> item.theme?.let { theme ->
                    return@mapNotNull TabListThemeVM(
                        themeId = theme.id,
                        title = theme.title,
                        desc = theme.descrip,
                        bgImg = theme.bgImage,
                        theaters = theme.list?.map { createTheaterItem(it) }.orEmpty()
                    )
                }
                else -> null
            }
        }.toMutableList()
        //最后一页显示底部提示
        if (theatersPageBean.isEnd && (resultList.isNotEmpty() || isLoadMore)) {
            // The footer is added only when the page is non-empty or is a load-more, so an empty
            // final first page stays empty and refreshData treats it as no data.
            resultList.add(EmptyVM())
        }
        return resultList
    }
}
