/*
 * Callback that DailyGoldTask calls when its daily job is finished.
 */
package com.jz.jzdj.app.gold

interface JobFinishListener {
    fun onFinish()
}
