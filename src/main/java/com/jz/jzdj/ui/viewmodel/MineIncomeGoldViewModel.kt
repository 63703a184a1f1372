/*
 * Loads paged gold records from WelfareRepository and exposes them as LiveData for a screen to
 * observe. fetchGoldRecord always asks for page 1, replaces the list and sets page to 2, so
 * loadMoreGoldRecord continues from there and appends to the same list. Both report success and
 * whether a full page arrived.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.MineIncomeGoldBean
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.formatCount

class MineIncomeGoldViewModel : BaseViewModel() {
    var records = MutableLiveData<MutableList<MineIncomeGoldItemVM>>()
    // first: request succeeded, second: a full page came back, so more may follow
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Same meaning as refreshState, but for appended pages.
     */
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Any>()
    /**
     * Next page for loadMoreGoldRecord to request; advances only when a page returns rows.
     */
    var page = 1
    var pageSize = 10

    fun fetchGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val result = WelfareRepository.fetchGoldRecords(1).await()
                if (result.list.isEmpty()) {
                    page = 1
                    // An empty first page leaves records as it was and only signals emptyState.
                    emptyState.value = true
                } else {
                    page = 2
                    records.value = result.list.map { it.toRecordItem() }.toMutableList()
                }
                refreshState.value = Pair(true, result.list.size >= pageSize)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }
            loadingType = 2
            requestCode = "v1/spec/records"
        }
    }

    fun loadMoreGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val result = WelfareRepository.fetchGoldRecords(page).await()
                if (!result.list.isEmpty()) {
                    records.value?.addAll(result.list.map { it.toRecordItem() }.toMutableList())
                    page++
                }
                records.value = records.value
                loadMoreState.value = Pair(true, result.list.size >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            loadingType = 0
            requestCode = "v1/spec/records"
        }
    }

    private fun MineIncomeGoldBean.toRecordItem(): MineIncomeGoldItemVM {
        // A use_type of 1 gives a "+" prefix, and any other value gives "-".
        val count = if (use_type == 1) {
            "+${species.formatCount()}"
        } else {
            "-${species.formatCount()}"
        }
        return MineIncomeGoldItemVM(name, created_time, count)
    }
}
