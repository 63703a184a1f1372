/*
 * Runs ad SDK initialization and delivers a one-shot result to a registered callback, whichever of
 * the two happens first. Both init and setInitCallback lead to consumeCallBack, so a callback set
 * before or after init receives true once and is then cleared.
 */
package com.jz.jzdj.config

import android.app.Application
import com.jz.jzdj.ad.core.AdManager
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

object AdInitCallBackHelper{
    private var initialized :  Boolean = false
    private var callback:InitCallback? = null

    // Delivers the pending callback once on the main scope and clears it
    private fun consumeCallBack() {
        mainScope.launch {
            if (callback != null) {
                callback!!.onInitResult(true)
                callback = null
            }
        }
    }

    fun init(context: Application){
        AdManager.preInit(context)
        AdManager.init(context)
        // Set before consumeCallBack so that a later setInitCallback delivers at once.
        initialized = true
        consumeCallBack()
    }
    interface InitCallback{
        fun onInitResult(isSuccess:Boolean)
    }

    fun setInitCallback(initCallback:InitCallback?) {
        mainScope.launch {
            callback = initCallback
            if(initialized){
                consumeCallBack()
            }
        }
    }
}
