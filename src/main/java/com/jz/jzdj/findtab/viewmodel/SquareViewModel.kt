/*
 * Loads paged theater collections from TheaterRepository and turns each page into row view models.
 * refreshData fetches page 1, resets the page number and the collection counter, then publishes to
 * refreshListLiveData. loadMoreData fetches the next page and publishes to loadMoreListLiveData.
 * Both set hasMoreData from the page's end flag, and an EmptyVM end marker follows the last page.
 */
package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterBean
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class SquareViewModel : BaseViewModel() {

    /**
     * Running collection position kept across load-more calls. For example, if page 1 held 3
     * collections, page 2's first one gets 4.
     */
    private var itemCounter = 0

    val refreshingLiveData = MutableLiveData<Boolean>()
    val hasMoreData = MutableLiveData<Boolean>()

    /** Whether the last refresh brought no collections at all. */
    var requestDataEmpty = false

    val refreshListLiveData = MutableLiveData<List<Any>>()
    val loadMoreListLiveData = MutableLiveData<List<Any>>()

    private var page = 1;
    private val pageSize = 24;

    private fun toItems(pageBean: TabFindCollectionPageBean, isLoadMore: Boolean): MutableList<Any> {
        val items = mutableListOf<Any>()
        pageBean.list?.forEach {
            // The counter is bumped once per collection, so all of that collection's theaters
            // share its position and get their own 1-based index.
            val vm = TabFindCollectionVM(
                ++itemCounter,
                it.id,
                it.title ?: "",
                it.bgColor ?: "#27292C",
                it.list?.mapIndexed { itemChildIndex, theaterItem ->
                    toTheaterItem(theaterItem, itemCounter, it.id, itemChildIndex + 1)
                } ?: emptyList()
            )
            items.add(vm)
        }
        val result = items.toMutableList()
        // 已到最后一页时在列表末尾追加结束项
        if (pageBean.isEnd && (result.isNotEmpty() || isLoadMore)) {
            result.add(
                EmptyVM()
            )
        }
        return result
    }

    private fun toTheaterItem(
        bean: TabFindCollectionTheaterBean,
        collectionIndex: Int,
        collectionId: Int,
        idx: Int,
        ): TabFindCollectionTheaterItemVM {
        return TabFindCollectionTheaterItemVM(
            collectionIndex,
            collectionId,
            idx,
            bean.id,
            bean.coverUrl,
            bean.title,
            bean.episodeCountText,
            bean.tags?.firstOrNull()?.picture
        )
    }

    // 加载更多数据
    fun loadMoreData() {
        rxHttpRequest {
            // page advances only after the request succeeds, so a failed load-more retries the
            // same page.
            onRequest = {
                val mPage = page + 1
                val pageBean = TheaterRepository.collectionPage(mPage, pageSize).await()
                hasMoreData.value = pageBean.isEnd.not()
                page = mPage
                val list = toItems(pageBean, true)
                loadMoreListLiveData.value = list
            }
            // On failure hasMoreData is set true, so loading more can be tried again.
            onError = {
                hasMoreData.value = true
            }
        }
    }

    // 刷新全部数据
    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val pageBean = TheaterRepository.collectionPage(1, pageSize).await()
                refreshingLiveData.value = true
                hasMoreData.value = pageBean.isEnd.not()
                page = 1
                itemCounter = 0
                val list = toItems(pageBean, false)
                requestDataEmpty = list.isEmpty()
                refreshListLiveData.value = list
            }
            loadingType = 2
            onError = {
                refreshingLiveData.value = null
            }
        }
    }

}
