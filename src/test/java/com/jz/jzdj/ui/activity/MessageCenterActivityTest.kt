package com.jz.jzdj.ui.activity

import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The message center (the mine tab's message button) against the backend stand-in, which sends
 * no messages: the page shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterActivityTest {

    private val server = BackendServer()

    @Before
    fun startServer() {
        appContext = RuntimeEnvironment.getApplication()
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    @Test
    fun noMessagesShowTheEmptyState() {
        val page = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val empty = awaitViewModel { page.findViewById<TextView>(R.id.tv_common)?.takeIf { it.isShown } }
        assertEquals("暂无消息", empty.text.toString())
    }
}
