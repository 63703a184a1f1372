/*
 * Loads pages of theater-tab content through TheaterRepository.homePage and turns each page into
 * list item view-models. refreshData always requests page 1 and resets the shared page and
 * totalCount state. loadMoreData requests the page after the current one. mapPageItems numbers
 * theater items through totalCount, so positions continue across pages until the next refresh.
 * After each success, refreshStateLiveData is set to whether more pages remain.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.TabListOperationBean
import com.jz.jzdj.theatertab.model.TabListOperationItemVM
import com.jz.jzdj.theatertab.model.TabListStaggeredTheaterItemVM
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListStaggered2cViewModel : TheaterSubListBaseViewModel() {

    /**
     * The page counter advances only after the response arrives, so a failed request leaves page
     * unchanged and the next call asks for the same page again.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val pageData = TheaterRepository.homePage(
                    selectedCateId,
                    joinSelectedIds(),
                    nextPage,
                    pageSize,
                    selectionMode,
                ).await()
                refreshStateLiveData.value = !pageData.isEnd
                page = nextPage
                footerLiveData.value = mapPageItems(pageData)
            }
            onError = {
                refreshStateLiveData.value = true
            }
        }
    }

    /**
     * totalCount is reset before mapping, so theater positions restart at 1. A page with no
     * mappable items sets requestDataEmpty and leaves contentLiveData unchanged.
     */
    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val pageData = TheaterRepository.homePage(
                    selectedCateId,
                    joinSelectedIds(),
                    1,
                    pageSize,
                    selectionMode,
                ).await()
                emptyStateLiveData.value = false
                refreshStateLiveData.value = !pageData.isEnd
                page = 1
                totalCount = 0
                val items = mapPageItems(pageData)
                if (items.isEmpty()) {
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
     * Without an index the position stays -1. Only the first tag's picture is used, and it is null
     * when tags is null or empty.
     */
    fun toTheaterItem(bean: TabListTheaterBean, index: Int = -1): TabListStaggeredTheaterItemVM =
        TabListStaggeredTheaterItemVM(
            id = bean.id,
            imgUrl = bean.coverUrl,
            title = bean.title,
            desc = bean.descrip,
            numLabel = bean.episodeProgressText,
            tagUrl = bean.tags?.firstOrNull()?.picture,
            playNum = bean.playAmountStr,
            collectNum = bean.likeNumStr,
            ranklistStr = bean.rankingStr,
            heatValueStr = bean.heatValueStr,
            scoreStr = bean.scoreStr,
            waitUpdateNumStr = bean.waitUpdateNumStr,
            showId = bean.showId,
        ).also {
            it.position = index
        }

    fun toOperationItem(bean: TabListOperationBean): TabListOperationItemVM =
        TabListOperationItemVM(
            id = bean.id,
            imgUrl = bean.image,
            scheme = bean.jumpLinks,
        )

    /**
     * A null list yields an empty result. Items with an unknown type or a null payload are
     * dropped. With totalCount at 0, a page of Theater, Operation, Theater gives positions 1 and
     * 2, because operation items use no number.
     */
    private fun mapPageItems(theatersPageBean: TabListTheatersPageBean): List<Any> {
        val items = theatersPageBean.list ?: return emptyList()
        return items.mapNotNull { item ->
            when (item.type) {
                "Theater" -> item.theater?.let {
                    totalCount++
                    toTheaterItem(it, totalCount)
                }

                "Operation" -> item.operation?.let(::toOperationItem)
                else -> null
            }
        }
    }
}
