package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.UtilsFileProvider
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.common.ext.appContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A placed recommend widget shows its default image until the app has started once; then the
 * app's update broadcast fills it with the dramas the server recommends.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendWidgetProviderTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers (utilcode's sets itself up in its own)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.jz.jzdj.utilcode.fileprovider"
            grantUriPermissions = true
        })
        System.setProperty("jzdj.server", server.start(0))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("jzdj.server")
    }

    @Test
    fun theAppsUpdateFillsTheWidgetFromTheServer() {
        ConfigPresenter.setUmInitialized(false)
        val widgets = shadowOf(AppWidgetManager.getInstance(appContext))
        val id = widgets.createWidget(RecommendWidgetProvider::class.java, R.layout.widget_remote_view_recommend)
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.iv_recommend_default_img).visibility)

        ConfigPresenter.setUmInitialized(true)
        // what the app has under way settles first (Robolectric's receivers take one broadcast at a time)
        shadowOf(Looper.getMainLooper()).idle()
        WidgetManager.sendUpdateRecommendBroadcast()
        val deadline = System.currentTimeMillis() + 5000
        while (widgets.getViewFor(id).findViewById<View>(R.id.container_widget_recommend).visibility != View.VISIBLE &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = widgets.getViewFor(id)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_recommend_default_img).visibility)
        assertEquals("The Heiress Returns", view.findViewById<TextView>(R.id.tv_title_recommend_0).text.toString())
        assertEquals("The Quiet Boss", view.findViewById<TextView>(R.id.tv_title_recommend_3).text.toString())
    }
}
