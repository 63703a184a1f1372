package com.jz.jzdj.databinding

import android.view.LayoutInflater
import app.vip.ReceiveTipCard
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each screen kind opens one of its layouts through the binding, as the screens do, and the
 * binding puts its variable's values on the layout's views.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun fragmentLayoutShowsItsCardAndHandsOnTheClicks() {
        var received = false
        val binding = FragmentVipGiftsTipBinding.inflate(inflater, null, false)
        binding.vm = ReceiveTipCard("会员已到账", "3天会员", {}, { received = true })
        binding.executePendingBindings()

        assertEquals("会员已到账", binding.tvTitle.text.toString())
        assertEquals("3天会员", binding.tvSummary.text.toString())
        binding.tvReceive.performClick()
        assertTrue(received)
    }

    @Test
    fun itemLayoutShowsTheRowOfItsModel() {
        val binding = LayoutMineIncomeItemGoldBinding.inflate(inflater, null, false)
        binding.vm = MineIncomeGoldItemVM("看剧奖励", "2026-12-15", "+100")
        binding.executePendingBindings()

        assertEquals("看剧奖励", binding.tvName.text.toString())
        assertEquals("2026-12-15", binding.tvData.text.toString())
        assertEquals("+100", binding.tvNumber.text.toString())
    }
}
