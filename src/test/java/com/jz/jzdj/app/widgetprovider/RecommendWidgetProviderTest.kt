package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.createFileProvider
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.xmlpull.v1.XmlPullParser
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A placed recommend widget shows its default image until the app has started once; then the
 * app's update broadcast fills it with the dramas the server recommends. The history widget
 * shows the drama that the player recorded last, with its cover from the server.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendWidgetProviderTest {

    companion object {
        /** Places [provider]'s widget as a launcher does: with the initial layout of its manifest's appwidget-provider info. */
        fun place(provider: Class<out BaseWidgetProvider>): Int {
            val pm = appContext.packageManager
            val xml = pm.getReceiverInfo(ComponentName(appContext, provider), PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
            while (xml.next() != XmlPullParser.START_TAG) continue
            val layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
            return shadowOf(AppWidgetManager.getInstance(appContext)).createWidget(provider, layout)
        }
    }

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        createFileProvider()
    }

    @Test
    fun theAppsUpdateFillsTheWidgetFromTheServer() {
        ConfigPresenter.setUmInitialized(false)
        val widgets = shadowOf(AppWidgetManager.getInstance(appContext))
        val id = place(RecommendWidgetProvider::class.java)
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.iv_recommend_default_img).visibility)

        ConfigPresenter.setUmInitialized(true)
        // what the app has under way settles first (Robolectric's receivers take one broadcast at a time)
        shadowOf(Looper.getMainLooper()).idle()
        WidgetManager.sendUpdateRecommendBroadcast()
        settleUntil(step = 0) { widgets.getViewFor(id).findViewById<View>(R.id.container_widget_recommend).visibility == View.VISIBLE }
        val view = widgets.getViewFor(id)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_recommend_default_img).visibility)
        assertEquals("The Heiress Returns", view.findViewById<TextView>(R.id.tv_title_recommend_0).text.toString())
        assertEquals("The Quiet Boss", view.findViewById<TextView>(R.id.tv_title_recommend_3).text.toString())
    }

    @Test
    fun theHistoryWidgetShowsTheDramaThePlayerRecorded() {
        ConfigPresenter.setUmInitialized(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(appContext))
        val id = place(HistoryWidgetProvider::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        VideoWatchPresent.watchDramaInfo // read once at the app's start, before any play
        VideoWatchPresent.recordLastVideoState(1031, 103, 12, "City of Second Chances", "${backend.url}cover/103.png", 3, 10, false)
        val title = { widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title).text.toString() }
        settleUntil(step = 0) { title() == "City of Second Chances" }
        assertEquals("City of Second Chances", title())
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.container_widget_history_info).visibility)
    }
}
