/*
 * Holds the collect tab's selected index and observable flags for loaded data and a shown error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

class CollectTabFragmentViewModel :BaseViewModel(){

    var tabIndex: Int = 0
    var dataLoaded = MutableLiveData<Boolean>()
    var errorShown = MutableLiveData<Boolean>()
}
