/*
 * Keeps app-wide audio focus for media playback in one singleton. requestAudioFocus2 asks the
 * AudioManager for focus gain, abandonAudioFocus2 gives it back, and one shared change listener
 * tracks later gains and losses. Each of them records the result in haveAudioFocus, whose changes
 * are posted to haveAudioFocusLiveData for observers. On API 26 and above one AudioFocusRequest is
 * built on the first request and reused, so abandoning releases the same request that was made.
 */
package com.jz.jzdj.ui.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.lib.common.ext.getAppContext
import com.lib.common.ext.logWarn
import com.lib.common.ext.observableWithGuard

object AudioFocusHelper {

    val haveAudioFocusLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Every write site checks the current value first, so only real changes are written; postValue
     * hands each one to the LiveData, which delivers it later on the main thread.
     */
    var haveAudioFocus by observableWithGuard(false) {
        haveAudioFocusLiveData.postValue(it)
    }

    /**
     * Looked up from the application context on every access rather than cached.
     */
    private val audioManager: AudioManager
        get() = getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var focusRequest: AudioFocusRequest? = null

    fun abandonAudioFocus2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If no request was ever built, nothing is abandoned on this path, but haveAudioFocus
            // is still cleared below.
            focusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(afChangeListener)
        }
        if (haveAudioFocus) {
            haveAudioFocus = false
        }
    }

    /**
     * 返回是否获取到音频焦点
     */
    fun requestAudioFocus2(): Boolean {
        val res = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(afChangeListener)
                    .build()
            }
            // Because delayed gain is accepted, AUDIOFOCUS_REQUEST_DELAYED can come back; it falls
            // to the else branch as false, and a later AUDIOFOCUS_GAIN through afChangeListener
            // sets haveAudioFocus.
            audioManager.requestAudioFocus(focusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        when (res) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                //AUDIOFOCUS_REQUEST_GRANTED：1。播放
                if (!haveAudioFocus) {
                    haveAudioFocus = true
                }
                return true
            }
            // A failed request leaves haveAudioFocus as it was.
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                //AUDIOFOCUS_REQUEST_FAILED：0。不播放
                return false
            }
            else -> return false
        }
    }

    /**
     * Created once, so the same instance is passed when requesting and abandoning focus; the pre-O
     * abandon call identifies the focus holder by this listener.
     */
    private val afChangeListener: AudioManager.OnAudioFocusChangeListener by lazy {
        AudioManager.OnAudioFocusChangeListener {
            when (it) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // 获得音频焦点
                    if (!haveAudioFocus) {
                        haveAudioFocus = true
                    }
                    logWarn("获得音频焦点", "AudioFocusHelper")
                }
                else -> {
                    // Every non-gain change, duckable and transient losses included, clears
                    // haveAudioFocus; the inner when only picks the log message.
                    when (it) {
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            logWarn("永久失去音频焦点", "AudioFocusHelper")
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            logWarn("暂时失去音频焦点", "AudioFocusHelper")
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                            logWarn("暂时失去音频焦点 CAN_DUCK", "AudioFocusHelper")
                        }
                    }
                    if (haveAudioFocus) {
                        haveAudioFocus = false
                    }
                }
            }
        }
    }
}
