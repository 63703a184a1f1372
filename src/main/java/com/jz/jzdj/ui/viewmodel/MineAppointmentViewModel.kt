/*
 * Loads the user's appointment records page by page through UserRecordRepository and publishes
 * them as item view models in LiveData. fetchAppointment always requests page 1 and resets page,
 * and loadMoreAppointment then uses and advances page, so a refresh must come before any
 * load-more. Each load reports a (succeeded, hasMore) pair, and unAppointment publishes the result
 * of cancelling one entry.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.AppointmentTheaterBean
import com.jz.jzdj.data.vm.MineAppointmentItemVM
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

public class MineAppointmentViewModel : BaseViewModel() {
    public var appointments: MutableLiveData<MutableList<MineAppointmentItemVM>> = MutableLiveData()
    /**
     * Holds (succeeded, hasMore), where hasMore means the page returned at least pageSize items:
     * 18 items gives true and 7 gives false.
     */
    public var refreshState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    public var loadMoreState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    public var emptyState: MutableLiveData<Any> = MutableLiveData()
    public val unAppointResult: PublishLiveData<Pair<Int, MineAppointmentItemVM?>> = PublishLiveData()
    /**
     * The next page loadMoreAppointment will request; it is set to 2 after a non-empty first page
     * and goes up by one after each non-empty later page.
     */
    public var page: Int = 1
    public val pageSize: Int = 18
    public fun fetchAppointment() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.getAppointmentRecords(1, pageSize).await()
                val list = bean.list
                if (list.isNullOrEmpty()) {
                    // An empty first page only signals emptyState, and appointments keeps whatever
                    // value it had before.
                    this@MineAppointmentViewModel.page = 1
                    emptyState.value = true
                } else {
                    this@MineAppointmentViewModel.page = 2
                    appointments.value = list.map { toItem(it) }.toMutableList()
                }
                refreshState.value = Pair(true, (list?.size ?: 0) >= pageSize)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }
            loadingType = 2
            requestCode = "v1/appoint/record"
        }
    }

    public fun loadMoreAppointment() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.getAppointmentRecords(page, pageSize).await()
                val list = bean.list
                if (!list.isNullOrEmpty()) {
                    appointments.value?.addAll(list.map { toItem(it) }.toMutableList())
                    // Page advances only when items arrived, so an empty page is requested again
                    // on the next call.
                    this@MineAppointmentViewModel.page++
                }
                // Re-post the list so observers see the appended items.
                appointments.value = appointments.value
                loadMoreState.value = Pair(true, (list?.size ?: 0) >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            loadingType = 0
            requestCode = "v1/appoint/record"
        }
    }

    private fun toItem(bean: AppointmentTheaterBean): MineAppointmentItemVM = MineAppointmentItemVM(
        id = bean.id,
        title = bean.title,
        numLabel = if (bean.is_over == 2) bean.total.toString() + "集全" else "更新至" + bean.current_num + "集",
        theater_parent_id = bean.id,
        imgUrl = bean.cover_url,
        introduction = bean.introduction?.takeIf { it.isNotEmpty() }?.let { introduction ->
            "简介：$introduction"
        } ?: "",
        label1 = bean.class_two?.getOrNull(0)?.class_name ?: "",
        label2 = bean.class_two?.getOrNull(1)?.class_name ?: ""
    )

    /**
     * On success this publishes (position, item), and on failure (-1, null); an omitted position
     * also arrives as -1.
     */
    public fun unAppointment(item: MineAppointmentItemVM, position: Int = -1) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.cancelAppointment(item.id).await()
                unAppointResult.value = Pair(position, item)
            }
            onError = {
                unAppointResult.value = Pair(-1, null)
            }
        }
    }

}
