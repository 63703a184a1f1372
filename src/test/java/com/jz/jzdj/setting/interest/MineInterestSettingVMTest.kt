package com.jz.jzdj.setting.interest

import backend.BackendServer
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The interest settings against the backend stand-in: the chosen gender channel and categories
 * are saved, and the next load shows them checked.
 */
@RunWith(RobolectricTestRunner::class)
class MineInterestSettingVMTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    private fun loaded(): List<Any> = MineInterestSettingVM().run {
        loadData()
        awaitViewModel { items.value }
    }

    @Test
    fun savedGenderAndInterestsComeBackChecked() {
        val vm = MineInterestSettingVM()
        vm.loadData()
        val items = awaitViewModel { vm.items.value }
        items.filterIsInstance<GenderItem>().first { it.sex == 2 }.checked.value = true
        items.filterIsInstance<InterestItem>().first { it.id == "3" }.checked.value = true
        vm.updateGenderSelection()
        vm.updateInterestSelection()
        assertEquals(true, vm.hasChanges.value)
        vm.saveInterest()
        awaitViewModel { vm.saveResult.value?.takeUnless { it.isLoading } }.also { assertEquals(true, it.isSuccessful) }

        val again = loaded()
        assertEquals(listOf("2"), again.filterIsInstance<GenderItem>().filter { it.checked.value == true }.map { it.id })
        assertEquals(listOf("3"), again.filterIsInstance<InterestItem>().filter { it.checked.value == true }.map { it.id })
    }
}
