package com.jz.jzdj.ui.activity

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.lib.common.util.RandomUuidProvider
import com.lib.base_module.User
import com.lib.common.RouterBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The code login against the backend stand-in: the phone number's checks, the code the server
 * sends, its refusal of a wrong code, and the user that the right one logs in; the one-key login's
 * fallback to it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)
    private val mobile = "13800138000"

    /** The code page, if the login page has started it (other starts on the way are passed over). */
    private fun codePage(login: LoginActivity): android.content.Intent? {
        while (true) {
            val next = shadowOf(login).nextStartedActivity ?: return null
            if (next.component?.className == LoginVerificationCodeActivity::class.java.name) return next
        }
    }

    @Test
    fun theServersCodeLogsInWhereAShortNumberAndAWrongCodeDoNot() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.login_phone)
        val send = login.findViewById<View>(R.id.tv_send_code)
        login.findViewById<View>(R.id.check_btn).performClick()
        phone.setText(mobile.substring(0, 7))
        send.performClick()
        settleUntil(2_000) { false }
        assertNull(codePage(login))
        assertNull(server.smsCode(mobile.substring(0, 7)))

        phone.setText(mobile)
        send.performClick()
        var page: android.content.Intent? = null
        settleUntil { codePage(login)?.also { page = it } != null }
        val code = server.smsCode(mobile)!!
        val verify = Robolectric.buildActivity(LoginVerificationCodeActivity::class.java, page).setup().get()
        val field = verify.findViewById<EditText>(R.id.et_code)
        val loginButton = verify.findViewById<View>(R.id.tv_login)

        field.setText(((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        loginButton.performClick()
        settleUntil(3_000) { false }
        assertEquals(code, server.smsCode(mobile))
        assertNotEquals(mobile, User.get()?.mobile)

        field.setText(code)
        loginButton.performClick()
        settleUntil { User.get()?.mobile == mobile }
        assertEquals(true, User.get()?.isLogin())
        assertEquals(mobile, User.get()?.mobile)
    }

    @Test
    fun theOneKeyLoginFallsBackToTheCodeLogin() {
        // a visitor, as the app's start leaves one; the stand-in carrier can't verify the phone
        Utils.init(RuntimeEnvironment.getApplication())
        RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
        runBlocking { User.set(UserRepository.loginByDevice(RandomUuidProvider.getUuid(), "").await()) }
        val oneKey = Robolectric.buildActivity(LoginOneKeyActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        settleUntil(5_000) { shadowOf(oneKey).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(oneKey.isFinishing)
    }
}
