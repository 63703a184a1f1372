/*
 * Loads the video viewing history page by page and deletes entries, publishing each outcome
 * through LiveData for the screen to observe. refreshHistory fetches page 1 and resets the page
 * counter, after which loadMoreHistory requests that counter and advances it only when a page
 * returns items. Both publish a pair of (request succeeded, a full page came back so more may
 * follow), and errors publish (false, false).
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.HistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

//视频浏览历史
class HomeVideoHistoryViewModel : BaseViewModel() {
    var isLoading = false
    var historyList = MutableLiveData<List<HistoryBean>>()
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var hasData = MutableLiveData<Boolean>(false)
    private val pageSize = 10
    /**
     * Next page to request: refresh sets it to 2 after a non-empty first page, or back to 1 when
     * the first page is empty.
     */
    private var page = 1
    var deleteResult = MutableLiveData<Any>()
    //删除浏览记录
    /**
     * 删除浏览历史记录
     */
    fun deleteCollect(idList: ArrayList<Int>, flag: Boolean) {
        rxHttpRequest {
            setOnRequest {
                // Posts whatever the repository call returns, and flag is passed through
                // unchanged.
                deleteResult.value= UserRecordRepository.deleteLookRecords(idList, flag).await()
            }
        }
    }

    fun loadMoreHistory() {
        rxHttpRequest {
            setOnRequest {
                isLoading = false
                val bean = UserRecordRepository.getHistoryRecords(page, pageSize).await()
                if (!bean.list.isNullOrEmpty()) {
                    // Posts only the newly fetched page, not the pages loaded before it.
                    this@HomeVideoHistoryViewModel.historyList.value = bean.list!!.toMutableList()
                    page++
                }
                // With pageSize 10, a page of 10 items gives (true, true), and a page of 4 gives
                // (true, false).
                loadMoreState.value = Pair(true, (bean.list?.size ?: 0) >= pageSize)
            }
            setLoadingType(0)
            setOnError {
                loadMoreState.value = Pair(false, false)
            }
            setRequestCode("v2/like/recent_look_list")
        };

    }

    fun refreshHistory() {
        rxHttpRequest {
            setOnRequest {
                isLoading = true
                val bean = UserRecordRepository.getHistoryRecords(1, pageSize).await()
                if (null == bean.list || bean.list!!.isEmpty()) {
                    page = 1
                    hasData.value = true
                } else {
                    page = 2
                    hasData.value = false
                    historyList.value = bean.list!!.toMutableList()
                }
                refreshState.value = Pair(true, (bean.list?.size ?: 0) >= pageSize)
            }
            setLoadingType(2)
            setOnError {
                refreshState.value = Pair(false, false)
            }
            setRequestCode("v2/like/recent_look_list")
        }
    }
}
