/*
 * Waits four seconds, ticking each second without effect, then shows a fixed toast message.
 */
package com.jz.jzdj.ui.activity

import android.os.CountDownTimer
import com.lib.common.ext.showToast as showToastMessage

class AdLoadTimer : CountDownTimer(4000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        "广告加载失败,请稍后再试".showToastMessage()
    }
}
