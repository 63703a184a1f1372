package com.jz.jzdj.mine.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.logInThrough
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The profile page against the backend stand-in: a new nickname and gender, saved by the server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val server = BackendServer()
    private val mobile = "13600136000"

    @Before
    fun logIn() = runBlocking {
        logInThrough(server, mobile)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    private fun settleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun theNewNicknameAndGenderAreSavedByTheServer() {
        val page = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        settleUntil(2_000) { false }
        page.findViewById<EditText>(R.id.et_nickname).setText("Ann")
        page.findViewById<View>(R.id.tv_gender_value).performClick()
        settleUntil { page.supportFragmentManager.findFragmentByTag("gender_pick")?.view != null }
        page.supportFragmentManager.findFragmentByTag("gender_pick")!!.requireView().findViewById<View>(R.id.tv_female).performClick()
        page.findViewById<View>(R.id.tv_submit).performClick()
        settleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val saved = runBlocking { UserRepository.getUserInfo().await() }!!
        assertEquals("Ann", saved.nickname)
        assertEquals(Gender.FEMALE.type, saved.gender)
    }
}
