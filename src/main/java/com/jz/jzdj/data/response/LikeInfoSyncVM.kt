/*
 * Keeps the like state and its label text in LiveData. syncBindingLikeInfo always sets the
 * selection, and it rewrites the label only when a count is passed.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import com.lib.common.ext.formatCount

class LikeInfoSyncVM {
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val labelText: MutableLiveData<String> = MutableLiveData("")
    /**
     * 同步点赞状态，collectNumber不为-1时同步点赞数文本
     */
    fun syncBindingLikeInfo(newSelected: Boolean, collectNumber: Int = -1){
        // LiveData.setValue must be called on the main thread.
        this.isSelected.value =  newSelected
        // -1 is the default, so syncBindingLikeInfo(true) leaves labelText unchanged. A count of 0
        // shows the "点赞" text, and any other count is shown through formatCount.
        if(collectNumber != -1){
            // 点赞数为0时显示"点赞"两个字
            this.labelText.value = if(collectNumber == 0) "点赞" else collectNumber.formatCount()
        }
    }
}
