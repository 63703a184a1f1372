/*
 * Drives the VIP recharge screens in Robolectric against the BackendServer behind the Backend
 * rule, logging in before each test and out after it. The pay helper opens NewVipRechargeActivity
 * and waits for its goods. It then clicks a pay way row, check_btn and cl_pay, and returns the
 * controller with the one order id the server recorded. Payment only counts as made once the test
 * calls server.setPaid, so each test sets it before waiting on the app's reaction. The renewal
 * tests build RenewalDetailActivity directly, one through a signed and paid order and its cancel
 * dialog, the other through direct onCancelResult calls.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.R
import com.alipay.sdk.app.PayTask
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogCommonBinding
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.isLoadingDialogShowing
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import org.junit.Rule
import org.robolectric.shadows.ShadowDialog
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.User
import com.lib.base_module.router.RouterInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The VIP page against the backend stand-in: its goods, an order paid by WeChat (absent here,
 * so unpaid and left open), one that the test has Alipay and the server see paid, and the renewal
 * page of a paid auto-renewal.
 */
@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {

    /**
     * One server per test instance: the Backend rule below receives it, and the tests read its
     * order ids and mark orders paid through it.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    /**
     * The account logInThrough uses before every test, so every order made here belongs to it.
     */
    private val mobile = "13900139000"

    @Before
    fun logIn() = runBlocking {
        // App's hook holds routes back until the privacy agreement is accepted; this test is past it.
        RouterInterceptor.injectMoveAppToFront = null
        // runBlocking makes the @Before method wait until the login has finished, so no test body
        // starts logged out.
        logInThrough(server, mobile)
    }

    /**
     * runCatching keeps a failing logout from failing a test whose assertions have already passed.
     */
    @After
    fun tearDown() {
        // logged out as the settings page does: the stored user (MMKV outlives each test's app) is no VIP for later tests
        runCatching { runBlocking { User.set(UserRepository.logout().await()) } }
    }

    /**
     * Opens the page, picks its default goods and the pay way (by its row), and pays (the server
     * sees the order paid as soon as it has it, if [paid]): the server's order id.
     */
    private fun pay(payWay: Int, paid: Boolean = false): Pair<ActivityController<NewVipRechargeActivity>, String> {
        // setup() takes the page through create, start and resume, so its views exist and its
        // first requests have been sent.
        val controller = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup()
        val page = controller.get()
        val goods = page.findViewById<RecyclerView>(R.id.rv_vip_goods)
        // The goods come from the server asynchronously; the wait ends at exactly 3 items, the
        // count asserted next.
        settleUntil { goods.adapter?.itemCount == 3 }
        assertEquals(3, goods.adapter?.itemCount)
        // payWay is a view id such as R.id.cl_wechat_select or R.id.cl_zfb_select, not a position;
        // an id missing from the page makes performClick throw.
        page.findViewById<View>(payWay).performClick()
        page.findViewById<View>(R.id.check_btn).performClick()
        // The pay press sends the order request, and its id appears in server.orderIds() once the
        // server has handled it.
        page.findViewById<View>(R.id.cl_pay).performClick()
        settleUntil { server.orderIds().isNotEmpty() }
        // single() throws unless exactly one order exists, so a duplicate order from one press
        // fails here; without paid the order is left unpaid.
        if (paid) server.setPaid(server.orderIds().single())
        // the order's answer reaches the page, which hands it to WeChat
        settleUntil(3_000) { false }
        // single() again checks that no second order appeared during the wait.
        return controller to server.orderIds().single()
    }

    @Test
    fun anUnpaidOrderStaysOpenAndThePageAndItsRetrieveDialogOfferItAgain() {
        // WeChat's payment never answers here, so the order stays unpaid and open.
        val (controller, orderId) = pay(R.id.cl_wechat_select)
        // back from the payment, which never answered
        controller.pause().stop().restart().resume()
        settleUntil { controller.get().supportFragmentManager.findFragmentByTag("no_pay_dialog") != null }
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("no_pay_dialog"))
        // The waiting order is asked for straight from the repository, so its id can be compared
        // with the one pay returned.
        val waiting = runBlocking { VipRepository.getWaitPayInfo(true).await() }
        assertEquals(true, waiting.hasOrder)
        assertEquals(orderId, waiting.orderDetail!!.orderId)
        assertEquals(1, runBlocking { VipRepository.getVipStatus().await() }.status)

        // leaving the page then, the retrieve dialog offers the abandoned order's goods again
        controller.get().onBackPressed()
        // The fragment manager is read once and reused by the wait and the assertion below.
        val fragments = controller.get().supportFragmentManager
        // The wait is for the fragment's view, not only the fragment, since texts needs a view to
        // walk.
        settleUntil { fragments.findFragmentByTag("retrieve_goods")?.view != null }
        // texts flattens every TextView under the dialog, so the goods name may sit at any depth.
        assertTrue(texts(fragments.findFragmentByTag("retrieve_goods")!!.requireView()).contains("Monthly (auto-renew)"))
    }

    @Test
    fun aPaidOrderOpensTheResultPageAndMakesTheUserVip() {
        // Called before pay, so it applies to the Alipay payment that the pay press starts.
        PayTask.payNext()
        // paid = true marks the order paid as soon as the server has it; first drops the order id,
        // which this test does not use.
        val controller = pay(R.id.cl_zfb_select, paid = true).first
        val page = controller.get()
        var result: android.content.Intent? = null
        // nextStartedActivity removes each started intent as it is read; the loop passes over
        // other activities until VipRechargeResultActivity's intent comes and keeps it in result.
        settleUntil { shadowOf(page).nextStartedActivity?.takeIf { it.component?.className == VipRechargeResultActivity::class.java.name }?.also { result = it } != null }
        assertEquals(true, result!!.extras!!.getParcelable<VipOrderStatus>("orderStatus")!!.isSuccess)
        // A second return to the page, after which the user's VIP flag is waited for.
        controller.pause().stop().restart().resume()
        settleUntil { User.isVipUser() }
        assertEquals(true, User.isVipUser())
    }

    @Test
    fun anOpenOrderIsOfferedAgainAndPaidOnItsContinuePage() {
        // The open order is made through the repository before the page opens, so the page finds
        // it waiting at start.
        val order = runBlocking { VipRepository.payVip(2, "vip_week").await() }
        val page = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        // ShadowDialog keeps every dialog shown in the test, so the check is for a
        // NewVipOrderDialog that is still showing.
        settleUntil { ShadowDialog.getShownDialogs().any { it is NewVipOrderDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<NewVipOrderDialog>().single()
        assertEquals("Weekly", dialog.binding.goodNameText.text.toString())
        dialog.binding.tvConfirm.performClick()
        // peek leaves the intent queued so the next line can take it.
        settleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(order.order_id, opened.getStringExtra("orderId"))

        // The continue page is built from the very intent the dialog started, so it receives the
        // orderId extra.
        val controller = Robolectric.buildActivity(NewVipPayContinueActivity::class.java, opened).setup()
        val continuePage = controller.get()
        settleUntil { continuePage.binding.tvGoodName.text.toString() == "Weekly" }
        assertEquals(View.VISIBLE, continuePage.binding.clAliPay.visibility)
        PayTask.payNext()
        continuePage.binding.clPay.performClick()
        // The order is marked paid only after the prepay answer has data, that is after the page
        // has started paying.
        settleUntil { continuePage.viewModel.prePayLiveData.value?.data != null }
        server.setPaid(order.order_id)
        var result: android.content.Intent? = null
        settleUntil { shadowOf(continuePage).nextStartedActivity?.takeIf { it.component?.className == VipRechargeResultActivity::class.java.name }?.also { result = it } != null }
        assertEquals(true, result!!.extras!!.getParcelable<VipOrderStatus>("orderStatus")!!.isSuccess)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen and text, where the sheet opens to its whole content
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCollectionPagesVipHintOpensTheRechargeDialogWhosePayButtonShowsUnderItsGoodsAndOrders() {
        // collection_id 3 selects a collection from the server's data.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), VideoCollectionDetailsActivity::class.java)
            .putExtra("collection_id", 3)
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        page.binding.hintOpenVipLayout.performClick()
        settleUntil { page.rechargeDialog?.isShowing == true }
        val dialog = page.rechargeDialog!!
        // The dialog's goods list holds the same 3 goods as the recharge page.
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.adapter!!.itemCount)
        // the pay button shows within the dialog's window once the sheet has slid up, where a view
        // before it no longer takes the whole height
        val pay = dialog.findViewById<View>(R.id.tv_pay_btn)!!
        // Shown means the button has a height and its bottom lies within the decor view: y 700 and
        // height 48 in an 800-high decor give 748 <= 800.
        val shown = { IntArray(2).also { pay.getLocationInWindow(it) }[1].let { pay.height > 0 && it + pay.height <= dialog.window!!.decorView.height } }
        settleUntil(5_000, done = shown)
        assertTrue(shown())
        dialog.findViewById<View>(R.id.check_btn)!!.performClick()
        pay.performClick()
        settleUntil { server.orderIds().isNotEmpty() }
        // Exactly one order, so the single press made no duplicate.
        assertEquals(1, server.orderIds().size)
    }

    /**
     * Collects text depth-first in child order: a ViewGroup yields its children's texts, a
     * TextView its own (empty as an empty string), any other view nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? android.widget.TextView)?.text?.toString())

    @Test
    fun theRenewalPageShowsTheAutoRenewalAndCancelsIt() {
        // An auto-renewal order is signed and at once paid, so the renewal page has a renewal to
        // show.
        val order = runBlocking { VipRepository.signPay(2, "vip_month_auto").await() }
        server.setPaid(order.order_id)
        val page = Robolectric.buildActivity(RenewalDetailActivity::class.java).setup().get()
        // The whole window is searched, since the goods name may be anywhere on the page.
        settleUntil { "Monthly (auto-renew)" in texts(page.window.decorView) }
        assertTrue(texts(page.window.decorView).containsAll(listOf("Monthly (auto-renew)", "Alipay")))

        page.binding.tvRenewalCancel.performClick()
        settleUntil { page.supportFragmentManager.findFragmentByTag("cancel_alert_dialog")?.view != null }
        val confirm = page.supportFragmentManager.findFragmentByTag("cancel_alert_dialog")!!.requireView()
        // DataBindingUtil.getBinding returns the binding bound to that root view, giving typed
        // access to cancelText.
        val cancel = DataBindingUtil.getBinding<DialogCommonBinding>(confirm)!!.cancelText
        assertEquals("确认取消", cancel.text.toString())
        cancel.performClick()
        // The page finishing is the sign that the cancellation went through.
        settleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(1, runBlocking { VipRepository.getRenewDetail().await() }.renewStatus)
    }

    @Test
    fun aFailedRenewalCancelClosesItsLoadingDialog() {
        val page = Robolectric.buildActivity(RenewalDetailActivity::class.java).setup().get()
        // onCancelResult is called directly, with no server call, to drive the loading state and
        // then the failure.
        page.onCancelResult(Resource.loading())
        assertTrue(isLoadingDialogShowing())
        // A failed result must close the loading dialog that the loading state opened.
        page.onCancelResult(Resource.fail(-1, "timeout"))
        assertFalse(isLoadingDialogShowing())
    }
}
