/*
 * Inflates one layout per screen kind through its generated binding and checks what the binding
 * holds. The four cases are an activity layout attached to a container set as content, a video
 * layout's label fields, a fragment layout bound to a ReceiveTipCard, and a list item bound to a
 * MineIncomeGoldItemVM. Variables set on a binding reach the views only after
 * executePendingBindings, which each bound test calls before reading text.
 */
package com.jz.jzdj.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.vip.ReceiveTipCard
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each screen kind opens one of its layouts through the binding, as the screens do, and reads
 * back what the binding holds.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun activityLayoutIsBoundInsideTheBaseContainerAndItsViewsAreTheScreens() {
        // As the base activity does: the page layout is inflated into the base content container.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        // Inflating with attach set to true puts the layout inside container. The activity's
        // findViewById then returns the binding's own views, and getBinding on the root returns
        // this same binding.
        val binding = DataBindingUtil.inflate<ActivityLoginVerificationCodeBinding>(
            activity.layoutInflater, R.layout.activity_login_verification_code, container, true
        )
        activity.setContentView(container)

        binding.tvPhoneTip.text = "验证码已发送至 138****0000"
        val shown = activity.findViewById<TextView>(R.id.tv_phone_tip)
        assertSame(binding.tvPhoneTip, shown)
        assertEquals("验证码已发送至 138****0000", shown!!.text.toString())
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

    @Test
    fun videoLayoutHoldsEachVipAndNextLabelInItsOwnField() {
        val binding = ActivitySimpleVideoBinding.inflate(inflater, null, false)

        // Each field must point at the view with the matching id, in the same order as the id
        // list.
        assertEquals(
            listOf(R.id.tv_open_vip, R.id.tv_vip_price, R.id.tv_next, R.id.tv_scroll_next),
            listOf(binding.openVipText, binding.vipPriceText, binding.nextText, binding.scrollNextText).map { it.id }
        )
    }

    @Test
    fun fragmentLayoutShowsItsCardAndHandsOnTheClicks() {
        var received = false
        val binding = FragmentVipGiftsTipBinding.inflate(inflater, null, false)
        // The fourth argument is the callback that the receive view's click runs. Here it sets
        // received, which the click below must flip.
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
