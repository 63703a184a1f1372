/*
 * Holds two LiveData fields that the two request methods fill from repository calls run inside
 * rxHttpRequest, assigning each awaited result directly to the matching field.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * 青少年模式 ViewModel
 * 负责设置青少年模式状态和获取青少年模式剧集列表
 */
class YoungModeViewModel : BaseViewModel() {
    val theaterList = MutableLiveData<SimpleTheaterListBean>()

    /*
    * 青少年模式
    * */
    var youngModeResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Sends the status and password and stores whatever the call returns, untyped, in
     * youngModeResult.
     */
    fun setYoungModeStatus(status: Int, pwd: String) {
        rxHttpRequest {
            onRequest = {
                youngModeResult.value = UserRepository.setYoungModeStatus(status, pwd).await()
            }
        }
    }

    /**
     * Replaces theaterList with the teenager list from TheaterRepository.
     */
    fun loadTheaterYoungModeList(){
        rxHttpRequest {
            onRequest = {
                theaterList.value = TheaterRepository.teenagerList().await()
            }
        }
    }
}
