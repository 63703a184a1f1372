/*
 * Holds search-screen UI state as LiveData for observers, plus a plain page counter.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.PageState
import com.lib.base_module.baseUI.BaseViewModel

class SearchViewModel : BaseViewModel() {

    var page: Int = 0

    val pageState = MutableLiveData<PageState>()

    val title = MutableLiveData<String>()

    val hint = MutableLiveData<String>()

    val keyword = MutableLiveData<String>()

    fun setPageState(newPageState: PageState) {
        // Skips equal states so observers are not notified again.
        if (pageState.value != newPageState) {
            pageState.value = newPageState
        }
    }
}
