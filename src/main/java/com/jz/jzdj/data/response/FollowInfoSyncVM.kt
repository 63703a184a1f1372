package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import com.lib.common.ext.formatCount

/** The follow (追剧) state of a list item, kept like LikeInfoSyncVM keeps the like state. */
class FollowInfoSyncVM {
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val labelText: MutableLiveData<String> = MutableLiveData("")

    /** Syncs the follow state and, unless collectNumber is -1, the count's text. */
    fun syncBindingFollowInfo(newSelected: Boolean, collectNumber: Int = -1) {
        isSelected.value = newSelected
        if (collectNumber != -1) {
            labelText.value = if (collectNumber == 0) "追剧" else collectNumber.formatCount()
        }
    }
}
