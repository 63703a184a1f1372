/*
 * Describes one secondary category under a parent tab, with its selection state held in observable
 * LiveData.
 */
package com.jz.jzdj.theatertab.model

import androidx.lifecycle.MutableLiveData

data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId:Int,
    val parentTabClassName:String?,
    val isSelected: MutableLiveData<Boolean>
) {
    /**
     * 比较是否相等，只比较 [id]。
     */
    override fun equals(other: Any?): Boolean {
        // Entries with the same id but different names or selection still compare equal.
        return (other is TheaterSecondaryCateVM) && this.id == other.id
    }

    override fun hashCode(): Int = id
}
