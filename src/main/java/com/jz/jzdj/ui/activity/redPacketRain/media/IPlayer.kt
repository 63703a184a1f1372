/*
 * Sound player contract that takes a Context in create and plays four sound types.
 */
package com.jz.jzdj.ui.activity.redPacketRain.media

import android.content.Context

interface IPlayer {
    fun play(soundType: SoundType)
    fun stop()
    fun pause()
    fun release()

    fun create(context: Context)

    enum class SoundType { START_COUNTDOWN, CLICK, GETCOIN, BGMUSIC }
}
