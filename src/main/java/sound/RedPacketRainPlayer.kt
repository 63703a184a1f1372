package sound

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer

/**
 * The red packet rain's sounds. The app ships no sound clips, so each sound is a short tone: a
 * beep per countdown tick, a click per caught packet, a chime for the coins, and a repeating
 * tone as the background music until paused or stopped.
 */
class RedPacketRainPlayer : IPlayer {
    private var tones: ToneGenerator? = null
    private var bgm: ToneGenerator? = null

    override fun create(context: Context) {
        if (tones == null) tones = ToneGenerator(AudioManager.STREAM_MUSIC, 60)
        if (bgm == null) bgm = ToneGenerator(AudioManager.STREAM_MUSIC, 60)
    }

    override fun play(soundType: IPlayer.SoundType) {
        val tone = when (soundType) {
            IPlayer.SoundType.START_COUNTDOWN -> ToneGenerator.TONE_PROP_BEEP
            IPlayer.SoundType.CLICK -> ToneGenerator.TONE_PROP_ACK
            IPlayer.SoundType.GETCOIN -> ToneGenerator.TONE_PROP_BEEP2
            IPlayer.SoundType.BGMUSIC -> ToneGenerator.TONE_SUP_DIAL
        }
        val duration = if (soundType == IPlayer.SoundType.BGMUSIC) -1 else 150
        (if (soundType == IPlayer.SoundType.BGMUSIC) bgm else tones)?.startTone(tone, duration)
    }

    override fun stop() {
        tones?.stopTone()
        bgm?.stopTone()
    }

    override fun pause() {
        tones?.stopTone()
        bgm?.stopTone()
    }

    override fun release() {
        tones?.release()
        tones = null
        bgm?.release()
        bgm = null
    }
}
