/*
 * Holds the current category group and an observable selected index; both start with no value.
 */
package com.jz.jzdj.theatertab.model

import androidx.lifecycle.MutableLiveData

class TheaterSecondaryViewModel {
    var secondaryCates: TheaterSecondaryCatesVM? = null

    // 选中下标
    val selectedIndex = MutableLiveData<Int>()
}
