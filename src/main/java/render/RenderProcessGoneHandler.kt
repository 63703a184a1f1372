package render

import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.lib.common.ext.logWarn

/**
 * What a page's WebView does when its render process is gone (crashed or killed): the WebView can't
 * be used again, so it is taken off the screen and destroyed, and the loss is handled (true), so
 * that the app's process lives on. key names the page it happened on, for the log.
 */
object RenderProcessGoneHandler {

    fun handle(key: String, view: WebView, detail: RenderProcessGoneDetail): Boolean {
        logWarn("render process gone on $key, crashed: ${detail.didCrash()}", "RenderProcessGone")
        (view.parent as? ViewGroup)?.removeView(view)
        view.destroy()
        return true
    }
}
