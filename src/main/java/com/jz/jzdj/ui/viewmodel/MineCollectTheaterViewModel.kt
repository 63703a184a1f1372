/*
 * Fetches the user's collected theater records page by page and cancels collections, publishing
 * each result through LiveData. refresh always requests page 1 and resets page, and loadMore
 * requests the current page and then advances it, so refresh should run first. Both report a
 * (success, more-available) pair to their own state LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.CollectTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineCollectTheaterViewModel : BaseViewModel() {

    var refreshing: Boolean = false

    var deleteResult = MutableLiveData<Any>()
    var collectList = MutableLiveData<MutableList<CollectTheaterBean>>()
    /**
     * First is true on success and false from onError; second is true when the page held at least
     * pageSize items, so 18 items gives (true, true) and 10 gives (true, false).
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var empty = MutableLiveData(false)

    val pageSize: Int = 18
    /**
     * Next page loadMore requests: 2 after a non-empty refresh, 1 after an empty one.
     */
    var page: Int = 1

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                val result = UserRecordRepository.getFollowRecords(page, pageSize)
                result.await().apply {
                    // An empty page leaves page and collectList unchanged; a non-empty page
                    // replaces collectList rather than appending to it.
                    if (!this.list.isNullOrEmpty()) {
                        //更新列表
                        collectList.value = this.list!!.toMutableList()
                        //更新页码
                        page++
                    }
                    //结束刷新
                    loadMoreState.value = Pair(true,
                        (this.list.orEmpty().size >= pageSize))
                }
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                //页码初始化
                val result = UserRecordRepository.getFollowRecords(1, pageSize)
                result.await().apply {
                    // An empty first page sets empty and keeps the previous collectList value.
                    if (this.list.isNullOrEmpty()) {
                        page = 1
                        empty.value = true
                    } else {
                        page = 2
                        //更新列表
                        empty.value = false
                        collectList.value = this.list!!.toMutableList()
                    }
                    //结束刷新
                    refreshState.value = Pair(true,
                        (this.list.orEmpty().size >= pageSize))
                }
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }


    /**
     * The repository response goes to deleteResult unchanged.
     */
    fun deleteCollect(idList: ArrayList<String>, all: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value =
                    UserRecordRepository.cancelTheaterCollects(idList, all).await()
            }
        }
    }

}
