/*
 * Wraps the recent-viewing history calls of UserRecordRepository in rxHttpRequest and reports each
 * outcome through LiveData for the screen to observe. historyRefresh loads page 1 and resets the
 * page cursor. historyLoadMore fetches the page the cursor points at and then advances it. Both
 * share page, pageSize and the refreshing flag. deleteCollect removes records and posts the raw
 * result to deleteResult.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.HistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * Function: 最近播放界面实体展示
 */
class MineHistoryViewModel : BaseViewModel() {
    var refreshing: Boolean = false
    var deleteResult = MutableLiveData<Any>()
    var historyList = MutableLiveData<List<HistoryBean>>()
    /**
     * Pair of success and hasMore; hasMore is true when the returned list size reaches pageSize,
     * so 10 items gives true and 7 gives false, and loadMoreState uses the same pair.
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData(false)
    val pageSize = 10
    /**
     * Next page to request; a non-empty refresh sets it to 2, so a following load-more asks for
     * page 2.
     */
    var page = 1

    //删除
    fun deleteCollect(idList: ArrayList<Int>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                val result =
                    UserRecordRepository.deleteLookRecords(idList, isAll).await()
                deleteResult.value = result
            }
        }
    }

    //历史记录加载下一页
    fun historyLoadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                val result = UserRecordRepository.getHistoryRecords(page, pageSize).await()
                val list = result.list
                if (list.isNullOrEmpty().not()) {
                    // Posts only the newly fetched page, not a merged list; the cursor advances
                    // only when items arrived, so an empty page is requested again next time.
                    historyList.value = list!!.toMutableList()
                    page++
                }
                loadMoreState.value = Pair(true, list?.size ?: 0 >= pageSize)
            }
            loadingType = 0
            // A failed request reports false for both flags and leaves page unchanged.
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    /**
     * 刷新历史记录列表
     */
    fun historyRefresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                val result = UserRecordRepository.getHistoryRecords(1, pageSize).await()
                val list = result.list
                if (list.isNullOrEmpty()) {
                    page = 1
                    // historyList keeps its previous value here; only the empty state is raised.
                    emptyState.value = true
                } else {
                    page = 2
                    emptyState.value = false
                    historyList.value = list.toMutableList()
                }
                refreshState.value = Pair(true, list?.size ?: 0 >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }
}
