/*
 * Checks that an object added to a DWebView under a namespace is reached through the interface
 * named _dsbridge that the page calls, and that its answers come back. Each test builds its own
 * web view, takes that interface from the Robolectric shadow and calls its call(method, args) by
 * reflection, with the method as "namespace.name" and the args as JSON. A synchronous answer is
 * the JSON string that call returns. An asynchronous one is script run on the web view, read back
 * as the shadow's last evaluated JavaScript.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge

import android.webkit.JavascriptInterface
import com.lib.dsbridge.bridge.api.JsAsyncApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DWebViewTest {

    /** A page's handlers, as the web pages' JS objects declare them. */
    class PageApi {
        @JavascriptInterface
        fun isShown(msg: Any?): Boolean = (msg as JSONObject).getString("name") == "tips"

        @JavascriptInterface
        fun getHeader(msg: Any?, handler: ResponseHandler<String>) {
            handler.complete("header for ${msg}")
        }
    }

    @Test
    fun pageCallReachesItsHandlerAndTheAnswerComesBack() {
        val webView = DWebView(RuntimeEnvironment.getApplication())
        webView.addJavascriptObject(PageApi(), "asyn")
        // The page's script calls window._dsbridge.call(method, args), the object added under that name.
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)

        val sync = JSONObject(call.invoke(bridge, "asyn.isShown", """{"data":{"name":"tips"}}""") as String)
        assertEquals(0, sync.getInt("code"))
        assertEquals(true, sync.getBoolean("data"))

        // _dscbstub names that callback, so the answer arrives as a call to dscb7 holding code 0
        // and the handler's data.
        call.invoke(bridge, "asyn.getHeader", """{"data":"h5","_dscbstub":"dscb7"}""")
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("dscb7({\"code\":0,\"data\":\"header for h5\"});"))

        val missing = JSONObject(call.invoke(bridge, "asyn.noSuchMethod", "{}") as String)
        assertEquals(-1, missing.getInt("code"))
    }

    @Test
    fun aPageAskingForTheHeaderParamsWithoutTheTitleBarFlagStillGetsThem() {
        val webView = DWebView(RuntimeEnvironment.getApplication())
        webView.addJavascriptObject(JsAsyncApi(0, webView), "asyn")
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)

        call.invoke(bridge, "asyn.getHttpParam", """{"data":{},"_dscbstub":"dscb3"}""")
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The safe call lets a null script fail the check instead of throwing.
        assertTrue("$script", script?.startsWith("dscb3({\"code\":0,\"data\":") == true)
    }
}
