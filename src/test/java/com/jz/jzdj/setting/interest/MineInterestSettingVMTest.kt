/*
 * Tests MineInterestSettingVM and its activity against the local BackendServer through the Backend
 * rule. The first test loads the options and checks the gender with sex 2 and the interest with id
 * "3". It calls both update methods, saves, and waits for a non-loading save result. A fresh view
 * model then loads, and the test expects exactly ids "2" and "3" back as checked. The second test
 * drives MineInterestSettingActivity's list by row label and checks each row's selected state.
 */
package com.jz.jzdj.setting.interest

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // appContext is pointed at this test's application before any view model or activity is
        // made.
        appContext = RuntimeEnvironment.getApplication()
    }

    /**
     * A new view model is built so that the checked states it shows come only from what the
     * backend returns after the save.
     */
    private fun loaded(): List<Any> = MineInterestSettingVM().run {
        loadData()
        awaitViewModel { items.value }
    }

    @Test
    fun savedGenderAndInterestsComeBackChecked() {
        val vm = MineInterestSettingVM()
        vm.loadData()
        val items = awaitViewModel { vm.items.value }
        // The gender with sex 2 is expected to come back with id "2" after the reload.
        items.filterIsInstance<GenderItem>().first { it.sex == 2 }.checked.value = true
        items.filterIsInstance<InterestItem>().first { it.id == "3" }.checked.value = true
        vm.updateGenderSelection()
        vm.updateInterestSelection()
        // hasChanges is checked only after both update calls have run on the new checked values.
        assertEquals(true, vm.hasChanges.value)
        vm.saveInterest()
        // The save result passes through a loading state first, so the wait skips values that are
        // still loading.
        awaitViewModel { vm.saveResult.value?.takeUnless { it.isLoading } }.also { assertEquals(true, it.isSuccessful) }

        val again = loaded()
        assertEquals(listOf("2"), again.filterIsInstance<GenderItem>().filter { it.checked.value == true }.map { it.id })
        assertEquals(listOf("3"), again.filterIsInstance<InterestItem>().filter { it.checked.value == true }.map { it.id })
    }

    @Test
    fun aPickedInterestShowsItsSelection() {
        val activity = Robolectric.buildActivity(MineInterestSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_interest)
        // This looks only at the list's current child views, so it returns null for a label whose
        // row is not laid out yet.
        fun item(name: String): View? = list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name }
        assertTrue(settleUntil { item("Urban") != null && item("女生") != null })
        assertFalse(item("Urban")!!.isSelected)
        item("Urban")!!.performClick()
        item("女生")!!.performClick()
        // Both clicks must take effect: the Urban interest and the 女生 gender row each end up
        // selected, while the untouched Romance row stays unselected.
        assertTrue(settleUntil { item("Urban")!!.isSelected && item("女生")!!.isSelected })
        assertFalse(item("Romance")!!.isSelected)
    }
}
