/*
 * Pages through the user's collected books: bookCollectRefresh loads page 1 and replaces books,
 * and bookCollectLoadMore appends the page held in page. Each response is mapped to view items,
 * and a short page gets one trailing CollectMoreItemVM. Both methods report through state pairs of
 * (succeeded, page was full).
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.BookCollectListItem
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class CollectBookFragmentViewModel : BaseViewModel() {

    /**
     * Holds only the most recently fetched page; books carries the accumulated list shown to
     * observers.
     */
    var list: MutableList<Any>? = mutableListOf<Any>()
    var books: MutableLiveData<MutableList<Any>?> = MutableLiveData()
    /**
     * A full page means more may follow: 18 items gives (true, true), while 17 gives (true,
     * false).
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Boolean>(false)
    private val pageSize = 18
    /**
     * Next page for bookCollectLoadMore; it advances only when a page returns items, so an empty
     * page is requested again next time.
     */
    private var page = 1

    fun bookCollectLoadMore() {
        rxHttpRequest {
            onRequest = {
                val resp = UserRecordRepository.getBookCollects(
                    pageNum = page,
                    pageSize = pageSize
                ).await()
                list = resp.list?.map { toViewItem(it) }?.toMutableList()
                val hasFull = (list?.size ?: 0) >= pageSize
                if (!list.isNullOrEmpty()) {
                    page += 1
                }
                if (!hasFull) {
                    // Trailing "collect more" entry; only one may stay at the end of the list
                    val item = CollectMoreItemVM(
                        R.mipmap.ic_collect_more,
                        "收藏更多喜爱的小说"
                    )
                    // Removes the earlier trailing entry before the new page is appended, so only
                    // the new one ends the list.
                    books.value?.removeAll { it is CollectMoreItemVM }
                    list?.add(item)
                }
                if (!list.isNullOrEmpty()) {
                    books.value?.addAll(list!!)
                    // Reassigning the same list instance makes LiveData notify observers of the
                    // in-place change.
                    books.value = books.value
                }
                loadMoreState.value = Pair(true, hasFull)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun bookCollectRefresh() {
        rxHttpRequest {
            onRequest = {
                val resp = UserRecordRepository.getBookCollects(
                    pageNum = 1,
                    pageSize = pageSize
                ).await()
                list = resp.list?.map { toViewItem(it) }?.toMutableList()
                val hasFull = (list?.size ?: 0) >= pageSize
                if (list.isNullOrEmpty()) {
                    // An empty first page leaves books unchanged and shows the empty state
                    // instead.
                    page = 1
                    emptyState.value = true
                } else {
                    // Page 1 is now loaded, so the next load-more asks for page 2.
                    page = 2
                    if (!hasFull) {
                        val item = CollectMoreItemVM(
                            R.mipmap.ic_collect_more,
                            "收藏更多喜爱的小说"
                        )
                        list?.add(item)
                    }
                    emptyState.value = false
                    books.value = list
                }
                refreshState.value = Pair(true, hasFull)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v2/like/recent_look_list"
        }
    }

    /**
     * Missing ids become "0" and missing text fields become empty strings.
     */
    private fun toViewItem(item: BookCollectListItem): BookCollectListItemVM {
        return BookCollectListItemVM(
            id = item.cBid ?: "0",
            cover = item.coverUrl ?: "",
            title = item.cTitle ?: "",
            lookNum = item.latestReadingChapter ?: ""
        )
    }
}
