/*
 * Drives one sign-in round trip: MainActivity starts, the welfare widget is placed, and the test
 * waits until its to-sign-in icon shows. A click on that icon starts MiddleActivity and then
 * WelfareWebActivity, and the test calls the page's JavaScript bridge directly to open the daily
 * sign-in dialog. Tapping the dialog's button sends the sign-in to the BackendServer behind the
 * Backend rule. The widget reads the sign state only when it updates, so the last check needs an
 * explicit onUpdate after the dialog.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.Backend
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.createFileProvider
import com.jz.jzdj.ui.activity.settleUntil
import com.lib.common.ext.appContext
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The welfare widget's sign: the widget shows today unsigned; its button opens the welfare page,
 * whose sign-in dialog signs today in on the server; the widget's next update shows it signed.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareWidgetProviderTest {

    private val server = BackendServer()
    @get:Rule val backend = Backend(server)

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        createFileProvider()
        ConfigPresenter.setUmInitialized(true)
    }

    @Test
    fun theWidgetsSignButtonLeadsToTodaysSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val widgets = shadowOf(AppWidgetManager.getInstance(appContext))
        val id = RecommendWidgetProviderTest.place(WelfareWidgetProvider::class.java)
        // The widget's view is looked up again on each call, so the lambda sees the view that a
        // later update puts in place of the first one.
        val shown = { v: Int -> widgets.getViewFor(id).findViewById<View>(v).visibility == View.VISIBLE }
        assertTrue(settleUntil { shown(R.id.iv_widget_to_signin) })

        widgets.getViewFor(id).findViewById<View>(R.id.iv_widget_to_signin).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity takes the recorded start intents in order: first the one from the
        // widget click, then the one started during MiddleActivity's create.
        Robolectric.buildActivity(MiddleActivity::class.java, app.nextStartedActivity).create()
        val welfare = Robolectric.buildActivity(WelfareWebActivity::class.java, app.nextStartedActivity).setup().get()
        val web = welfare.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as DWebView
        // the page's script: window._dsbridge.call("openSignInDialog", ...)
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        // The bridge's call method is found by reflection and given the same JSON argument the
        // page's script would pass.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "openSignInDialog", """{"data":{"type":0,"newuser":0},"_dscbstub":"cb"}""")
        val dialog = { welfare.supportFragmentManager.findFragmentByTag("DailySignInDialog")?.view }
        // Polling is needed because the label only changes once the dialog has rendered the
        // server's answer.
        assertTrue(settleUntil { dialog()?.findViewById<TextView>(R.id.button_text)?.text.toString() == "立即签到 +100金币" })
        dialog()!!.findViewById<View>(R.id.tv_button).performClick()
        assertTrue(settleUntil { dialog()!!.findViewById<TextView>(R.id.button_text).text.toString() == "提醒明日来签到" })

        // the launcher's periodic update
        WelfareWidgetProvider().onUpdate(appContext, AppWidgetManager.getInstance(appContext), intArrayOf(id))
        // The new widget view must show the signed icon and hide the sign button.
        assertTrue(settleUntil { shown(R.id.iv_widget_signined) })
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById<View>(R.id.iv_widget_to_signin).visibility)
    }
}
