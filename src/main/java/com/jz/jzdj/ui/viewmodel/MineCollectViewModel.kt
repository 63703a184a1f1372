/*
 * Holds a page counter and edit-mode selection flags as LiveData, with no logic of its own.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class MineCollectViewModel : BaseViewModel() {
    var page = 0
    var selectAll = MutableLiveData<Boolean>()
    var deleteEnabled = MutableLiveData<Boolean>()
    var editing = MutableLiveData<Boolean>()
    var hasSelection = MutableLiveData<Boolean>()
}
