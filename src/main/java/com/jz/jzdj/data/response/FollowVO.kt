package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.lib.common.ext.formatIntWithUnit

/** The follow (追剧) button's state, kept like PraiseVO keeps the like button's. */
data class FollowVO(
    val isFollowed: ObservableInt,
    val action: ObservableInt,
    val enable: ObservableBoolean
) {
    private fun hasFollowed() = isFollowed.get() == STATE_SELECTED

    val labelText = MutableLiveData("")

    companion object {
        const val ACTION_IDLE = 1
        const val ACTION_SELECTED = 2
        const val ACTION_UN_SELECTED = 3
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
    }

    fun enable(enable: Boolean) {
        this.enable.set(enable)
    }

    fun sync(isFollowed: Boolean, followNum: Int) {
        this.isFollowed.set(if (isFollowed) STATE_SELECTED else STATE_NORMAL)
        // A count of -1 keeps the current label; 0 shows the 追剧 prompt instead of a number.
        if (followNum != -1)
            labelText.value = if (followNum == 0) "追剧" else followNum.formatIntWithUnit()
    }

    /** Records the requested action from the current state; the state itself follows the server. */
    fun toggle() {
        if (hasFollowed()) action.set(ACTION_UN_SELECTED)
        else action.set(ACTION_SELECTED)
    }
}
