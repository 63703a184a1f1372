/*
 * Holds two separate, lazily created WelfareWebViewHolder instances, one for the home tab and one
 * for the activity, so they never share a web view.
 */
package com.jz.jzdj.ui

//福利页用的webview holder
object WelfareWebViewPreinitHelper {
    //首页tab使用
    @get:JvmName("welfareWebHolderTabValue")
    private val welfareWebHolderTab by lazy {
        WelfareWebViewHolder()
    }

    //activity使用
    @get:JvmName("welfareWebHolderActValue")
    private val welfareWebHolderAct by lazy {
        WelfareWebViewHolder()
    }

    fun getWelfareWebHolderTab(): WelfareWebViewHolder {
        return welfareWebHolderTab
    }

    fun getWelfareWebHolderAct(): WelfareWebViewHolder {
        return welfareWebHolderAct
    }

    fun preloadHolders() {
        // Each read triggers that holder's lazy creation.
        getWelfareWebHolderTab()
        getWelfareWebHolderAct()
    }
}
