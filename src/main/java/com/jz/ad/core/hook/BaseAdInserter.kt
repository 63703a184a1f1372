/*
 * No-op hooks that AdHook passes lifecycle and ad-show events to; subclasses override only what
 * they need.
 */
package com.jz.ad.core.hook

import android.app.Activity

/**
 * 基本广告插入器
 */
abstract class BaseAdInserter(var activity:Activity) {


    var adScene: String? = null

    open fun onSdkCallAdShow(){

    }
    open fun onDestroyed(){

    }

    open fun onResumed(){

    }

    open fun onPaused(){

    }




}
