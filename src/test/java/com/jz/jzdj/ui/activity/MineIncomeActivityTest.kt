package com.jz.jzdj.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.widgetprovider.WithdrawStageDialog
import com.jz.jzdj.data.response.WithDrawSubStageInfo
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalInfo
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import com.lib.base_module.User
import com.lib.common.util.RandomUuidProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The income page (coins, cash, coin records) and the withdrawal it opens, for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class MineIncomeActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    private val mobile = "13800138015"

    @Before
    fun logIn() = runBlocking {
        // the device id, which the app's start reads first on the main thread
        RandomUuidProvider.getUuid()
        AccountLoginManager.awaitAccountLogin()
        UserRepository.sendSmsCode(mobile).await()
        User.set(UserRepository.loginBySms(mobile, server.smsCode(mobile)!!).await())
        // today's sign-in gives the device its first 100 coins
        WelfareRepository.doSign(5).await()
        Unit
    }

    @Test
    fun theIncomePageShowsTheCoinsTheCashAndTheCoinRecords() {
        val income = Robolectric.buildActivity(MineIncomeActivity::class.java).setup().get()
        assertTrue(settleUntil { income.findViewById<TextView>(R.id.tv_species).text.toString() == "100" })
        assertEquals("0.00", income.findViewById<TextView>(R.id.tv_cash_remain).text.toString())
        // the coin records page holds the sign-in
        assertTrue(settleUntil { income.findViewById<RecyclerView>(R.id.rv_gold_list)?.adapter?.itemCount == 1 })
    }

    @Test
    fun theWithdrawalListsItsTiersTakesThePickedOneAndTheServerRefusesAnAmountPastTheCash() {
        val income = Robolectric.buildActivity(MineIncomeActivity::class.java).setup().get()
        income.findViewById<View>(R.id.tv_get_money).performClick()
        val withdrawal = Robolectric.buildActivity(WithDrawalActivity::class.java, shadowOf(income).nextStartedActivity).setup().get()
        val tiers = withdrawal.findViewById<RecyclerView>(R.id.rv_zfb)
        assertTrue(settleUntil { tiers.adapter?.itemCount == 3 && tiers.childCount == 3 })

        // the second tier is picked in place of the server's default, and the withdrawal asks for it
        tiers.getChildAt(1).findViewById<View>(R.id.ll_item).performClick()
        assertTrue(settleUntil { tiers.getChildAt(1).findViewById<View>(R.id.selected_background).isSelected })
        // no Alipay account is bound (its authorization stand-in never authorizes), so the page asks for one
        withdrawal.findViewById<View>(R.id.tv_with_drawal).performClick()
        val tier = withdrawal.viewModel.moneyInfo!!
        assertEquals(2, tier.stage)
        assertTrue(settleUntil { (ShadowDialog.getLatestDialog() as? UnBindTipDialog)?.isShowing == true })
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.hasText("暂未绑定提现账号"))
        // the order the page sends for that tier, which the server refuses with its reason
        var refused: String? = null
        withdrawal.viewModel.withDrawal(2, tier.cashAmount.toInt(), tier.stage, 0, 0) { refused = it }
        assertTrue(settleUntil { refused != null })
        assertEquals("余额不足，当前余额0.00元", refused)
    }

    @Test
    fun aTierWithStagesOpensItsStageDialogWithTheStagesShownAndTheReachableOneMarked() {
        val income = Robolectric.buildActivity(MineIncomeActivity::class.java).setup().get()
        income.findViewById<View>(R.id.tv_get_money).performClick()
        val withdrawal = Robolectric.buildActivity(WithDrawalActivity::class.java, shadowOf(income).nextStartedActivity).setup().get()
        assertTrue(settleUntil { withdrawal.findViewById<RecyclerView>(R.id.rv_zfb).adapter?.itemCount == 3 })
        // a bound account and a tier in stages, which the stand-in serves neither of: one withdrawn, one reachable, one ahead
        withdrawal.viewModel.bindInfoLiveData.value = WithDrawalBindInfo(listOf(WithDrawalInfo(type = 2, nickname = "stand-in")))
        withdrawal.moneyInfoList[0].subStage = listOf(
            WithDrawSubStageInfo(1, 10.0, "已提现", 2, null), WithDrawSubStageInfo(2, 20.0, null, 1, null),
            WithDrawSubStageInfo(3, 30.0, null, 0, "明日可提"))
        withdrawal.findViewById<View>(R.id.tv_with_drawal).performClick()
        assertTrue(settleUntil { withdrawal.supportFragmentManager.findFragmentByTag("WithdrawStageDialog ") != null })
        val dialog = withdrawal.supportFragmentManager.findFragmentByTag("WithdrawStageDialog ") as WithdrawStageDialog
        val stages = dialog.binding!!.s
        assertTrue(settleUntil { stages.childCount == 3 && stages.getChildAt(1).height > 0 })
        assertEquals("立即提现0.2元", dialog.binding!!.u.text.toString())
        val (done, reached, ahead) = (0..2).map { stages.getChildAt(it) }
        // the reachable stage's marker and selected bars take room; the withdrawn one shows its own, the one ahead none
        assertTrue(reached.findViewById<View>(R.id.r).run { isShown && width > 0 })
        assertTrue(reached.findViewById<View>(R.id.u).run { isSelected && height > 0 })
        assertTrue(done.findViewById<View>(R.id.s).run { isShown && width > 0 } && !done.findViewById<View>(R.id.r).isShown)
        assertFalse(ahead.findViewById<View>(R.id.x).isSelected || ahead.findViewById<View>(R.id.r).isShown)
    }
}
