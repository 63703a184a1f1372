/*
 * Waits remain_secs (3 gives a 3000 ms delay), clears coinBoxJob, then re-checks the welfare tab
 * mark.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.WelFareTabMarkBean
import kotlinx.coroutines.delay

suspend fun MainViewModel.delayShowCoinBox(bean: WelFareTabMarkBean) = bean.let {
    delay(it.remain_secs * 1000L)
    coinBoxJob = null
    shouldShowTabWelfareMark()
}
