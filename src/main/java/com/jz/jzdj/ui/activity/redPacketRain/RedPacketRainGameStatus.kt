/*
 * Lists the phases a red packet rain game session can be in.
 */
package com.jz.jzdj.ui.activity.redPacketRain

enum class RedPacketRainGameStatus { CountDown, GamePlaying, Pause, Settlement, Stop }
