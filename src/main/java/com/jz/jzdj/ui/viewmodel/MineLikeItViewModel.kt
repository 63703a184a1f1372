/*
 * Loads the user's liked theater records in pages and exposes them through LiveData for display.
 * fetchLikeIt always requests page 1, replaces the list and sets page to 2, so loadMoreLikeIt
 * continues from there. loadMoreLikeIt appends to the existing list and advances page only when
 * records arrive. Each request reports a pair of success and whether a full page came back. Call
 * fetchLikeIt before loadMoreLikeIt, because appending works on the list that the first fetch
 * created.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.LikeItTheaterBean
import com.jz.jzdj.data.vm.MineLikeitItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineLikeItViewModel : BaseViewModel() {
    var items: MutableLiveData<MutableList<MineLikeitItemVM>> = MutableLiveData()
    var fetchState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var loadMoreState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var status = MutableLiveData<Any>()

    var page = 1
    val pageSize = 18

    fun fetchLikeIt() {
        rxHttpRequest {
            setOnRequest {
                val response = UserRecordRepository.getLikeRecords(
                    pageNum = 1,
                    pageSize = pageSize,
                ).await()

                val list = response.list
                if (list.isNullOrEmpty()) {
                    page = 1
                    // An empty first page resets paging and signals status instead of touching
                    // items.
                    status.value = true
                } else {
                    // the first page is loaded, the next load starts at page 2
                    page = 2
                    items.value = list.map { it.toItem() }.toMutableList()
                }
                // With pageSize 18, 18 records give (true, true), 5 give (true, false) and a null
                // list gives (true, false).
                fetchState.value = Pair(true, (list?.size ?: 0) >= pageSize)
            }
            setLoadingType(2)
            setOnError {
                fetchState.value = Pair(false, false)
            }
            setRequestCode("v2/like/record")
        }
    }

    fun loadMoreLikeIt() {
        rxHttpRequest {
            setOnRequest {
                val response = UserRecordRepository.getLikeRecords(
                    pageNum = page,
                    pageSize = pageSize,
                ).await()
                val list = response.list
                if (!list.isNullOrEmpty()) {
                    items.value?.addAll(list.map { it.toItem() }.toMutableList())
                    page++
                }
                // The list was changed in place, so assigning it back is what makes observers get
                // notified.
                items.value = items.value
                loadMoreState.value = Pair(true, (list?.size ?: 0) >= pageSize)
            }
            setLoadingType(0)
            setOnError {
                loadMoreState.value = Pair(false, false)
            }
            setRequestCode("v2/like/record")
        }
    }

    private fun LikeItTheaterBean.toItem(): MineLikeitItemVM {
        // When is_over equals 2 the label shows the total episode count, otherwise the latest
        // episode number.
        val update = if (is_over == 2) "${total}集全" else "更新至${current_num}集"
        val lastWatch = "第 $num 集"
        return MineLikeitItemVM(
            imgUrl = image,
            title = title,
            numLabel = update,
            theater_parent_id = theater_parent_id,
            descrip = lastWatch,
            likeit_num = num
        )
    }
}
