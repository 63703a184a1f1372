package com.jz.jzdj.app.push

import android.app.Activity
import android.os.Bundle

/**
 * 第三方SDK 代理页面：registered with Getui as its push activity, beside LinkAdjustmentService.
 * The SDK only needs it to start; it shows nothing and closes at once.
 */
class LinkAdjustmentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
