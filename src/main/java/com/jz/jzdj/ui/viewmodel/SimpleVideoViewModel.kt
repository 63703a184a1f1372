/*
 * Holds state for the simple video screen: LiveData for the filing flag, toasts and the episode
 * tip text and visibility, plus plain flags and the page index. Secure mode comes from
 * NetworkMonitor, either as a single check or as a flow. loadTheaterParentDetail fetches the basic
 * detail for pageIndex and stores it in theaterDetail.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.flow.Flow
import network.connectivity.NetworkMonitor

class SimpleVideoViewModel : ExpiryVideoBaseViewModel() {

    val filingShownLiveData = MutableLiveData<Boolean>(false)
    val toastLiveData = MutableLiveData<String>()
    /** The episode tip (第N集) and whether it is hidden, which activity_simple_video binds. */
    val titleText = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()

    var tipShown = false

    var filingShown = false

    /**
     * The remote value is in seconds and is converted to milliseconds. With the default of 5, this
     * returns 5000.
     */
    fun getFilingShowDelayMillis(): Int {
        return RemoteConfig.getConfigValue("filing_show_second", 5) * 1000
    }

    /**
     * Starts at -1. loadTheaterParentDetail passes it unchanged, so calling that before it is set
     * requests id -1.
     */
    var pageIndex = -1
    var loginPrompted = false

    /**
     * Secure mode is on exactly when the network is connected.
     */
    fun isSecureModeOn(): Boolean = NetworkMonitor.instance.isConnected()

    fun observeSecureMode(): Flow<Boolean> = NetworkMonitor.instance.connectedFlow

    fun loadTheaterParentDetail() {
        rxHttpRequest {
            // A null expiry is logged as 0. Unlike the parent detail request, this sets no night
            // mode and loads no jump ids.
            onRequest = {
                val theaterDetailBean =
                    TheaterRepository.basicDetail(pageIndex).await()
                val earliestExpiryTime = theaterDetailBean.earliest_expiry_time ?: 0L
                "加载播放详情页，最早过期时间： ${earliestExpiryTime.formatTimestamp()}".noopLog()
                theaterDetail.value = theaterDetailBean
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "/v1/basic_mode/theater_parent/detail"
        }
    }
}
