/*
 * Drives the app under Robolectric against the local BackendServer, from a first launch to
 * playback in simple mode. Robolectric records each activity start but does not perform it, so
 * every hop reads the started intent through nextStarted and builds the next activity from it by
 * hand. The first test chains the splash, the web page, the splash again, the simple home, the
 * search page and the player in that order. The second test opens the search page alone and feeds
 * a similar-result item straight into the result fragment's view model. The simple-mode flag that
 * the first test sets is cleared after each test.
 */
package com.jz.jzdj.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding
import com.jz.jzdj.search.view.SimplePageState
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel
import com.jz.jzdj.search.vm.SearchListItem
import com.jz.jzdj.search.vm.SearchResultVO
import com.jz.jzdj.search.vm.SimilarDataItemVO
import com.jz.jzdj.data.response.Resource
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.createFileProvider
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import java.time.Duration
import org.junit.After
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

/**
 * Simple mode from the start: the agreement refused, the policy page's switch to basic mode, the
 * relaunch into SimpleActivity, and its search against the backend stand-in, whose found drama
 * plays in the simple player.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleModeSearchTest {

    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own server,
     * which is handed to the Backend rule.
     */
    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        createFileProvider()
    }

    @After
    fun tearDown() {
        ConfigPresenter.setSimpleModel(false) // MMKV outlives each test's app
    }

    /**
     * Polls with settleUntil in 500 ms steps until a start is recorded, checking the activity's
     * shadow first and then the application's shadow, because starts made through the application
     * context are recorded on the application. getNextStartedActivity removes the intent it
     * returns, so two calls never return the same start. If nothing is recorded before settleUntil
     * gives up, the assertion fails, so the `!!` on the return only runs once an intent was found.
     */
    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        assertTrue(settleUntil(step = 500) {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        })
        return next!!
    }

    @Test
    fun theBasicModeChosenOnThePolicyPageRelaunchesIntoTheSimpleHomeWhoseSearchFindsDramasThatPlayOverTheWindow() {
        ConfigPresenter.setUmInitialized(false) // a fresh install
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling the main looper lets the agreement dialog that the splash posts appear before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree_text).performClick()
        // This idle lets the second dialog, opened by the first refusal, replace the first as the
        // latest dialog, so the next click lands on it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        val web = Robolectric.buildActivity(BaseWebActivity::class.java, nextStarted(splash)).setup().get()

        // what the page's script does: window._dsbridge.call("switchBasicSimpleModel", ...)
        val bridge = shadowOf(web.findViewById<DWebView>(R.id.base_web_view)).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "switchBasicSimpleModel", """{"data":null,"_dscbstub":"page_cb"}""")
        var dialog: DialogFragment? = null
        // The dialog fragment is added through a fragment transaction, so the test waits until its
        // view exists before looking up tv_ok.
        assertTrue(settleUntil(step = 500) { dialog = web.supportFragmentManager.findFragmentByTag("SimpleModeDialog") as DialogFragment?; dialog?.view != null })
        dialog!!.requireView().findViewById<View>(R.id.tv_ok).performClick()
        // The flag is already set when tv_ok is clicked, before any relaunch happens, so the
        // relaunched splash can route on it.
        assertTrue(ConfigPresenter.isSimpleModel())

        val relaunch = nextStarted(web)
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
        // The second splash sees simple mode on, so its next start is SimpleActivity rather than
        // the agreement flow.
        val again = Robolectric.buildActivity(SplashActivity::class.java, relaunch).setup().get()
        val simpleIntent = nextStarted(again)
        assertEquals(SimpleActivity::class.java.name, simpleIntent.component!!.className)
        val simple = Robolectric.buildActivity(SimpleActivity::class.java, simpleIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (simple.binding as ActivitySimpleBinding).searchImage.performClick()
        val search = Robolectric.buildActivity(SimpleSearchActivity::class.java, nextStarted(simple)).setup().get()
        val box = search.binding as ActivitySimpleSearchBinding
        // The one-second idle between typing and the click lets delayed work posted by the text
        // change run first.
        box.searchEditText.setText("heiress")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        box.searchImage.performClick()
        var rows: RecyclerView? = null
        // The results fragment is found by the tag of PageStateResult. The wait ends as soon as
        // its list has any row.
        assertTrue(settleUntil(step = 500) {
            rows = search.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateResult.tag)
                ?.view?.findViewById(R.id.m_search_result_rv)
            (rows?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(2, rows!!.adapter!!.itemCount) // the one match and the end tip

        // the match's row opens its player, whose video fills the window
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_content).performClick()
        val player = Robolectric.buildActivity(SimplePlayerActivity::class.java, nextStarted(search)).setup().get()
        val surface = { player.findViewById<View>(R.id.surface) }
        // A view's width and height are final only after it is attached and its layout pass has
        // run, so the test waits for both.
        assertTrue(settleUntil { surface()?.isAttachedToWindow == true && !surface()!!.isLayoutRequested })
        val window = player.window.decorView
        // Comparing pairs checks width and height in one assertion.
        assertEquals(window.width to window.height, surface()!!.width to surface()!!.height)
    }

    @Test
    fun aSimilarResultRowShowsItsDrama() {
        val search = Robolectric.buildActivity(SimpleSearchActivity::class.java).setup().get()
        val box = search.binding as ActivitySimpleSearchBinding
        box.searchEditText.setText("heiress")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        box.searchImage.performClick()
        // Both lookups are lambdas so that each call finds the fragment and list as they are now,
        // not as they were when first read.
        val result = { search.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateResult.tag) }
        val rows = { result()?.view?.findViewById<RecyclerView>(R.id.m_search_result_rv) }
        assertTrue(settleUntil(step = 500) { (rows()?.adapter?.itemCount ?: 0) > 0 })
        val similar = SearchResultVO("7", "", "Spirit Tea House", arrayListOf(), "A tea house.", "", "", 1, null, null)
        // Setting the value on the view model owned by the result fragment replaces the backend's
        // rows with the single similar item. The test relies on the fragment rendering from this
        // same instance.
        ViewModelProvider(result()!!)[SimpleSearchResultViewModel::class.java].results.value =
            Resource.success(arrayListOf<SearchListItem>(SimilarDataItemVO(similar)))
        // This waits until the list holds exactly that one item and its row has been bound, so the
        // title can be read.
        assertTrue(settleUntil(step = 0) { rows()!!.adapter!!.itemCount == 1 && rows()!!.findViewHolderForAdapterPosition(0) != null })
        val row = rows()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spirit Tea House", row.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
