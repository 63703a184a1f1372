/*
 * Tests the collect tab's book list against a BackendServer served by the Backend rule. The first
 * test walks the real UI: it starts MainActivity, waits for the find-tab config, switches the
 * pager, and drills through the nested child fragment managers to the book list. The second test
 * drives CollectBookFragmentViewModel directly, checking its paging. awaitViewModel is given
 * blocks that yield null until ready and returns their first non-null result.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.BookCollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.viewmodel.CollectBookFragmentViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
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

/**
 * The collect tab's books against the backend stand-in: once the find tab offers books, the
 * collect page shows its 书籍 tab, which lists the collected book; the list pages through the
 * books, with the collect-more entry after the last.
 */
@RunWith(RobolectricTestRunner::class)
class CollectBookFragmentTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun theCollectTabsBookTabListsTheCollectedBook() {
        // The book is stored on the server before the activity starts, so the first fetch already
        // lists it.
        server.collectBook(null, 7, "The Lantern Keeper", "Chapter 3")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // The collect page only offers its book tab once this config contains the book tab, so the
        // test waits for it before switching pages.
        awaitViewModel { main.findTabsConfig.value?.list?.find { it.tab == FindFragment.FindTab.TAB_BOOK.type } }
        // Index 3 is the collect tab in the main pager.
        activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 3
        val collect = awaitViewModel {
            // CollectFragment lives in CollectTabFragment's child manager, so the search goes one
            // level down; singleOrNull keeps the wait going until it exists.
            activity.supportFragmentManager.fragments.filterIsInstance<CollectTabFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<CollectFragment>().singleOrNull()
                ?.takeIf { it.view?.findViewById<View>(R.id.tv_right)?.isShown == true }
        }
        // tv_right is the book tab's entry; clicking it creates CollectBookFragment in the collect
        // fragment's child manager.
        collect.requireView().findViewById<View>(R.id.tv_right).performClick()
        val list = awaitViewModel {
            collect.childFragmentManager.fragments.filterIsInstance<CollectBookFragment>().singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_collect_book)?.takeIf { it.isShown && it.childCount > 0 }
        }
        val book = (list.adapter as BindingAdapter).getModel<BookCollectListItemVM>(0)
        // The model's id is a string, so the collected number 7 compares as "7".
        assertEquals("7" to "The Lantern Keeper", book.id to book.title)
    }

    @Test
    fun booksPageThroughWithTheCollectMoreEntryAfterTheLast() {
        (1..19).forEach { server.collectBook(null, it, "Book $it", "Chapter 1") }
        // Without a view, the test reads the LiveData fields directly.
        val books = CollectBookFragmentViewModel()
        books.bookCollectRefresh()
        val firstPage = awaitViewModel { books.books.value?.toList() }
        // Books come newest first, and the first page holds 18 of the 19, ids 19 down to 2.
        assertEquals((19 downTo 2).map { "$it" }, firstPage.map { (it as BookCollectListItemVM).id })

        books.bookCollectLoadMore()
        // loadMoreState becomes non-null once the second page has been handled.
        awaitViewModel { books.loadMoreState.value }
        val all = books.books.value!!
        // 20 is the 19 books plus one collect-more entry, which comes after book 1 at index 19.
        assertEquals(20, all.size)
        assertEquals("1", (all[18] as BookCollectListItemVM).id)
        assertTrue(all[19] is CollectMoreItemVM)
    }
}
