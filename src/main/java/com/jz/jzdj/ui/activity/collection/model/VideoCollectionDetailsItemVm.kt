/*
 * Holds the display values for one episode entry in a collection list, plus a mutable flag that
 * marks whether the entry is selected.
 */
package com.jz.jzdj.ui.activity.collection.model

/**
 *  分集item使用的viewModel
 */
data class VideoCollectionDetailsItemVm(
    val position: Int,
    val topCover: String,
    val topName: String,
    val topHotValue: String,
    val theaterParentId: Int = 0,
    val theaterId: Int = 0,
    val num: Int,
    val materialId: Int,
    val updataTxt: String,
) {
    /**
     * Declared in the class body, so the data class's equals, hashCode and copy ignore it, and
     * toggling it never changes item equality.
     */
    var selected = false

    /**
     * Prints only the constructor values, so selected never appears in the output.
     */
    override fun toString(): String {
        return "VideoCollectionDetailsItemVM(position=$position, topCover=$topCover, topName=$topName, topHotValue=$topHotValue, theaterParentId=$theaterParentId, theaterId=$theaterId, num=$num, materialId=$materialId, updataTxt=$updataTxt)"
    }
}
