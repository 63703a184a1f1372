/*
 * Releases a DWebView: it detaches the callbacks and loads a blank page, then removes the children
 * and destroys the view 200 ms later on the main scope.
 */
package com.lib.dsbridge.bridge.wendu

import com.lib.common.ext.mainScope
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun DWebView.tryRelease(){
	setWebChromeClient(null)
	setScrollListener(null)
	loadUrl("about:blank")
	// Destroy the view shortly after clearing it
	mainScope.launch {
		delay(200)
		removeAllViews()
		destroy()
	}
}
