/*
 * Fetches the welfare box state, publishes whether the box is shown and open, and cancels any
 * pending coin-box job. It schedules a delayed box only when the box is shown, closed and has
 * seconds remaining.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository

/**
 * @Description : 福利页签角标
 */
internal class TabWelfareMarkTask(private val model: MainViewModel) {

    suspend fun run() {
        val result = WelfareRepository.fetchBoxInfo().await()
        model.vipDialogShownLiveData.value = (result.show && result.open)
        model.coinBoxJob?.cancel()
        model.coinBoxJob = null
        if (result.show && !result.open && result.remain_secs > 0) {
            model.delayShowCoinBox(result)
        }
    }
}
