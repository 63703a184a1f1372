package com.jz.jzdj.databinding

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A dialog layout and an item layout open through their bindings, as the filter dialog opens
 * them, and the bindings put their variables on the views.
 */
@RunWith(RobolectricTestRunner::class)
class DialogItemLayoutBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun dialogLayoutShowsTheConfirmTextOfTheSelection() {
        val binding = DialogTheaterSubTabFilterBinding.inflate(inflater, null, false)
        binding.confirmText = "确定(2)"
        binding.executePendingBindings()

        assertEquals("确定(2)", binding.tvConfirm.text.toString())
    }

    @Test
    fun itemLayoutShowsTheCategoryAndItsSelection() {
        val binding = ItemTheaterSubTabInFilterDialogBinding.inflate(inflater, null, false)
        binding.vm = TheaterSecondaryCateVM(7, "逆袭", 1, "男频", MutableLiveData(true))
        binding.executePendingBindings()

        assertEquals("逆袭", binding.tvName.text.toString())
        assertTrue(binding.tvName.isSelected)
    }
}
