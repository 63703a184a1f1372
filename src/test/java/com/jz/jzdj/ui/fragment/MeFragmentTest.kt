/*
 * Tests MainActivity's mine tab against a BackendServer served by the Backend rule, with a device
 * login made before each test. The tests record watches or log in through the repositories, then
 * open MainActivity, switch the pager to index 4, and wait on views or on ShadowDialog for what
 * the tab shows: the history list, the VIP merged tip, or the teenager guide. Every wait polls
 * through awaitViewModel or settleUntil, because the tab fills from asynchronous server calls.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.startAsDevice
import org.robolectric.shadows.ShadowDialog
import com.lib.base_module.User
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.logInThrough
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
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
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The main screen's mine tab against the backend stand-in: the user or login entry, the VIP and welfare
 * entries, and the recent history, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    /**
     * JUnit builds a fresh instance per test, so each test's server starts empty.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        // appContext must be set before startAsDevice, which calls into the app's repositories.
        appContext = RuntimeEnvironment.getApplication()
        // the device login that the app's start makes comes first, so the watches and the tab are one user's
        runBlocking { startAsDevice() }
    }

    // The watch record as the player sends it.
    private fun watch(id: Int) = runBlocking {
        // runBlocking finishes each post before the next, so the server receives the watches in
        // call order.
        RxHttp.postJson("v1/theater/recent_look").add("target_id", id).toAwait<String>().await()
    }

    @Test
    fun theMineTabShowsTheLoginEntryVipWelfareAndTheRecentHistory() {
        watch(101)
        // 103 is watched last, so it is the newest and leads the list.
        watch(103)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 4 is the mine tab in the main pager.
        activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 4
        val history = awaitViewModel {
            activity.findViewById<RecyclerView>(R.id.rv_history)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // A non-empty list may still be partly bound, so the wait continues until both watches are
        // models.
        val adapter = awaitViewModel { (history.adapter as BindingAdapter).takeIf { it.modelCount == 2 } }
        // Ids 103 then 101 confirm the newest-first order.
        assertEquals(listOf(103, 101), (0..1).map { adapter.getModel<MePageHistoryListItemVM>(it).id })
        assertFalse(activity.findViewById<View>(R.id.tv_history_empty).isShown)
        // The login entry, VIP area and welfare panel must each be visible.
        listOf(R.id.cl_login, R.id.cl_me_vip_area, R.id.ll_rounded_panel).forEach {
            assertTrue(activity.findViewById<View>(it).isShown)
        }
    }

    @Test
    fun aVipAccountsLoginShowsTheVipMergedTipOnTheMineTab() {
        val mobile = "13800138009"
        runBlocking { logInThrough(server, mobile) }
        // signPay creates the order for the account, and setPaid marks it paid on the server, so
        // the next login returns the account as VIP.
        server.setPaid(runBlocking { VipRepository.signPay(2, "vip_month_auto").await() }.order_id)
        // the login page logs the account in again: it comes back VIP, with its mobile
        runBlocking { UserRepository.sendSmsCode(mobile).await() }
        // This goes through LoginViewModel's callback, the path the login page takes, and uses the
        // code issued just above.
        LoginViewModel().loginCallBack(mobile, server.smsCode(mobile)!!)
        // The login completes asynchronously, so the test waits until the stored User reports VIP
        // before opening the tab.
        assertTrue(settleUntil { User.get()?.isVip() == true })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 4
        // The tip is a dialog, found through ShadowDialog's latest one and its validity date view.
        assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_valid_date)?.isShown == true })
    }

    @Test
    fun theTeenagerGuideShowsWhenTheMineTabIsFirstShown() {
        ConfigPresenter.setNeedShowTeenagerDialog(true) // a v1/user/teenager_mode that once answered is_show 1
        // The flag is put back in finally, so it does not outlive this test even when an assertion
        // fails.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 4
            assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_open_model)?.isShown == true })
            // tv_know is the guide's acknowledge button; pressing it must close the dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_know).performClick()
            assertTrue(settleUntil { !ShadowDialog.getLatestDialog().isShowing })
        } finally {
            ConfigPresenter.setNeedShowTeenagerDialog(false)
        }
    }
}
