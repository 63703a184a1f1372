/*
 * Loads the user's collected books page by page and deletes collections by id. Both loads use the
 * same repository query with pageSize, convert each item through toBookItem and publish results
 * through LiveData. refresh should run before loadMore so that page points past the first page.
 * refreshState and loadMoreState carry the pair (request succeeded, more pages likely).
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.BookCollectListItem
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineCollectBookViewModel : BaseViewModel() {
    var loading: Boolean = false
    var deleteResult = MutableLiveData<Any>()
    var collectList = MutableLiveData<List<BookCollectListItemVM>>()
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Boolean>(false)
    val pageSize = 18
    /**
     * Next page that loadMore fetches. refresh sets it to 2 after a non-empty first page, or back
     * to 1 when the first page is empty.
     */
    var page: Int = 1

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                loading = false
                val data = UserRecordRepository.getBookCollects(page, pageSize).await()
                var updatedList = data.list?.map {
                    it.toBookItem()
                }?.toMutableList()
                if (updatedList?.isNotEmpty() == true) {
                    // Posts only this page's items, not the accumulated list. page advances only
                    // when items came back, so an empty page is requested again next time.
                    collectList.value = updatedList
                    page++
                }
                var hasMore = (data.list?.size ?: 0) >= pageSize
                loadMoreState.value = Pair(true, hasMore)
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
                loading = true
                val data = UserRecordRepository.getBookCollects(1, pageSize).await()
                val updatedList = data.list?.map {
                    it.toBookItem()
                }?.toMutableList()
                if (updatedList == null || updatedList.isEmpty()) {
                    // An empty or missing first page leaves collectList unchanged and only raises
                    // emptyState.
                    page = 1
                    emptyState.value = true
                } else {
                    // Page 1 is already loaded, so loadMore continues from page 2. hasMore counts
                    // the raw list: 18 items gives true and 17 gives false.
                    page = 2
                    emptyState.value = false
                    collectList.value = updatedList
                }
                val hasMore = (data.list?.size ?: 0) >= pageSize
                refreshState.value = Pair(true, hasMore)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    fun deleteCollect(idList: ArrayList<Long>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = UserRecordRepository.deleteBookCollects(idList, isAll).await()
            }
        }
    }

    private fun BookCollectListItem.toBookItem(): BookCollectListItemVM {
        return BookCollectListItemVM(
            id = cBid ?: "0",
            cover = coverUrl ?: "",
            title = cTitle ?: "",
            lookNum = latestReadingChapter ?: ""
        )
    }
}
