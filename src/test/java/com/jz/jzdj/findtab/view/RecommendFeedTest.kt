package com.jz.jzdj.findtab.view

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.installWeChat
import com.jz.jzdj.share.sentToWeChat
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.hasText
import com.jz.jzdj.ui.activity.logged
import com.jz.jzdj.ui.activity.pointOf
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.tapAt
import com.jz.jzdj.ui.activity.turnOnTheDanmaku
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.common.RouterBuilder
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The find tab's Recommend feed: the presses of a page, the countdown at the end of its video, and a first visit's guide, rows and danmaku. */
@RunWith(RobolectricTestRunner::class)
class RecommendFeedTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    /** Whether the app opens the player on drama [id]. */
    private fun opensThePlayerOn(id: Int) = settleUntil {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any {
            it.component?.className == ShortVideoActivity2::class.java.name && it.extras?.get("theater_id")?.toString() == "$id"
        }
    }

    /** Starts the main screen and presses 发现; answers the Recommend feed, once its first page is bound. */
    private fun openTheFeed(): () -> VideoFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.main_menu_layout).children.first { it.hasText("发现") }.performClick()
        val find = activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        val feed = { find.childFragmentManager.fragments.filterIsInstance<VideoFragment>().first() }
        assertTrue(settleUntil { find.childFragmentManager.fragments.any { it is VideoFragment && it.currentBinding != null } })
        return feed
    }

    @Test
    fun aPagesButtonsAndItsEndCountdownReachTheirScreensAndTheServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        ConfigPresenter.setUmInitialized(true) // the privacy agreed, as at the start: routes open their pages
        RouterBuilder.init() // as the splash does
        installWeChat()
        val feed = openTheFeed()
        val page = feed().currentBinding as HolderPlayVideoRecommendBinding
        val drama = feed().currentBean!!

        // the end of the video shows the drama's countdown: its close, 立即观看 and its finish
        val countdown = { settleUntil(step = 1000) { page.clIntroduction.visibility == View.VISIBLE } }
        assertTrue(countdown())
        page.tvNext.performClick()
        assertEquals(View.GONE, page.clIntroduction.visibility)
        feed().playVideo()
        assertTrue(countdown())
        page.tvWatch.performClick()
        assertTrue(opensThePlayerOn(drama.parent_id))
        feed().playVideo()
        assertTrue(countdown())
        assertTrue(settleUntil(step = 1000) { page.clIntroduction.visibility == View.GONE })
        assertTrue(opensThePlayerOn(drama.parent_id))

        // 分享 opens the sheet, whose WeChat sends the drama to WeChat
        page.ivShare.performClick()
        val sheet = { feed().childFragmentManager.findFragmentByTag("ShareDialog") as? ShareDialog }
        assertTrue(settleUntil { sheet()?.view != null })
        DataBindingUtil.getBinding<DialogShareBinding>(sheet()!!.requireView())!!.thirdShareIcon.performClick()
        assertTrue(settleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" })
        assertEquals(backend.url + "share/${drama.parent_id}?channel=wechat", (sentToWeChat().message.mediaObject as WXWebpageObject).webpageUrl)

        // 看全集 plays the drama
        page.tvLook.performClick()
        assertTrue(opensThePlayerOn(drama.parent_id))

        // like and 追剧 reach the server, the drama then on the collect tab; the like task, whose body this client can't
        // encrypt (the key is a placeholder), answers nothing, so the like button is enabled again as it was
        page.ivLike.performClick()
        assertTrue(settleUntil { drama.likeVO?.enable?.get() == true })
        assertTrue(runBlocking { TheaterRepository.recommend(1, 1).await() }.list!!.single().is_like)
        assertFalse(page.ivLike.isSelected)
        page.ivCollect.performClick()
        assertTrue(settleUntil {
            runBlocking { TheaterRepository.collectRecord(1, 20).await() }.list.orEmpty().any { it.theaterParentId == drama.parent_id }
        })

        // the barrage square opens the barrage input
        page.incBarrageSquare.root.performClick()
        assertTrue(settleUntil { feed().childFragmentManager.findFragmentByTag(BarragePlayController.INPUT_DIALOG_TAG) != null })
    }

    /**
     * A first visit of the feed: the swipe guide over its pages until its animation ends, for good; the
     * rank row on the drama the server ranks, the book row on the next, and the danmaku on the third,
     * where a tap on a barrage opens its report pop.
     */
    @Test
    fun aFirstVisitShowsTheSwipeGuideTheRankAndBookRowsAndTheDanmakuWhoseTapOpensItsReportPop() {
        MMKV.mmkvWithID("config").removeValueForKey("is_show_swipe_dialog") // the store outlives a test: a first visit
        Utils.init(RuntimeEnvironment.getApplication())
        ConfigPresenter.setUmInitialized(true)
        AnalyticsTracker.initialize() // reporting, as the start's agreed init starts it
        RouterBuilder.init() // as the splash does
        val feed = openTheFeed()
        val logged = { event: String -> server.logged(event, 30_000) }
        val pages = (feed().requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        val swipe = {
            pages.scrollBy(0, pages.height)
            pages.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }

        // the swipe guide stands over the pages; at its animation's end it is gone and disabled
        val guide = (feed().requireView() as ViewGroup).children.last()
        val animation = guide.findViewById<LottieAnimationView>(R.id.animation_view)
        assertTrue(settleUntil { animation.isShown && animation.composition != null && animation.width > 0 })
        // Robolectric leaves the window's visibility GONE: the animation is told that it shows, as Android tells it
        assertTrue(settleUntil { animation.drawable.setVisible(true, false); guide.parent == null })
        assertFalse(ConfigPresenter.shouldShowSwipeDialog())

        // the most watched drama, first of the Hot list: its rank row opens the rank list
        val first = feed().currentBinding as HolderPlayVideoRecommendBinding
        assertEquals("热播榜第1名 | 88000人在看", first.tvEnterInfo.text.toString())
        first.enterInfoLay.performClick()
        assertTrue(settleUntil {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component?.className == AllRankListActivity::class.java.name }
        })

        // the danmaku switch, off for a new user, turned on in the barrage input
        turnOnTheDanmaku(first.incBarrageSquare.root, feed().childFragmentManager)

        // the next, the drama with a book chapter: its book row shows, its show and its press are reported
        swipe()
        assertTrue(settleUntil { feed().currentPosition == 1 && feed().currentBinding != first })
        val book = feed().currentBinding as HolderPlayVideoRecommendBinding
        assertTrue(book.enterInfoLay.isShown)
        assertEquals("The Heiress Returns, the novel: Chapter 1", book.tvEnterInfo.text.toString())
        assertTrue(logged(AnalyticsEvents.preferredTheaterBookOperationShow))
        book.enterInfoLay.performClick()
        assertTrue(logged(AnalyticsEvents.preferredTheaterBookOperationClick))

        // a barrage another viewer sent on the third drama (its list not yet loaded), drawn when a swipe reaches it
        val drama = feed().videoList[2].recommendVideo!!
        java.net.URL(backend.url + "barrage/v2/report_audit?theater_id=${drama.theater_id}&content=Nice").readText()
        swipe()
        val view = feed().itemBinding!!.barrageView
        val drawn = { feed().barrageController.pointOf("Nice", view) }
        assertTrue(settleUntil { feed().currentBean == drama && drawn() != null })

        // a tap on it opens its report pop and is reported, a tap elsewhere closes the pop; the pop's press opens the report dialog
        val loc = IntArray(2).also { view.getLocationOnScreen(it) }
        val tap = { p: Point -> feed().requireActivity().tapAt(loc[0] + p.x, loc[1] + p.y) }
        tap(drawn()!!)
        assertTrue(feed().barrageController.isReportPopupShowing())
        tap(Point(1, view.height - 1))
        assertFalse(feed().barrageController.isReportPopupShowing())
        tap(drawn()!!)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        assertTrue(settleUntil { feed().childFragmentManager.findFragmentByTag("BarrageReportDialog") != null })
        assertTrue(logged("pub_whistle_blowing_bullet_screen_click"))

        // a later visit shows no guide
        val later = openTheFeed()
        assertEquals(null, later().requireView().findViewById<View>(R.id.animation_view))
    }
}
