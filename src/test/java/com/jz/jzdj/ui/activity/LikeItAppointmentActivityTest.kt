/*
 * Checks the appointment list and the detail page's appointment button against a BackendServer
 * that the Backend rule starts for each test. The first test creates the appointment by posting to
 * the server directly, opens LikeItAppointmentActivity and cancels from the row. The second test
 * toggles TheaterDetailActivity's button and reads the server's appointment records after each
 * press. Each wait passes awaitViewModel a lambda that yields the view once it reaches the wanted
 * state.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineAppointmentItemVM
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * The appointments page (the mine tab's 预约 entry) against the backend stand-in: the appointed
 * drama is listed, its cancel button takes it off, and the empty state follows. The drama's detail
 * page's button appoints the drama and, pressed again, cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class LikeItAppointmentActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        // appContext is set to the test's application before any page or request runs.
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun appointmentsListTheAppointedDramaAndCancelOne() {
        // the appointment as the drama's detail page sends it
        runBlocking { RxHttp.postJson("v1/theater/appoint").add("theater_parent_id", 102).toAwait<String>().await() }
        val intent = Intent(RuntimeEnvironment.getApplication(), LikeItAppointmentActivity::class.java)
            .putExtra("extras_intent_type", 1)
        val page = Robolectric.buildActivity(LikeItAppointmentActivity::class.java, intent).setup().get()
        // Waits until the list is shown and has at least one row laid out.
        val list = awaitViewModel {
            page.findViewById<RecyclerView>(R.id.rv_video_appointment)?.takeIf { it.isShown && it.childCount > 0 }
        }
        assertEquals(102, (list.adapter as BindingAdapter).getModel<MineAppointmentItemVM>(0).theater_parent_id)

        // Presses cancel on the first row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cancel_btn).performClick()
        // The shown common text view carries the empty-state text once the last appointment is
        // gone.
        val empty = awaitViewModel { page.findViewById<TextView>(R.id.tv_common)?.takeIf { it.isShown } }
        assertEquals("暂无预约记录", empty.text.toString())
        // The adapter holds no models after the cancel.
        assertEquals(0, (list.adapter as BindingAdapter).modelCount)
    }

    @Test
    fun theDetailPagesButtonAppointsAndCancels() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TheaterDetailActivity::class.java)
            .putExtra("key_theater_id", 102)
        val page = Robolectric.buildActivity(TheaterDetailActivity::class.java, intent).setup().get()
        val button = page.findViewById<TextView>(R.id.tv_book)
        // Asks the server for the appointment records on each call and keeps only their ids.
        fun appointed() = runBlocking { UserRecordRepository.getAppointmentRecords(1, 18).await() }.list.orEmpty().map { it.id }

        // Waits for the button's not-yet-appointed text before pressing it.
        awaitViewModel { button.takeIf { it.text == "立即预约" } }.performClick()
        awaitViewModel { button.takeIf { it.text == "已预约" } }
        // Only drama 102 is recorded on the server.
        assertEquals(listOf(102), appointed())
        button.performClick()
        awaitViewModel { button.takeIf { it.text == "立即预约" } }
        // The second press leaves no record on the server.
        assertEquals(emptyList<Int>(), appointed())
    }
}
