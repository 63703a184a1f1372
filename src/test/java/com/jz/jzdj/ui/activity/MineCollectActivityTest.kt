package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.common.RouterBuilder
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * Unfollowing from the collect tab (its edit button opens this page in edit mode, fromType 1)
 * against the backend stand-in: the chosen drama (or, on the books tab, book) is unfollowed, the
 * other stays, the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class MineCollectActivityTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        pastTheAgreement()
        RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
    }

    private fun follow(id: Int) = runBlocking {
        RxHttp.postJson("v1/theater/doing_look_v2")
            .add("kind", 2).add("target_id", id).add("category", 1).add("is_auto_collect", false)
            .toAwait<String>().await()
    }

    /** Opens the page in edit mode on the tab, as the collect tab's edit button does, chooses the item and deletes it; the page closes. */
    private fun deleteChosen(tab: Int, chosen: (Any?) -> Boolean) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MineCollectActivity::class.java)
            .putExtra("isEdit", 1).putExtra("fromType", 1).putExtra("currentTab", tab)
        val page = Robolectric.buildActivity(MineCollectActivity::class.java, intent).setup().get()
        val list = awaitViewModel {
            page.findViewById<RecyclerView>(R.id.rv_collect_list)?.takeIf { it.childCount > 1 }
        }
        val position = list.models!!.indexOfFirst(chosen)
        // a click counts once the click interval has passed since the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_root).performClick()
        page.findViewById<View>(R.id.tv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        awaitViewModel { page.takeIf { it.isFinishing } }
    }

    @Test
    fun theCollectTabsEditUnfollowsTheChosenDrama() {
        follow(101)
        follow(103)
        deleteChosen(0) { it is CollectTheaterBean && it.theaterParentId == 101 }
        val left = runBlocking { UserRecordRepository.getFollowRecords(1, 20).await() }
        assertEquals(listOf(103), left.list!!.map { it.theaterParentId })
    }

    @Test
    fun theCollectTabsEditOnTheBooksTabRemovesTheChosenBook() {
        server.collectBook(null, 7, "The Lantern Keeper", "Chapter 3")
        server.collectBook(null, 8, "Salt Road", "Chapter 1")
        deleteChosen(1) { it is BookCollectListItemVM && it.id == "7" }
        val left = runBlocking { UserRecordRepository.getBookCollects(1, 18).await() }
        assertEquals(listOf("8"), left.list!!.map { it.cBid })
    }
}
