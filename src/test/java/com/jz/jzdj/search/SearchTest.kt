package com.jz.jzdj.search

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import backend.BackendServer
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.lib.common.ext.appContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    fun typingShowsTheServersSuggestionsWithTheTypedTextMarked() {
        val vm = SearchForecastViewModel()
        vm.forecastByWord("Gate")
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.forecastList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val word = vm.forecastList.value!!.single()
        assertEquals("Dragon Gate", word.content.toString())
        val spanned = word.content as Spanned
        val mark = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        assertEquals(7, spanned.getSpanStart(mark))
        assertEquals(11, spanned.getSpanEnd(mark))
    }

    @Test
    fun searchingShowsTheMatchingDramasAndNothingForAnUnknownWord() = runBlocking {
        val found = SearchRepository.searchResults("heiress").await().theater!!.searchData!!
        assertEquals(listOf("The Heiress Returns"), found.map { it.title })
        assertEquals("101", found.single().id)
        assertTrue(SearchRepository.searchResults("nothing like this").await().theater!!.searchData!!.isEmpty())
    }

    @Test
    fun historyKeepsTheSearchedWordsNewestFirstAndClears() = runBlocking {
        val history = SearchRepository.searchDB
        history.insertSearch(SearchHistory("dragon"))
        history.insertSearch(SearchHistory("heiress"))
        assertEquals(listOf("heiress", "dragon"), history.getRecentSearches().map { it.searchContent })
        history.deleteBySearchContent("dragon")
        assertEquals(listOf("heiress"), history.getRecentSearches().map { it.searchContent })
        history.deleteAll()
        assertTrue(history.getRecentSearches().isEmpty())
    }
}
