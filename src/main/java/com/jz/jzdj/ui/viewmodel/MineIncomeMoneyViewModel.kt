/*
 * Loads the user's cash-flow records one page at a time and publishes them through LiveData for an
 * income screen. fetchMoneyRecord asks for the first page with cursor 0, replaces the list and
 * saves the returned last_id in lastId. loadMoreMoneyRecord has to run after it, because it sends
 * that saved cursor and appends to the list already held. Each server record is turned into a row
 * model by toItemVM, and a row's click handler pushes its failure reasons to reasonsLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.MineIncomeMoneyBean
import com.jz.jzdj.data.vm.MineIncomeCashItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.formatMoney
import com.lib.common.util.TimeDateUtils

class MineIncomeMoneyViewModel : BaseViewModel() {
    var recordsLiveData = MutableLiveData<MutableList<MineIncomeCashItemVM>>()
    /**
     * The first value is true when the request succeeded; the second is true when the page held at
     * least pageSize items, so another page may exist.
     */
    var loadStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    var moreLoadStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyLiveData = MutableLiveData<Any>()

    /**失败原因 */
    var reasonsLiveData = MutableLiveData<List<String>>()

    /**
     * Paging cursor taken from the last response's last_id; it is reset to 0 when the first page
     * comes back empty.
     */
    var lastId = 1
    val pageSize = 10


    fun fetchMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val response = WelfareRepository.fetchCashFlow(0, pageSize).await()
                if (response.list.isEmpty()) {
                    lastId = 0
                    emptyLiveData.value = true
                } else {
                    lastId = response.last_id
                    recordsLiveData.value = response.list.map { toItemVM(it) }.toMutableList()
                }
                loadStateLiveData.value = Pair(true, response.list.size >= pageSize)
            }
            onError = {
                loadStateLiveData.value = Pair(false, false)
            }
            requestCode = "v1/cash/flow"
            loadingType = 2
        }

    }


    fun loadMoreMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val response = WelfareRepository.fetchCashFlow(lastId, pageSize).await()
                if (response.list.isNotEmpty()) {
                    recordsLiveData.value?.addAll(response.list.map { toItemVM(it) }.toMutableList())
                    lastId = response.last_id
                }
                recordsLiveData.value = recordsLiveData.value
                moreLoadStateLiveData.value = Pair(true, response.list.size >= pageSize)
            }
            onError = {
                moreLoadStateLiveData.value = Pair(false, false)
            }
            requestCode = "v1/cash/flow"
            loadingType = 0
        }

    }


    private fun toItemVM(bean: MineIncomeMoneyBean): MineIncomeCashItemVM {
        // The time is multiplied by 1000, since it is treated as seconds and the formatter takes
        // milliseconds.
        val dateTime = TimeDateUtils.formatDateOnly(bean.time * 1000)
        // Type 1 is shown with a plus sign and every other type with a minus sign.
        val price = if (bean.type == 1) {
            "+${bean.amount.formatMoney()}"
        } else {
            "-${bean.amount.formatMoney()}"
        }
        return MineIncomeCashItemVM(
            name = bean.sourceType,
            data = dateTime,
            number = price,
            failReasons = bean.withdrawalFailReasons,
            onClickFailReason = { item ->
                item.failReasons?.takeIf { it.isNotEmpty() }?.let { failList ->
                    reasonsLiveData.value = failList
                }
            }
        )
    }
}
