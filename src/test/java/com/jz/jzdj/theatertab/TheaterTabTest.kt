/*
 * Drives the theater tab's view models, activities and widgets on Robolectric against a local
 * BackendServer, which the Backend rule starts before each test and stops after it. View-model
 * tests call the load methods directly and read the results through await, which runs the main
 * looper through settleUntil until a LiveData holds a value. Activity tests build real activities,
 * wait for their views to fill, click, and then check either the next started activity or the
 * state the server reports when the test fetches its JSON. openDetail and openCollection call
 * pastTheAgreement before building their activity, so that routed launches open their pages
 * directly. Several clicks come only after the looper's clock has been advanced two seconds.
 */
package com.jz.jzdj.theatertab

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListSubListPageVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.widget.TabData
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import android.util.TypedValue
import androidx.core.view.allViews
import com.jz.jzdj.ui.activity.Backend
import app.status.ErrorState
import app.status.NetworkErrorState
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBinding
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.onBindItemStatusView
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.collection.TaskTipUpdateAction
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.ui.activity.hasText
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import kotlinx.coroutines.runBlocking
import com.blankj.utilcode.util.Utils
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.installWeChat
import com.jz.jzdj.share.sentToWeChat
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.jz.jzdj.ui.activity.pastTheAgreement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The theater tab's jobs against the backend stand-in: the categories and their lists, the ranks,
 * a drama's detail with its player, a collection's detail, and the retry after a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class TheaterTabTest {

    /**
     * One server per test instance. The rule starts and stops it around each test, and the
     * failed-load test also stops and restarts it directly.
     */
    private val server = BackendServer()
    /**
     * The rule fills url once the server has started. Tests read backend.url to fetch JSON from
     * the server and to recover its port.
     */
    @get:Rule val backend = Backend(server)

    /**
     * Runs the main looper in zero-millisecond steps (only work that is already due) for up to 20
     * s of wall time, until the LiveData has a value. The test fails if no value arrives. A
     * LiveData that already holds an older value returns it at once.
     */
    private fun <T> LiveData<T>.await(): T {
        assertTrue(settleUntil(step = 0) { value != null })
        return value!!
    }

    /**
     * Turns list rows into comparable strings. The three item types with a title give their title,
     * and any other row gives its class's simple name, which is how end rows such as EmptyVM
     * appear in the expected lists.
     */
    private fun titles(list: List<Any>) = list.map {
        when (it) {
            is TabListNormalTheaterItemVM -> it.title
            is AllRankListTheaterItemVM -> it.title
            is AllRankListCollectionItemVM -> it.title
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun theTabShowsTheCategoriesAndTheDefaultCategorysDramas() {
        // loadTabAndPageData fills tabsConfig from the server. The categories come back in the
        // server's order.
        val config = TheaterViewModel().apply { loadTabAndPageData() }.tabsConfig.await()
        assertEquals(listOf("Romance", "Urban", "Fantasy"), config.list.map { it.className })
        val list = TheaterSubListNormal3cViewModel().apply {
            // The category is an id-to-name pair. Here the config's default id is paired with the
            // first category's name.
            selectedCateInfo = config.defaultSelectId to "Romance"
            refreshData()
        }.contentLiveData.await()
        // With two dramas, fewer than a page, the list ends with the EmptyVM row.
        assertEquals(listOf("The Heiress Returns", "Midnight Contract", "EmptyVM"), titles(list))
    }

    @Test
    fun switchingACategoryLoadsItsListAndScrollingLoadsTheNextPage() {
        // Urban is addressed by id 2, and no request is made until refreshData.
        val vm = TheaterSubListNormal3cViewModel().apply { selectedCateInfo = 2 to "Urban" }
        vm.refreshData()
        // Urban holds 25 dramas: a page of 24, then the last one on page 2 with the end footer
        val first = titles(vm.contentLiveData.await())
        // A full page has no end row, so all 24 entries are dramas.
        assertEquals(24, first.size)
        assertEquals(listOf("City of Second Chances", "The Quiet Boss", "Night Shift Nurse"), first.take(3))
        // The refresh state is true after a refresh and false after a load-more, as the next
        // assertions show.
        assertEquals(true, vm.refreshStateLiveData.value)
        // Load-more rows arrive in footerLiveData, not in contentLiveData. Here that is the 25th
        // drama plus the end row, because 25 = 24 + 1.
        vm.loadMoreData()
        assertEquals(listOf("The Last Shift", "EmptyVM"), titles(vm.footerLiveData.await()))
        assertEquals(false, vm.refreshStateLiveData.value)
        // page goes from 1 to 2 after one load-more.
        assertEquals(2, vm.page)
    }

    @Test
    fun theRanksListDramasAndCollectionsMostViewedFirstWithTheirRules() {
        // loadTabs yields exactly two tabs, destructured here as the drama ranks and the
        // collection ranks.
        val ranks = AllRankListViewModel().apply { loadTabs() }
        val (dramas, collections) = ranks.tabsLiveData.await()
        assertEquals("Ranked by views", ranks.titleLiveData.value)
        assertEquals("Ranked by views over the last 7 days", dramas.ruleDesc)
        // A plain AppCompatActivity hosts the rule dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is given the view model's title text, and the test reads that text back from
        // tv_rule_desc.
        val rules = RankRuleDialog(activity).apply { show(); showRuleDesc(ranks.titleLiveData.value!!) }
        assertEquals("Ranked by views", rules.findViewById<TextView>(R.id.tv_rule_desc).text.toString())
        // Builds a fresh AllRankListCommonViewModel for each tab. It gets a no-op click callback,
        // is set to the tab's sub-tab marked default (null if none is marked), is refreshed, and
        // the helper awaits its data.
        fun page(tab: com.jz.jzdj.theatertab.model.AllRankListTabVM) = AllRankListCommonViewModel().apply {
            pageVm = AllRankListSubListPageVM(ProcessLifecycleOwner.get(), tab) { _, _, _ -> }
            pageVm.currentSubTab = tab.subTabs.firstOrNull { it.isDefault }
            refreshData()
        }.dataLiveData.await()
        assertEquals(listOf("The Heiress Returns", "Midnight Contract"), titles(page(dramas)))
        // Collection ranks are titled by category names, ordered most viewed first.
        assertEquals(listOf("Fantasy", "Romance", "Urban"), titles(page(collections)))
    }

    /**
     * Opens the detail page for drama 105 and returns once the title view shows text, which means
     * the detail has loaded.
     */
    private fun openDetail(): TheaterDetailActivity {
        pastTheAgreement()
        val intent = Intent(RuntimeEnvironment.getApplication(), TheaterDetailActivity::class.java)
            .putExtra("key_theater_id", 105)
        val activity = Robolectric.buildActivity(TheaterDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.title)
        assertTrue(settleUntil(step = 0) { title.text.isNotEmpty() })
        return activity
    }

    /** The item at position of a list, scrolled into view. */
    private fun item(activity: Activity, list: Int, position: Int): View {
        // scrollToPosition takes effect on the next layout pass. Until then
        // findViewHolderForAdapterPosition returns null, hence the wait.
        val rv = activity.findViewById<RecyclerView>(list)
        rv.scrollToPosition(position)
        assertTrue(settleUntil(step = 0) { rv.findViewHolderForAdapterPosition(position) != null })
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aDramasDetailListsItsEpisodesSectionsAndRecommendsAndAnEpisodePlays() {
        val activity = openDetail()
        // The first four episode cells, each scrolled into view in turn.
        val episodes = (0..3).map { item(activity, R.id.rv_chapter, it) }
        assertEquals(listOf("1", "2", "3", "4"), episodes.map { it.findViewById<TextView>(R.id.tv_chapter).text.toString() })
        // the paid drama opens its first 3 episodes: the 4th shows the lock
        val locks = episodes.map { it.findViewById<View>(R.id.iv_lock).visibility }
        // Only the fourth episode shows the lock.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), locks)
        // The first section label covers episodes 1 to 9, which matches a drama with nine
        // episodes.
        assertEquals("1-9", item(activity, R.id.rv_section, 0).findViewById<TextView>(R.id.tv_label).text.toString())
        assertEquals("Spirit Tea House", item(activity, R.id.m_recycler_view, 0).findViewById<TextView>(R.id.tv_title).text.toString())

        // Pressing the second episode's number opens the player.
        item(activity, R.id.rv_chapter, 1).findViewById<View>(R.id.tv_chapter).performClick()
        assertTrue(startsThePlayer(activity))
    }

    /** Whether the player opens from [activity] (a page that closes as it hands over, the last of its task, opens the main screen first). */
    private fun startsThePlayer(activity: Activity): Boolean {
        // Records every started activity's class name. Each round takes one intent, from the
        // activity's queue if it has one, otherwise from the application's. It returns true once
        // ShortVideoActivity2 is among them, ignoring any other start such as the main screen, and
        // false after 20 s.
        val started = mutableListOf<String>()
        return settleUntil(step = 0) {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.let { started += it.component!!.className }
            ShortVideoActivity2::class.java.name in started
        }
    }

    @Test
    fun aDramasDetailShowsItsTitleDescriptionAndEpisodesAndPlays() {
        val activity = openDetail()
        val title = activity.findViewById<TextView>(R.id.title)
        assertEquals("Dragon Gate", title.text.toString())
        assertEquals("A village boy passes the gate of the dragons.", activity.findViewById<TextView>(R.id.desc).text.toString())
        // The status line joins the completion state and the episode count, as one string.
        assertEquals("已完结 ·9集全", activity.findViewById<TextView>(R.id.update_status).text.toString())

        // a click counts once the click interval has passed since the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The play click comes after the two-second advance, so it counts.
        activity.findViewById<TextView>(R.id.qbtn_play).performClick()
        assertTrue(startsThePlayer(activity))
    }

    @Test
    fun aRecommendedDramaOnADetailPlaysIt() {
        val activity = openDetail()
        val recommended = activity.findViewById<RecyclerView>(R.id.m_recycler_view)
        // Uses the default 100 ms step, so the clock advances each round rather than only running
        // due work. It waits until the adapter has items and a child is laid out.
        assertTrue(settleUntil { (recommended.adapter?.itemCount ?: 0) > 0 && recommended.childCount > 0 })
        // Reads the bound model at row 0 so that the started intent can be compared with it.
        val drama = (recommended.adapter as BindingAdapter).getModel<TheaterBean>(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        recommended.getChildAt(0).findViewById<View>(R.id.cl_content).performClick()
        var next: Intent? = null
        // Unlike startsThePlayer, this keeps the player's intent in order to read its extra. Other
        // started activities are dropped.
        assertTrue(settleUntil(step = 0) {
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.takeIf { it.component!!.className == ShortVideoActivity2::class.java.name }?.let { next = it }
            next != null
        })
        // The player receives the recommended drama's theater_parent_id under the key
        // "theater_id".
        assertEquals(drama.theater_parent_id, next!!.getIntExtra("theater_id", 0))
    }

    /**
     * Opens collection 3 and returns once its video list has at least one row laid out.
     */
    private fun openCollection(): VideoCollectionDetailsActivity {
        pastTheAgreement()
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCollectionDetailsActivity::class.java)
            .putExtra("collection_id", 3)
        val activity = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        assertTrue(settleUntil(step = 0) { activity.binding.collectionVideoRecycler.childCount > 0 })
        return activity
    }

    @Test
    fun aCollectionsPagePlaysItsDramasAndLikesAndFollowsThem() {
        val activity = openCollection()
        val list = activity.binding.collectionVideoRecycler
        assertEquals(listOf("Dragon Gate", "Spirit Tea House"), activity.videoList.map { it.recommendVideo!!.title })
        // the first drama's row holds the play
        assertTrue(settleUntil(step = 0) { VideoWatchPresent.lastRecommendTheaterId == 105 })
        val row = (list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder).viewBinding as ItemCollectionDetailVideosBinding
        // Fetches drama 105's detail from the server on each call, so that like and follow are
        // checked on the server side rather than in the view.
        val detail = { java.net.URL(backend.url + "v2/theater_parent/detail?theater_parent_id=105").readText() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.lsvPraise.performClick()
        // Checks only the JSON that follows "id":10501, up to its first closing brace, so an
        // is_like elsewhere in the detail does not count.
        assertTrue(settleUntil(step = 0) { detail().substringAfter("\"id\":10501,").substringBefore("}").contains("\"is_like\":true") })
        row.lsvFollow.performClick()
        // The follow is confirmed once is_collect is 1 anywhere in the detail.
        assertTrue(settleUntil(step = 0) { detail().contains("\"is_collect\":1") })
        // 看全集 plays the drama, and so does a press on a drama at the top
        row.tvLook.performClick()
        assertTrue(startsThePlayer(activity))
        // The second entry of the top strip also starts the player. The previous start has already
        // been consumed, so this checks a new one.
        item(activity, R.id.collection_list_top, 1).performClick()
        assertTrue(startsThePlayer(activity))
    }

    @Test
    fun aCollectionsShareSheetSendsTheDramaToWeChat() {
        // Sets up utilcode with the application before the page opens, as startAsDevice notes the
        // app's start does on a phone.
        Utils.init(RuntimeEnvironment.getApplication())
        installWeChat()
        val activity = openCollection()
        item(activity, R.id.collection_video_RV, 0).findViewById<View>(R.id.iv_share).performClick()
        // Looks up the share sheet by its tag on each call, because the fragment is added after
        // the click, not during it.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("ShareDialog") as? ShareDialog }
        assertTrue(settleUntil(step = 0) { sheet()?.view != null })
        DataBindingUtil.getBinding<DialogShareBinding>(sheet()!!.requireView())!!.thirdShareIcon.performClick()
        // Peeks without removing the intent, and waits for a start whose package is
        // com.tencent.mm.
        assertTrue(settleUntil(step = 0) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" })
        // The sent web page URL is built from the server's url, the drama id 105 and
        // channel=wechat.
        assertEquals(backend.url + "share/105?channel=wechat", (sentToWeChat().message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun aCompletedShareTaskShowsItsTipOnTheRowsLikeTip() {
        val activity = openCollection()
        val row = (activity.binding.collectionVideoRecycler.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder).viewBinding as ItemCollectionDetailVideosBinding
        // Invokes the tip action directly with a result whose tip text must land in the first
        // row's like tip.
        TaskTipUpdateAction(activity, BehaviorTaskResultData("再点赞1次得100金币", "100", true, true, false)).invoke()
        assertTrue(row.tvTipsLike.hasText("再点赞1次得100金币"))
    }

    @Test
    fun leavingACollectionAsksToCollectItAndItsButtonDropsIt() {
        val activity = openCollection()
        // Reads collection 3's detail from the server on each call. It is collected while
        // is_set_collect is 1.
        val collected = { java.net.URL(backend.url + "v1/theater_parent_set/detail?id=3").readText().contains("\"is_set_collect\":1") }
        // Leaving an uncollected collection shows the dialog tagged collection_retain instead of
        // just closing.
        activity.onBackPressed()
        val retain = { activity.supportFragmentManager.findFragmentByTag("collection_retain") as? CommonDialog }
        assertTrue(settleUntil(step = 0) { retain()?.view != null })
        retain()!!.requireView().findViewById<TextView>(R.id.confirm_text).performClick()
        // Both the server and the view model must agree that the collection is collected.
        assertTrue(settleUntil(step = 0) { collected() && activity.viewModel.isCollected })
        activity.binding.collectLayout.performClick()
        // Pressing the collect button again removes it on the server.
        assertTrue(settleUntil(step = 0) { !collected() })
    }

    @Test
    fun aCollectionsPageShowsTheBottomFeedAd() {
        // the start's ad init once the privacy is agreed, and the ad config that the splash asks for
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initIfReady()
        runBlocking { ADConfigPresent.requestAdConfig() }
        // done is always false, so this only runs the looper for three seconds of wall time. The
        // false return is ignored.
        settleUntil(3_000) { false } // the ad layer fetches its scenes' strategies, as while the user finds a collection
        val activity = openCollection()
        // The default 100 ms step advances the clock while the bottom ad is filled in.
        assertTrue(settleUntil { activity.binding.adBottomLayout.childCount > 0 })
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndRetryLoads() {
        // Stops the server before loadTabs, so the request fails.
        server.stop()
        val ranks = AllRankListViewModel().apply { loadTabs() }
        // The error arrives through loadingChange.showError with loading type 2, and no tabs are
        // set.
        assertEquals(2, ranks.loadingChange.showError.await().loadingType)
        assertNull(ranks.tabsLiveData.value)

        // Reuses the port from the rule's url. For a url ending in ":41234/", substringAfterLast
        // gives "41234/", trimEnd gives "41234", and the server restarts on 41234.
        server.start(backend.url.substringAfterLast(':').trimEnd('/').toInt())
        // The same view model loads again after the error, with no new instance.
        ranks.loadTabs()
        assertEquals(listOf("Hot", "Collections"), ranks.tabsLiveData.await().map { it.title })
    }

    @Test
    fun aFailedLoadAfterAnEmptyRankListShowsTheRetryButton() {
        // As AllRankListCommonFragment's list: its empty state has no retry, its error state has.
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.linear().setup {
            addItemStatusViews()
            onBind { onBindItemStatusView(_data) }
        }
        var retries = 0
        // The empty state is bound first and the network error second, each laid out in turn. The
        // retry button must therefore be visible after moving from a state without retry to one
        // with it.
        for (state in listOf(ErrorState("暂无榜单列表"), NetworkErrorState { retries++ })) {
            rv.models = listOf(state)
            // The view has no window, so it is measured and laid out by hand at 1080 by 1920 to
            // create and bind its rows.
            rv.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            rv.layout(0, 0, 1080, 1920)
        }
        val holder = rv.getChildViewHolder(rv.getChildAt(0)) as BindingAdapter.BindingViewHolder
        val retry = holder.getBinding<StatusLayoutEmptyCommonItemBinding>().retryView
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        // The click reached the network error's lambda exactly once.
        assertEquals(1, retries)
    }

    @Test
    fun theRankTabsHighlightFollowsTheSwipedPage() {
        val page = Robolectric.buildActivity(AllRankListActivity::class.java).setup().get()
        // Waits until the pager's adapter holds both rank pages.
        assertTrue(settleUntil(step = 0) { page.binding.viewPager.adapter?.itemCount == 2 })
        // Finds the single TextView with that text in the indicator. The test fails if none or
        // several match.
        val title = { text: String -> page.binding.magicIndicator.allViews.filterIsInstance<TextView>().single { it.text == text } }
        page.binding.viewPager.currentItem = 1 // where a swipe to the second page lands
        // Runs the page-change callbacks that restyle the titles.
        shadowOf(Looper.getMainLooper()).idle()
        // the selected title is set in 18sp, the others in 16sp
        assertTrue(title("Collections").textSize > title("Hot").textSize)
    }

    @Test
    fun theTabBarStylesTheSelectionAfterItsTabsAreSetAgain() {
        val bar = TheaterTabLayout(RuntimeEnvironment.getApplication())
        // tabs(n) builds tabs with ids 1 to n.
        val tabs = { n: Int -> (1..n).map { TabData(it, "Tab $it", null, null) } }
        bar.setTabs(tabs(3))
        bar.selectTab(2)
        // The earlier selection, index 2, does not exist in the shorter list.
        bar.setTabs(tabs(2)) // a shorter list
        bar.selectTab(0)
        bar.setTabs(tabs(2)) // the same list, the same selection
        bar.selectTab(0)
        val first = bar.allViews.filterIsInstance<TextView>().first()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, first.resources.displayMetrics)
        // The first tab's text must be 18sp converted to pixels with the view's display metrics,
        // within 0.01.
        assertEquals(size, first.textSize, 0.01f)
    }

    @Test
    fun theTabBarCentersAFarTabSelectedRightAfterItsTabsAreSet() {
        // The bar is placed in a real activity's window so that it is measured, laid out and can
        // scroll.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bar = TheaterTabLayout(activity)
        activity.setContentView(bar)
        shadowOf(Looper.getMainLooper()).idle()
        // as TheaterFragment does once the config arrives: the tabs (a row wider than the screen), then the default selection
        bar.setTabs((1..80).map { TabData(it, "Tab $it", null, null) })
        // Selects the last of 80 tabs, index 79.
        bar.selectTab(79)
        // Any positive scrollX within two seconds shows that the row scrolled toward the selected
        // tab.
        assertTrue(settleUntil(2_000) { bar.scrollX > 0 })
    }
}
