/*
 * Ignores the Activity argument it receives and starts WelfareWebActivity through startActivity2,
 * passing only the target class.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.common.ext.startActivity2

/**
 * 推荐弹窗“下一步”点击回调，打开福利页。
 */
class RecommendNextClick : Function1<Activity?, Unit> {

    override fun invoke(p: Activity?) {
        startActivity2(WelfareWebActivity::class.java)
    }
}
