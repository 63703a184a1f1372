package com.jz.jzdj.ui.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.jzdj.R
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.RouterBuilder
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The history page against the backend stand-in: what was watched, newest first; a tap continues
 * the drama in the player; chosen items are deleted and the others stay.
 */
@RunWith(RobolectricTestRunner::class)
class MineHistoryActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        pastTheAgreement()
        RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
    }

    // The watch record as the player sends it.
    private fun watch(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/recent_look").add("target_id", id).toAwait<String>().await()
    }

    private fun RecyclerView.historyIds() =
        models!!.filterIsInstance<HistoryBean>().map { it.theaterParentId }

    private fun RecyclerView.row(id: Int): View {
        val position = models!!.indexOfFirst { it is HistoryBean && it.theaterParentId == id }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.layout_root)
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    /** Deletes the drama [id] as a user does: edit, tick its row, delete, confirm in the dialog. */
    private fun MineHistoryActivity.deleteInEditMode(list: RecyclerView, id: Int) {
        findViewById<View>(R.id.ll_root).performClick()
        list.layOut()
        list.row(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(R.id.tv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
    }

    @Test
    fun historyListsNewestFirstContinuesADramaAndDeletesTheChosen() {
        watch(101)
        watch(104)
        watch(102)
        val page = Robolectric.buildActivity(MineHistoryActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_history_list)
        awaitViewModel { list.models?.takeIf { it.size > 3 } }
        assertEquals(listOf(102, 104, 101), list.historyIds())
        // the rows are laid out on a phone-sized list before they are tapped
        list.layOut()

        list.row(104).performClick()
        val player = awaitViewModel { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ShortVideoActivity2::class.java.name, player.component!!.className)
        assertEquals("104", player.extras!!.get("theater_id").toString())

        page.deleteInEditMode(list, 104)
        awaitViewModel { list.takeIf { it.historyIds().size == 2 } }
        assertEquals(listOf(102, 101), list.historyIds())
    }

    @Test
    fun deletingTheOnlyDramaLeavesNoRowAndShowsTheEmptyPage() {
        watch(101)
        val page = Robolectric.buildActivity(MineHistoryActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_history_list)
        awaitViewModel { list.models?.takeIf { it.size > 1 } }

        page.deleteInEditMode(list, 101)
        // the drama goes, and with it its section's title: the page says there is no history
        assertTrue(settleUntil { page.findViewById<View>(R.id.status_view).hasText("暂无历史记录") })
        assertEquals(emptyList<Any>(), list.models)
    }
}
