/*
 * Holds the state shared by theater sub-list screens that page through content filtered by
 * secondary categories. Subclasses implement refreshData and loadMoreData using page and pageSize,
 * and they publish results through the content, footer, empty and refresh LiveData fields.
 * onClickSecondaryCate handles clicks and updateSelectedCates applies a whole selection at once.
 * Both keep selectedCates in step with cateSelectionHelper.selectedIndex, which is set to the
 * selection count. joinSelectedIds flattens the selection into a comma-separated id string.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel
import com.lib.base_module.baseUI.BaseViewModel

abstract class TheaterSubListBaseViewModel : BaseViewModel() {

    var selectionMode: Int = 0
    var totalCount: Int = 0
    /**
     * Starts as -1 paired with ""; selectedCateId and selectedCateName read the two halves.
     */
    var selectedCateInfo: Pair<Int, String?> = -1 to ""
    val selectedCates: MutableSet<TheaterSecondaryCateVM> = mutableSetOf()

    val cateSelectionHelper = TheaterSecondaryViewModel()

    val emptyStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshStateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val contentLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    val footerLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    var page = 1
    val pageSize = 24

    val selectedCateId: Int
        get() = selectedCateInfo.first

    val selectedCateName: String?
        get() = selectedCateInfo.second

    abstract fun refreshData()

    abstract fun loadMoreData()

    /**
     * Modes 0 and 1 count as single selection, and every other value counts as multi-selection.
     */
    val isSingleSelection: Boolean
        get() = selectionMode == 0 || selectionMode == 1


    /**
     * In single mode, this clears isSelected on every selected cate and replaces the set with
     * cateBean alone, returning true even if cateBean was already chosen. In multi mode it toggles
     * membership and returns false only on removal. cateBean's own isSelected flag is never set
     * here.
     */
    fun onClickSecondaryCate(
        cateBean: TheaterSecondaryCateVM,
        singleType: Boolean = true
    ): Boolean {
        var isAdd = true
        if (singleType) {
            selectedCates.filter { it.isSelected.value == true }.forEach {
                it.isSelected.value = false
            }
            selectedCates.clear()
            selectedCates.add(cateBean)
        } else {
            // 多选模式
            if (selectedCates.contains(cateBean)) {
                isAdd = false
                selectedCates.remove(cateBean)
            } else {
                selectedCates.add(cateBean)
            }
        }
        // This holds a count, not an index; for example, two multi-mode adds leave it at 2.
        cateSelectionHelper.selectedIndex.value = selectedCates.size
        return isAdd
    }

    /**
     * 返回值：true 表示更新了选中状态，false 表示没有变化
     */
    fun updateSelectedCates(selectedCateVms: List<TheaterSecondaryCateVM>?): Boolean {
        // This is the same set object, not a copy, so the comparison must happen before the clear.
        // Set equality ignores order, so [a, b] against a held {b, a} returns false. A null
        // argument never equals a set, so null always clears the selection and returns true.
        val oldSelectedCates = selectedCates
        val newSelectedCates = selectedCateVms?.toSet()
        if (oldSelectedCates == newSelectedCates) {
            return false
        }
        selectedCates.clear()
        if (selectedCateVms != null) {
            selectedCates.addAll(selectedCateVms)
        }
        // Every displayed cate gets its flag recomputed, so cates dropped from the selection are
        // unselected as well.
        cateSelectionHelper.secondaryCates?.cates?.forEach {
            it.isSelected.value = selectedCates.contains(it)
        }
        cateSelectionHelper.selectedIndex.value = selectedCates.size
        return true
    }

    /**
     * 把当前已选中的 id 用逗号拼成字符串
     */
    fun joinSelectedIds(): String {
        // Ids 3 then 7 give "3,7", in the set's insertion order; an empty selection gives "".
        return selectedCates.map { it.id }.joinToString(",")
    }


}
