/*
 * Holds the simple search screen's shared state as LiveData (page state, keyword, hint and
 * message), plus a plain page counter.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.SimplePageState
import com.lib.base_module.baseUI.BaseViewModel

class SimpleSearchViewModel:BaseViewModel() {
    /**
     * Search页面的状态
     */
    val pageState = MutableLiveData<SimplePageState>()
    var page: Int=0

    val keyword = MutableLiveData<String>()
    val hint= MutableLiveData<String>()
    val message = MutableLiveData<String>()
    /**
     * Assigns only when the state differs from the current value, so observers are not re-notified
     * with an equal state.
     */
    fun setPageState(newPageState: SimplePageState){
        if (pageState.value != newPageState){
            pageState.value = newPageState
        }

    }
}
