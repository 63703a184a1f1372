/*
 * Like-button state for data binding: sync writes the praised state and the label, while toggle
 * only records the requested action in action and leaves isPraised unchanged until the next sync.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.lib.common.ext.formatIntWithUnit

data class PraiseVO(
    val isPraised: ObservableInt,
    val action: ObservableInt,
    val enable: ObservableBoolean
) {
    private fun hasPraised() = isPraised.get() == STATE_SELECTED

    /**
     * Stays empty until sync receives a praiseNum other than -1.
     */
    val labelText = run {
        MutableLiveData("")
    }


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

    fun sync(isPraised: Boolean, praiseNum: Int) {
        if (isPraised) this.isPraised.set(STATE_SELECTED)
        else this.isPraised.set(STATE_NORMAL)
        // A praiseNum of -1 keeps the previous label; 0 shows the fixed like text, and any other
        // count, such as 1200, goes through formatIntWithUnit.
        if (praiseNum != -1)
            labelText.value = if (praiseNum == 0) "点赞" else praiseNum.formatIntWithUnit()
    }

    /**
     * Requests the opposite of the current state: when isPraised is STATE_SELECTED the action
     * becomes ACTION_UN_SELECTED, otherwise ACTION_SELECTED.
     */
    fun toggle() {
        if (hasPraised()) action.set(ACTION_UN_SELECTED)
        else action.set(ACTION_SELECTED)
    }
}
