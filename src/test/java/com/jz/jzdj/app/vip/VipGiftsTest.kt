package com.jz.jzdj.app.vip

import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.logInThrough
import com.jz.jzdj.ui.activity.settleUntil
import com.jz.jzdj.ui.viewmodel.awaitViewModel
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The presented VIP: three dramas watched on the register day earn it; the theater tab offers it. */
@RunWith(RobolectricTestRunner::class)
class VipGiftsTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun logIn() = runBlocking {
        logInThrough(server, "13900139001")
        freshInstall()
    }

    /**
     * A fresh install's register day: the stored counters (MMKV's stand-in keeps one store for the
     * whole test JVM) and the receiver's state (an object, loaded once per JVM and ended by the
     * dramas earlier tests' players opened) are set back to what a first start reads.
     */
    private fun freshInstall() {
        with(VipGiftsReceiver) {
            listOf(activityEndKey, hitRuleKey, watchDurationKey, theaterIdsKey).forEach { SPUtils.removeValue(it, true) }
            SPUtils.putGlobalValue(registerDateKey, System.currentTimeMillis())
        }
        mapOf("vipActive" to true, "ruleHit" to false, "cachedTheaterCount" to -1, "cachedWatchDuration" to -1L).forEach { (name, value) ->
            VipGiftsReceiver::class.java.getDeclaredField(name).apply { isAccessible = true }.set(VipGiftsReceiver, value)
        }
    }

    @After
    fun logOut() {
        runCatching { runBlocking { User.set(UserRepository.logout().await()) } }
    }

    @Test
    fun theTheaterTabOffersThePresentedVipAndItsConfirmMakesTheUserVip() {
        // the player adds each drama it opens
        listOf(101, 102, 103).forEach { VipGiftsReceiver.addTheaterId(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.main_pager).currentItem = 1
        val theater = awaitViewModel { activity.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().firstOrNull() }
        fun shown(tag: String) = awaitViewModel { theater.childFragmentManager.findFragmentByTag(tag)?.view }
        shown("vip_gifts_tip").findViewById<android.view.View>(R.id.tv_receive).performClick()
        shown("vip_gifts_success")
        assertEquals(2, runBlocking { VipRepository.getVipStatus().await() }.status)
        settleUntil { User.isVipUser() }
        assertEquals(true, User.isVipUser())
    }
}
