/*
 * Keeps a paged theater list for a screen: theaterSimpleList loads page 1 and loadMoreSimpleList
 * asks for page + 1. Both share page and pageSize and publish the list and a has-more flag through
 * LiveData. The class also fires widget update broadcasts and a push token request behind
 * per-instance guard flags. It reports a user mode through a callback-style request.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.repository.BootRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.logWarn
import kotlinx.coroutines.launch

class SimpleViewModel : BaseViewModel() {

    /**
     * Guard flags. The widget one is set before broadcasting, so the broadcasts go out once; the
     * token one is set only on success or when there is no token.
     */
    private var widgetsUpdated: Boolean = false
    private var pushTokenDeleted: Boolean = false

    /**
     * The last page loaded. It moves forward only after a load-more response arrives, so a failed
     * request asks for the same page again next time.
     */
    private var page = 1
    private val pageSize = 18
    val theaterListLiveData = MutableLiveData<SimpleTheaterListBean>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * True when the last response filled a whole page. For example, 18 items gives true and 17
     * gives false; a null list counts as 0.
     */
    val hasMoreLiveData = MutableLiveData<Boolean>()
    val loadMoreListLiveData = MutableLiveData<SimpleTheaterListBean>()

    fun loadMoreSimpleList() {
        rxHttpRequest {
            onRequest = {
                val loadPage = page + 1
                val theaterListBean = TheaterRepository.basicList(loadPage, pageSize).await()
                page = loadPage
                hasMoreLiveData.value = (theaterListBean.list?.size ?: 0) >= pageSize
                loadMoreListLiveData.value = theaterListBean
            }
            // On failure, page stays unchanged and paging is marked as ended.
            onError = {
                hasMoreLiveData.value = false
            }
        }
    }

    /**
     * Returns the LiveData supplied by rxHttpRequestCallBack, which receives the reported result.
     */
    fun reportModel(user_code: String, type: Int): MutableLiveData<Any>? {
        return rxHttpRequestCallBack {
            onRequest = {
                // The request is only made when there is a live data to receive the result
                iAwaitLiveData?.value = AppConfigRepository.reportUserMode(user_code, type).await()
            }
        }
    }

    /**
     * Reloads from the start and resets page, so the next loadMoreSimpleList asks for page 2.
     */
    fun theaterSimpleList() {
        rxHttpRequest {
            onRequest = {
                val theaterListBean = TheaterRepository.basicList(1, pageSize).await()
                loadingLiveData.value = false
                page = 1
                hasMoreLiveData.value = (theaterListBean.list?.size ?: 0) >= pageSize
                theaterListLiveData.value = theaterListBean
            }
            onError = {
                loadingLiveData.value = false
                hasMoreLiveData.value = false
            }
        }
    }

    fun refreshWidgetsOnce() {
        if (widgetsUpdated) {
            return
        }
        widgetsUpdated = true
        WidgetManager.sendUpdateRecommendBroadcast()
        WidgetManager.sendUpdateLastDramaBroadcast()
    }

    fun deletePushToken() {
        if (pushTokenDeleted) {
            return
        }
        val user = User.get()
        val token = user?.token ?: ""
        // A missing user or an empty token counts as done, so later calls make no request.
        if (token.isEmpty()) {
            pushTokenDeleted = true
            logWarn("user do not has token", "deletePushToken")
            return
        }
        viewModelScope.launch {
            try {
                val response = BootRepository.getPushToken().await()
                logWarn("delete push token success:$response", "deletePushToken")
                // Set only on success; after an exception the next call tries again.
                pushTokenDeleted = true
            } catch (e: Exception) {
                logWarn("delete push token failed:$e", "deletePushToken")
                e.printStackTrace()
            }
        }
    }

}
