package com.jz.ad

import android.app.Activity
import android.widget.FrameLayout
import backend.BackendServer
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.StoreHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdTitleView
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.settleUntil
import com.qq.e.ads.splash.SplashAD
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
import org.robolectric.shadows.ShadowBuild

/**
 * The ad layer as the app starts it: JzAGGAds fetches the scenes' strategies from the ad config
 * server (the backend stand-in), initialises the networks it names, and loads a scene's ad by its
 * waterfall against the networks' stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class JzAGGAdsTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        JzAGGAds.instance.preInit(app)
        JzAGGAds.instance.init(app, InitConfig.newBuilder().appId("test-app").build())
        assertTrue(settleUntil(step = 0) { StoreHelper.getAdConfig("coldsplash") != null && AdProviderFactory.hasAdnInfo() })
    }

    /** Loads a splash scene into a container; answers the container once an ad shows, with the loaded and the shown ad. */
    private fun showSplash(scene: String): Triple<FrameLayout, AbstractAd<*>?, AbstractAd<*>?> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var loaded: AbstractAd<*>? = null
        var shown: AbstractAd<*>? = null
        JzAGGAds.instance.load(scene, container, LoadParams.newBuilder().fullSplash(true).build(),
            object : ISplashAdListener.ISplashAdListenerAdapter() {
                override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                    loaded = ads.first()
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    shown = ad
                }
            })
        assertTrue(settleUntil(step = 0) { shown != null })
        return Triple(container, loaded, shown)
    }

    @Test
    fun splashFallsThroughNoFillToTheNextSlotAndShowsInItsContainer() {
        val (container, loaded, shown) = showSplash("coldsplash")
        // the strategy's dearest slot answers no-fill; the next one fills and is shown
        assertEquals("bd_splash_1", loaded?.addi)
        assertEquals(loaded, shown)
        assertTrue(container.childCount > 0)
        // the ad's events are stored and uploaded to the stats host (the stand-in's "receive")
        assertTrue(settleUntil(step = 0) { server.receivedLogs().any { it.toString().contains("ad_code_show_callback") } })
    }

    @Test
    fun splashEventsReachTheStatsHostOnAPhoneWhoseModelNameIsNotAscii() {
        ShadowBuild.setModel("红米 Note 12")
        showSplash("coldsplash")
        assertTrue(settleUntil(step = 0) { server.receivedLogs().any { it.toString().contains("ad_code_show_callback") } })
    }

    @Test
    fun warmSplashShowsItsGdtSlotThroughTheGdtProvider() {
        val (container, _, shown) = showSplash("warmsplash")
        // the strategy's dearest slot is GDT's: its provider's splash loader fills it with GDT's splash
        assertEquals("gdt_splash_1", shown?.addi)
        assertTrue(shown?.material is SplashAD)
        assertTrue(container.childCount > 0)
    }

    /** Loads a reward scene and shows it; answers the loaded ad once it closes, and whether its reward came. */
    private fun playReward(scene: String): Pair<AbstractAd<*>?, Boolean?> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loaded: AbstractAd<*>? = null
        var rewarded: Boolean? = null
        var closed = false
        JzAGGAds.instance.load(scene, activity, LoadParams.newBuilder().build(),
            object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                    loaded = ads.first()
                }

                override fun onRewardArrived(ad: AbstractAd<*>?, isRewardValid: Boolean) {
                    rewarded = isRewardValid
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    closed = true
                }
            })
        assertTrue(settleUntil(step = 0) { closed })
        return loaded to rewarded
    }

    @Test
    fun rewardAdPlaysOutAndGrantsItsReward() {
        assertEquals(true, playReward("welfarevideo").second)
    }

    /** What a new process holds: the ad layer not initialised, no providers picked, no scene loaders, no A/B group read. */
    private fun freshAdLayer() {
        ABTestPresenter.groupCache.clear()
        AGGInner::class.java.getDeclaredField("initSuccess").apply { isAccessible = true }.set(AGGInner.instance, false)
        (AdProviderFactory::class.java.getDeclaredField("mProviderMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        (JzAGGAds::class.java.getDeclaredField("mAdStrategyLoaderMap").apply { isAccessible = true }.get(JzAGGAds.instance) as MutableMap<*, *>).clear()
    }

    /** Puts the device in that group of the GroMore experiment, as the app's A/B fetch reads it, and starts the app's ad layer afresh. */
    private fun startInGromoreGroup(group: String) {
        server.setExpGroup("is_use_gromore_ad_new", group)
        runBlocking { ABTestPresenter.requestOrderFlow() }
        freshAdLayer()
    }

    @Test
    fun gromoreGroupPlaysItsRewardSlotThroughTheCustomNetworkTheMediationNames() {
        try {
            startInGromoreGroup("B")
            AdManager.init(RuntimeEnvironment.getApplication())
            assertTrue(settleUntil(step = 0) { StoreHelper.getAdConfig("welfarevideo") != null })
            val (loaded, rewarded) = playReward("welfarevideo")
            // the scene's GroMore slot; the mediation loaded and showed it through the Huawei custom network's classes
            assertEquals("hw_reward_welfarevideo", loaded?.addi)
            assertEquals("hw", (loaded?.material as TTRewardVideoAd).mediationManager.showEcpm.customSdkName)
            assertEquals(true, rewarded)
        } finally {
            startInGromoreGroup("M")
        }
    }

    @Test
    fun feedAdBindsItsMaterialIntoTheAppsNativeLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var loaded: AbstractAd<*>? = null
        val params = LoadParams.newBuilder().nativeRenderLayoutId(R.layout.layout_detail_bottom_image_ad_view).build()
        JzAGGAds.instance.load("bottomfeed", container, params, object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
                loaded = ads.first()
            }
        })
        assertTrue(settleUntil(step = 0) { UIUtils.findTargetView(container, AdTitleView::class.java).firstOrNull()?.text?.isNotEmpty() == true })
        assertEquals(loaded?.title, UIUtils.findTargetView(container, AdTitleView::class.java).firstOrNull()?.text.toString())
    }

    @Test
    fun sceneTheServerHasNoStrategyForFailsItsLoad() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failed = false
        JzAGGAds.instance.load("nosuchscene", activity, LoadParams.newBuilder().build(), object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onLoadFail() {
                failed = true
            }
        })
        assertTrue(settleUntil(step = 0) { failed })
    }
}
