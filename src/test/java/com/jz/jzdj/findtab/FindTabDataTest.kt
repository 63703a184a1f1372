/*
 * Reads the find tab's data two ways. Raw RxHttp requests, shaped like TheaterRepository's
 * find-tab and collection-page calls, are parsed into their beans. RecommendVideoListViewModel
 * loads its feed, awaited with awaitViewModel. The BackendServer behind the Backend rule supplies
 * four sub-tabs, paged collections and a recommend list. Stopping the server turns both of the
 * view model's loads into a false-to-false state.
 */
package com.jz.jzdj.findtab

import backend.BackendServer
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The find tab's lists from the backend stand-in, requested as TheaterRepository's findTabs and
 * collectionPage send them: the sub-tabs, and the square's collections page by page.
 */
@RunWith(RobolectricTestRunner::class)
class FindTabDataTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    private suspend fun collectionPage(pageNum: Int, pageSize: Int) = RxHttp.get("v1/theater_parent_set/list")
        .add("page_num", pageNum).add("page_size", pageSize).toAwait<TabFindCollectionPageBean>().await()

    @Test
    fun theFindTabListsItsSubTabsAndTheSquareItsCollections() = runBlocking {
        val tabs = RxHttp.get("v1/find_tab/list").toAwait<FindTabsConfigBean>().await()
        assertEquals(listOf("FIND_TAB_PREFER_THEATER", "FIND_TAB_HOT_PLAY", "FIND_TAB_SQUARE", "FIND_TAB_BOOK"), tabs.list.map { it.tab })
        assertEquals(tabs.list.first().id, tabs.defaultSelectId)

        // Page 1 of size 2 holds two collections and is not the end. Page 2 holds the one
        // remaining collection, Fantasy, and isEnd turns true.
        val first = collectionPage(1, 2)
        assertFalse(first.isEnd)
        val romance = first.list!!.first()
        assertEquals("Romance", romance.title)
        assertEquals(listOf("The Heiress Returns", "Midnight Contract"), romance.list!!.map { it.title })
        // a finished drama shows its episode count, one still running how far it has come
        assertEquals("8集全", romance.list!![0].episodeCountText)
        assertEquals("更新至6集", romance.list!![1].episodeCountText)

        val last = collectionPage(2, 2)
        assertTrue(last.isEnd)
        assertEquals(listOf("Fantasy"), last.list!!.map { it.title })
    }

    @Test
    fun theRecommendFeedPlaysEachDramasFirstEpisodeTheMostWatchedFirst() {
        val vm = RecommendVideoListViewModel()
        vm.theaterRecommend()
        // a page of 20 of the stand-in's 29 dramas: more to come
        assertEquals(true to true, awaitViewModel { vm.theaterLoadState.value })
        val feed = vm.recommendList2.value!!
        assertEquals(20, feed.size)
        assertEquals(listOf("Dragon Gate", "The Heiress Returns", "City of Second Chances"), feed.take(3).map { it.title })
        // theater_id 10501 and the URL path video/105/1.mp4 both point at drama 105, episode 1.
        // This shows the feed starts each drama at its first episode.
        assertEquals(10501, feed[0].theater_id)
        assertTrue(feed[0].video_url, feed[0].video_url.contains("video/105/1.mp4"))
    }

    @Test
    fun aFailedLoadMoreOfTheRecommendFeedReportsTheFailure() {
        server.stop()
        val vm = RecommendVideoListViewModel()
        vm.loadMoreRecommend()
        // When the server is stopped, the load-more request fails and loadMoreState settles to
        // false to false.
        assertEquals(false to false, awaitViewModel { vm.loadMoreState.value })
    }

    @Test
    fun aFailedFirstLoadOfTheRecommendFeedReportsTheFailure() {
        server.stop()
        val vm = RecommendVideoListViewModel()
        vm.theaterRecommend()
        assertEquals(false to false, awaitViewModel { vm.theaterLoadState.value })
    }
}
