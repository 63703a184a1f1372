/*
 * Serves a JS bridge call that resumes playback. If a last-play record is stored, the user is sent
 * to the playback page with the record's theaterId, theaterNum and duration. Otherwise the app
 * opens the theater tab. Each branch then replies through the optional handler.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * 读取最近一次的播放记录，若存在则直接跳转到短剧播放页继续播放，
 * 否则跳转到剧场 tab。
 */
internal class CheckLastPlayAction(
    private val responseHandler: CompletionHandler<String>?,
    private val helper: WebviewJSBindHelper,
) {
    fun invoke() {
        val lastPlayInfo = LastPlayHelper.getLastPlayInfo()
        if (lastPlayInfo != null) {
            ShortVideoActivity2.routeToPlayDetail(
                lastPlayInfo.theaterId,
                17,
                null,
                null,
                lastPlayInfo.theaterNum,
                lastPlayInfo.duration,
                false
            )
            responseHandler?.complete(
                JSBean.success("go_play")
            )
        } else {
            // Without a context no tab can be opened, so the call replies with a failure and stops
            // before any navigation.
            val context = helper.context ?: run {
                responseHandler?.complete(JSBean.fail())
                return
            }
            RouterJump.toMainTab(
                context,
                MainActivity.MainTab.PAGE_THEATER.type
            )
            responseHandler?.complete(JSBean.success("go_theater"))
        }
    }
}
