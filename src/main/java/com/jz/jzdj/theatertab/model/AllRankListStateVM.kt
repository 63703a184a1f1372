/*
 * Groups four observable values; the flag starts false, progress at 0f, and both texts unset.
 */
package com.jz.jzdj.theatertab.model

import androidx.lifecycle.MutableLiveData

class AllRankListStateVM {
    val liveText = MutableLiveData<String>()
    val liveSubText = MutableLiveData<String>()
    val liveFlag = MutableLiveData(false)
    val liveProgress = MutableLiveData(0f)
}
