/*
 * Loads pages of theaters for a tab list and turns each page into item view models. refreshData
 * fetches page 1, resets page and totalCount, then publishes the items to contentLiveData or flags
 * an empty result. loadMoreData fetches page + 1 and publishes the items to footerLiveData. Both
 * go through buildPageItems, which numbers theater items from the shared totalCount, so a refresh
 * must reset that count before building. followOrUnfollowTheater wraps a follow request in a
 * suspending call and posts a FollowChangeEvent when it succeeds.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.theatertab.model.TabListNormal3cWithTopItemVM
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TabListTitleItemVM
import com.jz.jzdj.theatertab.model.TabListTopItemVM
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage as getErrorMessage
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

class TheaterSubListNormal3cWithTopViewModel : TheaterSubListBaseViewModel() {

    /**
     * Example: a first page whose vipExclusive has a theater, with three list entries of which one
     * is not "Theater", gives a star title, a top item, a hot title and two theater items indexed
     * 1 and 2, plus an EmptyVM if isEnd.
     */
    private fun buildPageItems(
        theatersPageBean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): List<Any> {
        val list = mutableListOf<Any>()

        // Only on the first page: the VIP exclusive title and its theater go on top
        if (!isLoadMore) {
            theatersPageBean.vipExclusive?.let {
                val theaterBean = it.theater
                if (theaterBean != null) {
                    list.add(TabListTitleItemVM(it.titleStar, it.titleStarIcon))
                    list.add(toCollectableTheaterItem(theaterBean, it.isCollection))
                }
            }
        }

        // A null or empty list adds nothing here, not even the hot title.
        theatersPageBean.list?.takeIf { items -> items.isNotEmpty() }?.also {

            if (!isLoadMore) {
                theatersPageBean.vipExclusive?.also { vipExclusiveBean ->
                    if (vipExclusiveBean.theater != null) {
                        list.add(TabListTitleItemVM(vipExclusiveBean.titleHot, vipExclusiveBean.titleHotIcon))
                    }
                }
            }
            list.addAll(
                it.mapNotNull { tabListTheaterItemBean ->
                    if (tabListTheaterItemBean.type == "Theater") {
                        tabListTheaterItemBean.theater?.let { theaterBean ->
                            totalCount += 1
                            toTheaterItem(theaterBean, totalCount)
                        }
                    } else null
                }
            )
        }
        val returnList = list.toMutableList()
        // An empty first page that is also the end gets no end marker and stays empty, which lets
        // refreshData set requestDataEmpty instead.
        if (theatersPageBean.isEnd && (returnList.isNotEmpty() || isLoadMore)) {
            returnList.add(EmptyVM())
        }
        return returnList
    }

    /**
     * Items built without an index keep -1.
     */
    private fun toTheaterItem(theaterBean: TabListTheaterBean, index: Int = -1): TabListNormal3cWithTopItemVM {
        return TabListNormal3cWithTopItemVM(

            theaterBean.id,
            theaterBean.coverUrl,
            theaterBean.title,
            theaterBean.descrip,
            theaterBean.tags?.firstOrNull()?.picture,
            theaterBean.play_uv_7day_string,
            theaterBean.theme,
            theaterBean.showId,
            isVipTheater = theaterBean.payType == 1
        ).apply {
            itemIndex = index
        }
    }

    /**
     * A null isCollection counts as not collected, and only payType 1 marks the theater as VIP.
     */
    private fun toCollectableTheaterItem(theaterBean: TabListTheaterBean, isCollection: Boolean?): TabListTopItemVM {
        return TabListTopItemVM(
            theaterBean.id,
            theaterBean.coverUrl,
            theaterBean.title,
            theaterBean.descrip,
            theaterBean.tags?.firstOrNull()?.picture,
            theaterBean.play_uv_7day_string,
            theaterBean.theme,
            theaterBean.showId,
            isCollected = isCollection == true,
            isVipTheater = theaterBean.payType == 1
        )
    }

    /**
     * page advances only after the request returns, so a failed load asks for the same page next
     * time. On error the refresh state is set to true.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val theatersPageBean = TheaterRepository.homePage(
                    selectedCateId,
                    joinSelectedIds(),
                    nextPage,
                    pageSize,
                    selectionMode
                ).await()
                refreshStateLiveData.value = !theatersPageBean.isEnd
                page = nextPage
                footerLiveData.value = buildPageItems(theatersPageBean, isLoadMore = true)
            }
            onError = {
                refreshStateLiveData.value = true
            }
        }
    }

    /**
     * page and totalCount are reset only after the first page arrives, so a failed refresh leaves
     * the earlier numbering in place.
     */
    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val theatersPageBean = TheaterRepository.homePage(
                    selectedCateId,
                    joinSelectedIds(),
                    1,
                    pageSize,
                    selectionMode
                ).await()

                emptyStateLiveData.value = false
                refreshStateLiveData.value = !theatersPageBean.isEnd
                page = 1
                totalCount = 0
                val pageItems = buildPageItems(theatersPageBean, isLoadMore = false)
                if (pageItems.isEmpty()) {
                    requestDataEmpty = true
                } else {
                    contentLiveData.value = pageItems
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
     * Suspends until the request finishes. It resumes with success and the follower result, or
     * with fail, code -1 and the error message.
     */
    suspend fun followOrUnfollowTheater(
        vid: Int,
        from: Int,
        isSave: Boolean,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean = false
    ): Resource<String> {
        return suspendCancellableCoroutine {
            rxHttpRequest {
                // The FollowChangeEvent, with from as its source, is posted before the caller
                // resumes.
                onRequest = {
                    val follower = TheaterRepository.followTheater(
                        2,
                        vid,
                        isSave,
                        useDefaultToast,
                        isAutoCollect
                    )
                    val event = FollowChangeEvent(vid, isSave)
                    event.source = from
                    EventBus.getDefault().post(event)
                    it.resume(Resource.success(follower))
                }
                requestCode = "v1/theater/doing_look_v2"
                onError = { e ->
                    it.resume(Resource.fail(-1, e.getErrorMessage()))
                }
            }
        }
    }
}
