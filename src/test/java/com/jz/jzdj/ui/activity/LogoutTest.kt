/*
 * Each test logs the same number in through the per-test BackendServer before it runs, then leaves
 * the account through a page and its dialog and checks User.get() afterwards. The settings test
 * clicks tvLogout and the LogoutDialog's confirmText, then waits for the page to finish. The
 * logoff test clicks check_btn and logoff_btn, then the dialog's own logoff_btn. It then checks
 * against the server itself, sending and using a new SMS code for the same number.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Leaving the account against the backend stand-in: the settings' logout, and the logoff of the
 * account page, each after its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    private val mobile = "13700137000"

    @Before
    fun logIn() = runBlocking {
        // runBlocking finishes the login before either test starts, so User.get() already holds a
        // user when the pages are built.
        logInThrough(server, mobile)
    }

    @Test
    fun theSettingsLogoutLeavesAVisitorOnceConfirmed() {
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        page.binding.tvLogout.performClick()
        (ShadowDialog.getLatestDialog() as LogoutDialog).binding.confirmText.performClick()
        // settleUntil gives back a boolean instead of failing, so the assertions below are what
        // fail the test on a timeout.
        settleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(false, User.get()?.isLogin())
        assertNotEquals(mobile, User.get()?.mobile)
    }

    @Test
    fun theLogoffRemovesTheAccountOnceConfirmed() {
        // Taken before the logoff so the second login can be compared against it.
        val account = User.get()!!.user_id
        val page = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        page.findViewById<View>(R.id.check_btn).performClick()
        page.findViewById<View>(R.id.logoff_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoff_btn).performClick()
        // `!= true` lets the wait end whether User.get() turns null or holds a user that is not
        // logged in.
        settleUntil { User.get()?.isLogin() != true }
        assertNotEquals(true, User.get()?.isLogin())
        // the server has forgotten the number: it logs in to a new account
        val again = runBlocking {
            UserRepository.sendSmsCode(mobile).await()
            // The code is read only after sendSmsCode, so it is the one issued for this login.
            UserRepository.loginBySms(mobile, server.smsCode(mobile)!!).await()
        }
        // A different user_id means the number did not log back into the old account.
        assertNotEquals(account, again.user_id)
    }
}
