/*
 * Holds LiveData for the find screen's arrow, loading and empty states. Setting showMoreTabArrow
 * copies the new value into arrowVisibleLiveData through the after-change callback.
 */
package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.observableWithGuard

class FindViewModel : BaseViewModel() {
    val arrowVisibleLiveData = MutableLiveData(true)
    val loadingLiveData = MutableLiveData(false)
    val emptyLiveData = MutableLiveData(false)
    var showMoreTabArrow by observableWithGuard(true, onAfterChange = {
        arrowVisibleLiveData.value = it
    })
}
