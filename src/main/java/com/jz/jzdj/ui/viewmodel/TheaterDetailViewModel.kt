/*
 * Keeps a theater detail screen's state in LiveData that views read through getters, and fills it
 * from TheaterRepository requests. loadData starts two requests side by side: the detail request,
 * which stores a PlayletContainer and only then calls loadRecommend, and an appointment request.
 * doBook, followTheater and unFollowTheater each start one request, and the follow calls also post
 * a FollowChangeEvent on EventBus. Failures in recommendations and booking become Resource.fail
 * values with code -1.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.errorMessage
import event.FollowChangeEvent

class TheaterDetailViewModel : BaseViewModel() {

    /**
     * Replaced on each loadRecommend result, so an error and an empty list reach observers as
     * different values.
     */
    private val recommends: MutableLiveData<Resource<ArrayList<TheaterBean>>> = MutableLiveData()

    private val theaterState: MutableLiveData<PlayletContainer> = MutableLiveData()

    /** 预约信息 */
    private val appointment: MutableLiveData<AppointmentBean> = MutableLiveData()

    /** 预约请求返回值 */
    private val bookResult = PublishLiveData<Resource<Any>>()

    fun getAppointment(): MutableLiveData<AppointmentBean> = appointment

    fun getBookResult(): PublishLiveData<Resource<Any>> = bookResult


    fun getTheaterState(): MutableLiveData<PlayletContainer> {
        return theaterState
    }

    fun getRecommends(): MutableLiveData<Resource<ArrayList<TheaterBean>>> = recommends

    /**
     * Null until the detail request has stored a container.
     */
    fun getTheater(): TheaterBean? {
        return theaterState.value?.data
    }


    /**
     * 预约
     */
    fun doBook(id: Int) {
        rxHttpRequest {
            // Success is published only after appoint's await returns, and it carries an empty
            // string rather than the server reply.
            onRequest = {
                TheaterRepository.appoint(id).await()
                bookResult.value = Resource.success("")
            }
            onError = {
                bookResult.value = Resource.fail(-1, it.errorMessage())
            }
        }
    }

    fun loadData(id: Int) {
        // 加载详情，成功后再加载推荐
        rxHttpRequest {
            // Recommendations start only after the detail request succeeds, so a failed detail
            // leaves recommends unset.
            onRequest = {
                val ret = TheaterRepository.detailV2(id).await()
                theaterState.value = PlayletContainer.fromTheater(ret)
                loadRecommend(id)
            }
            loadingType = 2
            requestCode = "v2/theater_parent/detail_v2"
        }

        //加载预约数据
        rxHttpRequest {
           onRequest = {
               appointment.value = TheaterRepository.appointment(id).await()
           }
        }
    }

    /**
     * A null ret.list becomes an empty list, so observers of a successful result never receive
     * null data.
     */
    fun loadRecommend(theaterParentId: Int, pageLastId: Int? = null) {
        rxHttpRequest {
            onRequest = {
                val ret = TheaterRepository.recommend(theaterParentId, pageLastId).await()
                recommends.value = Resource.success(ret.list ?: arrayListOf())
            }
            onError = {
                recommends.value = Resource.fail(-1, it.errorMessage())
            }
        }
    }

    /**
     * The EventBus event is posted only after followTheater returns, with followed set to true and
     * type 4.
     */
    fun followTheater(vid: Int) = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid)
            org.greenrobot.eventbus.EventBus.getDefault().post(FollowChangeEvent(vid, true).apply { type = 4 })
        }
        loadingMessage = "."
        requestCode = "v1/boot/isShow"
    }
    /**
     * Mirrors followTheater with isSave = false and the event's flag set to false.
     */
    fun unFollowTheater(vid: Int) = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid, isSave = false)
            org.greenrobot.eventbus.EventBus.getDefault().post(FollowChangeEvent(vid, false).apply { type = 4 })
        }
        loadingMessage = "."
        requestCode = "v1/boot/isShow"
    }

    companion object {
        const val TAG = "TheaterDetailViewModel"
    }
}
