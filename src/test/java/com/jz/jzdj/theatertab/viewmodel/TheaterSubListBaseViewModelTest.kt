/*
 * Exercises TheaterSubListBaseViewModel's second-level category selection through a subclass whose
 * load methods do nothing, so only the selection state is observed. Row clicks go through
 * onClickSecondaryCate and the filter dialog's result through updateSelectedCates. joinSelectedIds
 * is read as the comma-joined id string.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCatesVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The second-level categories of a theater sub-list: what the list asks the server for
 * (joinSelectedIds) follows the row's clicks and the filter dialog's confirm.
 */
@RunWith(RobolectricTestRunner::class)
class TheaterSubListBaseViewModelTest {

    /**
     * Both loads are empty, so any reload the selection triggers sends no request.
     */
    private class ListViewModel : TheaterSubListBaseViewModel() {
        override fun refreshData() {}
        override fun loadMoreData() {}
    }

    /**
     * Each category has the given id, the name "c" plus that id, and an unselected state.
     */
    private fun cate(id: Int) = TheaterSecondaryCateVM(id, "c$id", 1, "Romance", MutableLiveData(false))

    @Test
    fun singleChoiceKeepsOneCategoryAndMultiChoiceToggles() {
        val vm = ListViewModel().apply { selectionMode = 1 }
        val (a, b) = cate(11) to cate(12)
        assertTrue(vm.isSingleSelection)
        // The test writes the click's result back into the item, as the row would.
        a.isSelected.value = vm.onClickSecondaryCate(a, vm.isSingleSelection)
        b.isSelected.value = vm.onClickSecondaryCate(b, vm.isSingleSelection)
        // In single choice, clicking 12 replaces 11, so only "12" is joined and 11 reads
        // unselected.
        assertEquals("12", vm.joinSelectedIds())
        assertFalse(a.isSelected.value!!)
        assertEquals(1, vm.cateSelectionHelper.selectedIndex.value)

        val multi = ListViewModel().apply { selectionMode = 2 }
        assertFalse(multi.isSingleSelection)
        assertTrue(multi.onClickSecondaryCate(a, false))
        assertTrue(multi.onClickSecondaryCate(b, false))
        assertEquals("11,12", multi.joinSelectedIds())
        // A second click on 11 in multi choice returns false and drops it, leaving "12".
        assertFalse(multi.onClickSecondaryCate(a, false))
        assertEquals("12", multi.joinSelectedIds())
    }

    @Test
    fun filterConfirmReloadsOnlyOnChangeAndMarksTheRow() {
        val vm = ListViewModel().apply { selectionMode = 2 }
        val row = listOf(cate(21), cate(22), cate(23))
        // The row is attached so that updateSelectedCates can mark the row's own items.
        vm.cateSelectionHelper.secondaryCates =
            TheaterSecondaryCatesVM(ProcessLifecycleOwner.get(), row) { _: View, _, _ -> }
        vm.onClickSecondaryCate(row[0], false)

        // the dialog's items are other objects with the same ids
        assertFalse(vm.updateSelectedCates(listOf(cate(21))))
        // {22, 23} differs from {21}, so the result is true. The row's 22 and 23 are marked and 21
        // is cleared.
        assertTrue(vm.updateSelectedCates(listOf(cate(22), cate(23))))
        assertEquals("22,23", vm.joinSelectedIds())
        assertEquals(listOf(false, true, true), row.map { it.isSelected.value })
        assertEquals(2, vm.cateSelectionHelper.selectedIndex.value)
    }
}
