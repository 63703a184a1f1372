package com.jz.jzdj.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.MessageItemVM
import kotlinx.coroutines.runBlocking
import com.jz.jzdj.R
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The message center (the mine tab's message button) against the backend stand-in: with no
 * messages the page shows its empty state, with room to draw in; a paid order's member message
 * shows, and leaving the page marks it read on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun noMessagesShowTheEmptyState() {
        val page = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val empty = awaitViewModel { page.findViewById<TextView>(R.id.tv_common)?.takeIf { it.isShown } }
        assertEquals("暂无消息", empty.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays it out
        assertTrue("the empty state has room to draw in", empty.width > 0 && empty.height > 0)
    }

    @Test
    fun aPaidOrdersMessageShowsAndIsReadOnceSeen() {
        server.setPaid(runBlocking { VipRepository.signPay(2, "vip_month_auto").await() }.order_id)
        val controller = Robolectric.buildActivity(MessageCenterActivity::class.java).setup()
        val list = awaitViewModel { controller.get().findViewById<RecyclerView>(R.id.rv_msg)?.takeIf { it.childCount > 0 } }
        val message = (list.adapter as BindingAdapter).getModel<MessageItemVM>(0)
        assertEquals("会员消息", message.title)
        assertTrue(message.content!!.startsWith("Monthly (auto-renew) VIP is active until"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the card's exposure
        controller.pause()
        awaitViewModel {
            runBlocking { UserRecordRepository.getMessageCenter(1, 20).await() }.msgList?.single()?.takeIf { it.readed == 1 }
        }
    }
}
