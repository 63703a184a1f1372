/*
 * Tests search against BackendServer at three levels: view models and SearchRepository called
 * directly, the local history store in SearchRepository.searchDB, and SearchActivity driven under
 * Robolectric. The activity's home, forecast and result pages are fragments looked up by their
 * PageState tags, and the tests wait for them with settleUntil or by idling the main looper. Tests
 * that write history call deleteAll at their start or end, so the expected history lists hold
 * regardless of order. searchRows is the shared path that types a word, presses search and returns
 * the first rows of the result list.
 */
package com.jz.jzdj.search

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.view.PageState
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.appContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Search against the backend stand-in: the forecast as the user types, the results of a search,
 * and the history of searched words.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        // Assigned before any repository or view model call in the tests below.
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun typingShowsTheServersSuggestionsWithTheTypedTextMarked() {
        val vm = SearchForecastViewModel()
        // The forecast arrives asynchronously and forecastList stays null until the server
        // answers, so it is polled every 50 ms for up to 10 s.
        vm.forecastByWord("Gate")
        settleUntil(10_000, 50) { vm.forecastList.value != null }
        val word = vm.forecastList.value!!.single()
        assertEquals("Dragon Gate", word.content.toString())
        val spanned = word.content as Spanned
        // single() also asserts that exactly one colour span is set, so only one stretch of the
        // text is marked.
        val mark = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        // "Gate" starts at index 7 of "Dragon Gate", because "Dragon " has 7 characters. It ends,
        // exclusive, at 11, which is 7 + 4.
        assertEquals(7, spanned.getSpanStart(mark))
        assertEquals(11, spanned.getSpanEnd(mark))
    }

    @Test
    fun searchingShowsTheMatchingDramasAndNothingForAnUnknownWord() = runBlocking {
        // The lowercase word still finds "The Heiress Returns", so the server matches regardless
        // of case.
        val found = SearchRepository.searchResults("heiress").await().theater!!.searchData!!
        assertEquals(listOf("The Heiress Returns"), found.map { it.title })
        // The id comes back as a string here, while the player intent later carries 101 as an int.
        assertEquals("101", found.single().id)
        // An unknown word must give an empty list, because a null theater or searchData would
        // throw at the !!.
        assertTrue(SearchRepository.searchResults("nothing like this").await().theater!!.searchData!!.isEmpty())
    }

    @Test
    fun historyKeepsTheSearchedWordsNewestFirst() = runBlocking {
        val history = SearchRepository.searchDB
        history.insertSearch(SearchHistory("dragon"))
        history.insertSearch(SearchHistory("heiress"))
        // "dragon" was inserted first, yet "heiress" is listed first: the most recent search comes
        // first.
        assertEquals(listOf("heiress", "dragon"), history.getRecentSearches().map { it.searchContent })
        history.deleteBySearchContent("dragon")
        assertEquals(listOf("heiress"), history.getRecentSearches().map { it.searchContent })
        // Clears the shared store so these words do not show up in other tests.
        history.deleteAll()
    }

    @Test
    fun theHistorysDeleteButtonClearsItOnceConfirmed() {
        runBlocking { SearchRepository.searchDB.insertSearch(SearchHistory("dragon")) }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)!!
        val history = home.requireView().findViewById<View>(R.id.history_tags_container)
        // With step = 0 there is no pause between polls. The container becomes visible once the
        // inserted word has loaded.
        assertTrue(settleUntil(step = 0) { history.visibility == View.VISIBLE })
        home.requireView().findViewById<View>(R.id.search_history_delete).performClick()
        // Idling runs the pending click work, so the confirm dialog is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog sits in the home fragment's child manager, not in the activity's manager.
        val dialog = home.childFragmentManager.findFragmentByTag("clean_history_dialog") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<View>(R.id.confirm_text).performClick()
        assertTrue(settleUntil(step = 0) { history.visibility == View.GONE })
        // Checks that the stored rows were removed as well, not only the tags on screen.
        assertTrue(runBlocking { SearchRepository.searchDB.getRecentSearches() }.isEmpty())
    }

    @Test
    fun theSearchPageShowsTheHistoryTheHotWordsAndTheRanksDramas() {
        runBlocking {
            // Clearing first makes "dragon" the only history entry, as the assertion below
            // expects.
            SearchRepository.searchDB.deleteAll()
            SearchRepository.searchDB.insertSearch(SearchHistory("dragon"))
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)!!.requireView()
        val hot = home.findViewById<TagContainerLayout<SearchHotWordVM>>(R.id.hot_word_tags)
        val history = home.findViewById<TagContainerLayout<String>>(R.id.search_history_tags)
        // Both tag lists fill asynchronously: the hot words come from the server and the history
        // comes from the database.
        assertTrue(settleUntil(step = 0) { hot.tags.isNotEmpty() && history.tags.isNotEmpty() })
        assertEquals(listOf("Dragon Gate", "The Heiress Returns", "City of Second Chances", "Midnight Contract"), hot.tags.map { it.title })
        assertEquals(listOf("dragon"), history.tags)
        val rank = home.findViewById<RecyclerView>(R.id.rv_rank_list)
        // findViewById returns the first tv_title in the list, so this checks the title of the top
        // ranked row.
        assertTrue(settleUntil(step = 0) { rank.findViewById<TextView>(R.id.tv_title)?.text == "Dragon Gate" })
        runBlocking { SearchRepository.searchDB.deleteAll() }
    }

    @Test
    fun anEmptyBoxSearchesNothingAndATypedWordShowsItsResultsAndJoinsTheHistory() {
        runBlocking { SearchRepository.searchDB.deleteAll() }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager
        val search = activity.findViewById<View>(R.id.toolbar_search)
        search.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With an empty box, pressing search opens no result page.
        assertNull(pages.findFragmentByTag(PageState.PageStateResult.tag))

        activity.findViewById<EditText>(R.id.et_search).setText("gate")
        shadowOf(Looper.getMainLooper()).idle()
        // Typing text into the box brings up the forecast page.
        assertNotNull(pages.findFragmentByTag(PageState.PageStateForecast.tag))
        // the search button takes a click once its interval has passed
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        search.performClick()
        // The result page and the history write both complete asynchronously, so each one is
        // awaited separately.
        assertTrue(settleUntil(step = 0) { pages.findFragmentByTag(PageState.PageStateResult.tag) != null })
        assertTrue(settleUntil(step = 0) { runBlocking { SearchRepository.searchDB.getRecentSearches() }.isNotEmpty() })
        assertEquals(listOf("gate"), runBlocking { SearchRepository.searchDB.getRecentSearches() }.map { it.searchContent })
        runBlocking { SearchRepository.searchDB.deleteAll() }
    }

    @Test
    fun followingADramaFromTheResultsChangesItsState() = runBlocking {
        // The single "dragon" result, id 105, starts uncollected, and the follow below must change
        // that.
        assertFalse(SearchRepository.searchResults("dragon").await().theater!!.searchData!!.single().isCollect)
        val vm = SearchResultViewModel()
        // Launched on the Main dispatcher, which runs on the main looper, so the job completes
        // only while the looper is driven by the wait below.
        val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            vm.followOrUnfollowTheater(105, 1, isSave = true, useDefaultToast = false)
        }
        assertTrue(settleUntil(step = 0) { job.isCompleted })
        assertTrue(SearchRepository.searchResults("dragon").await().theater!!.searchData!!.single().isCollect)
    }

    @Test
    fun aResultOpensTheDramasPlayer() {
        // Sets up ARouter the way the app's start does. The move-to-front hook is set to null and
        // the pre-route callback to an empty one.
        RouterJump.initARouter(RuntimeEnvironment.getApplication())
        RouterInterceptor.injectMoveAppToFront = null
        RouterJump.onPreRouteCallback = {}
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        searchRows(activity, "heiress")[0].performClick()
        val started = mutableListOf<Intent>()
        // The player may be started from the activity or from the application context, so both
        // queues are drained into started.
        assertTrue(settleUntil(step = 0) {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.let { started += it }
            started.any { it.component!!.className == ShortVideoActivity2::class.java.name }
        })
        // The string id "101" from the results reaches the player as an int extra.
        assertEquals(101, started.last().getIntExtra("theater_id", 0))
        runBlocking { SearchRepository.searchDB.deleteAll() }
    }

    @Test
    fun theResultRowsShowTheHitAndTheEndOfResultsTip() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // count = 2 covers the single hit plus the footer row after it.
        val rows = searchRows(activity, "heiress", count = 2)
        assertEquals("The Heiress Returns", rows[0].findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("以上为全部搜索结果", rows[1].findViewById<TextView>(R.id.tv_tip).text.toString())
        runBlocking { SearchRepository.searchDB.deleteAll() }
    }

    /** Types the word, presses search and waits for the result list's first rows. */
    private fun searchRows(activity: SearchActivity, word: String, count: Int = 1): List<View> {
        activity.findViewById<EditText>(R.id.et_search).setText(word)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.toolbar_search).performClick()
        var list: RecyclerView? = null
        // The list is looked up again on every poll, because the result fragment and its
        // RecyclerView exist only after the search.
        assertTrue(settleUntil(step = 0) {
            list = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
                ?.view?.findViewById(R.id.mSearchResultRV)
            (list?.childCount ?: 0) >= count
        })
        // The assertion above ensures that list is set and holds at least count rows, so the !!
        // and getChildAt succeed.
        return (0 until count).map { list!!.getChildAt(it) }
    }
}
