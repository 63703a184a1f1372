/*
 * Wraps one TTVideoEngine at a time for a video page. bindPlayerView must run first to attach the
 * texture surface. Each playSource call then releases the previous engine, reuses a pre-rendered
 * engine for the same vid or builds a new one, and routes its callbacks to the public listener
 * lambdas. Playback state events drive a gold-job session, a play-time total saved in SPUtils
 * every 10 seconds, and audio focus requests and releases. Companion fields are shared across
 * instances, so only the instance that preloaded strategy sources last can clear them.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.PlayerViewHelper
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.appContext
import com.lib.common.ext.logWarn
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.util.FileSizeUtil
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.strategy.EngineStrategyListener
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.source.StrategySource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerEngine(
    var pageName: String
) {
    /**
     * Called on each playback time update with the time the engine reported. The same callback
     * caches duration and position, which pause and stop use as fallbacks.
     */
    var progressListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    var playStartListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    /**
     * Reached only through onPlaybackStopped, so it fires only when playback leaves the playing
     * state, never on a second pause or stop in a row.
     */
    var releaseListener: ((TTVideoEngine, PlayListItem, Int, Int, Int) -> Unit)? = null// 暂停或者停止
    /**
     * Fires on every stop event, including a stop that follows a pause. Duration falls back to the
     * cached value when the engine reports 0 or less, and position falls back when the engine
     * reports a negative value.
     */
    var stopListener: ((TTVideoEngine, PlayListItem, Int, Int, Int) -> Unit)? = null
    var pauseListener: ((TTVideoEngine, PlayListItem, Int, Int, Int) -> Unit)? = null
    /**
     * Fires for playback state 3. Engine errors from onError go to errorListener instead.
     */
    var playbackErrorListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    /**
     * onLoadStateChanged maps load states 0 to 3 to loadStart, loadEnd, loading and loadError in
     * that order. Any other state reaches none of them.
     */
    var loadEndListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    var loadingListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    var loadErrorListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    var loadStartListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    var completionListener: ((TTVideoEngine, PlayListItem) -> Unit)? = null
    /**
     * Receives the engine built in playSource, not the callback's own parameter, and an error that
     * may be null.
     */
    var errorListener: ((TTVideoEngine?, PlayListItem, com.ss.ttvideoengine.utils.Error?) -> Unit)? = null

    var preparedListener: ((TTVideoEngine, PlayListItem) -> Unit)? = null
    /**
     * Fires once per playSource call, at the first playing event after the engine was set up.
     */
    var renderStartListener: ((TTVideoEngine, PlayListItem, Int) -> Unit)? = null
    /**
     * Receives the parent id and num computed in playSource. Returning true skips any pre-rendered
     * engine, so a fresh engine is built.
     */
    var preRenderInterceptor: ((Int, Int) -> Boolean)? = null

    var container: ViewGroup? = null
    var playBinding: ItemVideoPlayBinding? = null
    /**
     * Replaced by each playSource call. Only release() sets it back to null.
     */
    var engine: TTVideoEngine? = null

    /**
     * Set by bindPlayerView. playSource throws while it is false.
     */
    private var initialized = false
    private var debugMode = false
    /**
     * The job task of the most recent playSource call. It is swapped in only after the new
     * engine's prepare, and the older task is unregistered at that point.
     */
    private var goldJobSession: FloatGoldJobPresent.JobTask? = null


    /**
     * Reads 0 when there is no engine.
     */
    val duration: Int get() = engine?.getDuration() ?: 0
    val currentPosition: Int get() = engine?.getCurrentPlaybackTime() ?: 0

    val strategySource: StrategySource? get() = engine?.strategySource

    /**
     * Set only in init. While it is null or blank, play time is neither timed nor saved.
     */
    private var shortVideoTag: String? = null

    fun bindPlayerView(playBinding: ItemVideoPlayBinding, container: ViewGroup? = null) {
        this.playBinding = playBinding
        // The renderer wraps the binding's surface and is shared by every engine this instance
        // later binds.
        textureRenderer = TextureRenderer(playBinding.surface).also {
            it.setActive(true)
        }
        this.container = container
        // The first-frame overlay is shown outside production and hidden in production. Clicking
        // it hides it and removes its own click listener.
        debugMode = !NetUrl.isProdEnvironment()
        if (debugMode) {
            playBinding.firstFrameText.setVisible()
            playBinding.firstFrameText.setOnClickListener {
                it.setOnClickListener(null)
                it.setGone()
            }
        } else playBinding.firstFrameText.setGone()
        initialized = true
    }

    /**
     * With release true the whole engine is rebuilt through playSource. Otherwise only the source
     * is swapped on the current engine, and that engine's callbacks keep reporting the item they
     * captured in playSource. A null item does nothing.
     */
    fun switchSource(item: PlayListItem?, release: Boolean) {
        item ?: return
        if (release) {
            playSource(item)
        } else {
            engine?.setSource(item.mediaSource)
        }
    }

    fun playSource(item: PlayListItem) {
        if (!initialized)
            throw Exception("请先调用initEngine!")
        // A null mediaSource returns here, before the current engine is touched.
        val source = item.mediaSource ?: return

        val jobTask = FloatGoldJobPresent.JobTask()
        // The drama detail page takes ids from theaterDetail, and other pages take them from
        // recommendVideo. Missing values become 0, so the label reads like
        // "page_drama_detail:12:3".
        val detail = if (pageName == "page_drama_detail") (item.theaterDetail?.parent_id ?: 0) to (item.theaterDetail?.num ?: 0)
        else (item.recommendVideo?.parent_id ?: 0) to (item.recommendVideo?.num ?: 0)
        jobTask.label = "${pageName}:${detail.first}:${detail.second}"
        val shouldIntercept = preRenderInterceptor?.invoke(detail.first, detail.second) ?: false
        logWarn("是否拦截预渲染：$shouldIntercept,${jobTask.label}", "TTVideoEngineMyLog")
        // Returns an engine that was already pre-rendered for this vid, or null.
        val preRenderEngine = if (shouldIntercept) null else TTVideoEngine.removePreRenderEngine(source.vid())
        if (preRenderEngine != null) {
            logWarn("命中了预渲染：${jobTask.label}", "TTVideoEngineMyLog")
        }

        // The old engine is detached from the surface and released before the new one binds. The
        // engine field still points to it until the new engine is assigned below.
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        val newEngine = preRenderEngine ?: TTVideoEngine(appContext)
        logWarn("bind engine ", "AudioFocusHelper")
        // When the focus LiveData has no value yet, full volume is assumed.
        applyAudioFocus(newEngine,AudioFocusHelper.haveAudioFocusLiveData.value ?: true)

        if (pageName == "page_drama_detail") {
            PlayerViewHelper.bindEngine(newEngine)
            PlayerViewHelper.hideView(container)
        }
        // These locals are captured by this engine's callbacks, so each playSource call tracks its
        // own state, duration, position, first-frame time and cache size.
        var playerState = 0
        var _duration = 0
        var _currentPlaybackTime = 0

        // 开始放了
        val engineSetupTime = SystemClock.elapsedRealtime()
        var playTime = 0L

        // 命中缓存大小
        var cacheSize: Long = 0

        // A pre-rendered engine already carries its source, so the source is set only on a fresh
        // engine.
        if (preRenderEngine == null)
            newEngine.setSource(source)
        playBinding!!.firstFrameText.text = ""

        textureRenderer?.setActive(false)
        newEngine.bindTextureView(textureRenderer!!)
        newEngine.setIntOption(602, 200)
        // Records the cache-hit size whenever the engine reports the "mdlhitcachesize" info key.
        newEngine.setVideoEngineInfoListener { videoEngineInfos ->
            if (videoEngineInfos?.key == "mdlhitcachesize") {
                cacheSize = videoEngineInfos.usingMDLHitCacheSize
            }
        }
        newEngine.setVideoEngineCallback(object : VideoEngineCallback {
            override fun onCompletion(engine: TTVideoEngine) {
                super.onCompletion(engine)
                completionListener?.invoke(engine, item)
                logWarn("video complete", "TTVideoEngineMyLog")
            }

            override fun onCurrentPlaybackTimeUpdate(
                engine: TTVideoEngine,
                time: Int
            ) {
                super.onCurrentPlaybackTimeUpdate(engine, time)
                // Duration is read only until the engine reports a non-zero value, after which it
                // stays cached.
                if (_duration == 0)
                    _duration = engine.duration
                _currentPlaybackTime = engine.currentPlaybackTime
                progressListener?.invoke(engine, item, time)
            }

            override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
                super.onError(error)
                ("play on err :" + error?.code + " ").noopLog()
                Log.e("player_err", "code :${error?.code}")
                errorListener?.invoke(newEngine, item, error)
            }

            override fun onLoadStateChanged(engine: TTVideoEngine, state: Int) {
                super.onLoadStateChanged(engine, state)
                logWarn("video onLoadStateChanged ${state.playerStateText}", "TTVideoEngineMyLog")
                when (state) {
                    0 -> loadStartListener?.invoke(engine, item, state)

                    1 -> loadEndListener?.invoke(engine, item, state)

                    2 -> loadingListener?.invoke(engine, item, state)

                    3 -> loadErrorListener?.invoke(engine, item, state)
                }
            }

            override fun onPlaybackStateChanged(engine: TTVideoEngine, state: Int) {
                super.onPlaybackStateChanged(engine, state)
                logWarn("video onPlaybackStateChanged ${state.playStateText}", "TTVideoEngineMyLog")
                when (state) {
                    // State 0 is stop. The gold job is disabled before onPlaybackStopped runs, so
                    // this session's task does not keep audio focus held.
                    0 -> {
                        "playback state stop ".noopLog()
                        jobTask.enabled = false
                        // 停止了
                        val duration = if (engine.duration > 0) engine.duration else _duration
                        val currentPlaybackTime = if (engine.currentPlaybackTime >= 0) engine.currentPlaybackTime else _currentPlaybackTime
                        stopListener?.invoke(
                            engine, item, state, duration, currentPlaybackTime)
                        // Receives playerState before it is updated, which is how
                        // onPlaybackStopped tells a stop that follows playing from a repeated
                        // stop.
                        onPlaybackStopped(
                            playerState,
                            engine, item, state, duration, currentPlaybackTime)
                        playerState = 0
                    }

                    1 -> {
                        // playTime stays 0 until the first playing event, so it measures time from
                        // engine setup to first play, counted once per playSource call.
                        if (playTime == 0L) {
                            playTime = SystemClock.elapsedRealtime() - engineSetupTime
                            renderStartListener?.invoke(engine, item, state)
                            // A pre-rendered engine may not have reported the cache info key, so
                            // the cached file size for the vid is read directly.
                            if (preRenderEngine != null) {
                                if (cacheSize == 0L) {
                                    cacheSize = TTVideoEngine.quickGetCacheFileSize(engine.videoID)
                                }
                            }
                            if (debugMode) {
                                logWarn("video：${engine.videoID} 首帧 cost $playTime", "TTVideoEngineMyLog")
                                val log = "vid:${engine.videoID}\n" +
                                        (if (userLevel.isNotEmpty()) {
                                            "剧等级:$userLevel\n"
                                        } else {
                                            ""
                                        }) +
                                        "首帧(自算):${playTime}ms\n" +
                                        "命中预渲染:${preRenderEngine != null}\n" +
                                        "命中缓存:${cacheSize > 0}\n" +
                                        "缓存大小:${FileSizeUtil.formatSize(cacheSize)}\n" +
                                        "点击我消失\n"
                                playBinding?.firstFrameText?.text = log
                            }
                        }
                        // The task is registered lazily at the first play and enabled only while
                        // the state is playing.
                        if (!jobTask.registered) jobTask.register()
                        jobTask.enabled = true
                        // 开始播放
                        playStartListener?.invoke(engine, item, state)
                        // Runs on every playing event, including a resume after a pause.
                        startPlayTimer()
                        playerState = 1
                    }

                    2 -> {// 暂停了
                        "playback state pause ".noopLog()
                        jobTask.enabled = false
                        val duration = if (engine.duration > 0) engine.duration else _duration
                        val currentPlaybackTime = if (engine.currentPlaybackTime >= 0) engine.currentPlaybackTime else _currentPlaybackTime
                        pauseListener?.invoke(
                            engine, item, state, duration, currentPlaybackTime)
                        onPlaybackStopped(
                            playerState,
                            engine, item, state, duration, currentPlaybackTime)
                        playerState = 2
                    }

                    // Errors disable the gold job but leave playerState unchanged, so a later stop
                    // or pause is judged by the state before the error.
                    3 -> {
                        jobTask.enabled = false
                        playbackErrorListener?.invoke(engine, item, state)
                        "playback state err play err ".noopLog()
                    }
                }
            }

            override fun onPrepared(engine: TTVideoEngine) {
                super.onPrepared(engine)
                preparedListener?.invoke(engine, item)
            }
        })
        newEngine.setVideoInfoListener(object : VideoInfoListener {
            override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean {
                return false
            }
        })
        // The engine is assigned before prepare so that all control methods act on the new engine
        // from this point.
        engine = newEngine
        engine?.prepare()
        goldJobSession?.unregister()
        goldJobSession = jobTask
    }

    /**
     * True for playing and error states, and also when there is no engine, because a null state is
     * neither 0 nor 2.
     */
    fun isActive(): Boolean = engine?.playbackState.let {
        it != 2 && it != 0
    }

    fun isPaused(): Boolean = engine?.playbackState == 2

    fun isPlaying(): Boolean = engine?.playbackState == 1

    /**
     * True only for paused or stopped, and false when there is no engine.
     */
    fun isActiveState(): Boolean = engine?.playbackState.let {
        it == 2 || it == 0
    }

    /**
     * True for paused, stopped or error, and false when there is no engine.
     */
    fun isInProgress(): Boolean = engine?.playbackState.let {
        it == 2 || it == 0 || it == 3
    }

    fun isStopped(): Boolean = engine?.playbackState == 0

    /** True once a source has been handed to an engine. */
    fun isPrepared(): Boolean = engine != null

    fun pause() {
        engine?.pause()
    }

    fun resume() {
        engine?.play()
    }

    fun play() {
        engine?.play()
    }

    fun stopPlayback() {
        engine?.stop()
    }

    /**
     * Clears the engine reference but leaves the gold job and the focus observer registered.
     * releasePlayer does the reverse.
     */
    fun release() {
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        engine = null
    }

    /** Pauses with [owner]'s pause, plays a paused video on with its resume, and releases with its end. */
    fun followLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Only a paused video is resumed, so a stopped video stays stopped when the page
                // comes back.
                Lifecycle.Event.ON_RESUME -> if (isPaused()) resume()
                Lifecycle.Event.ON_PAUSE -> pause()
                Lifecycle.Event.ON_DESTROY -> {
                    // Removes the forever-observer added in init, which would otherwise keep this
                    // instance reachable.
                    AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
                    goldJobSession?.unregister()
                    release()
                }
                else -> {}
            }
        })
    }

    /**
     * True only if this instance made the last preloadStrategy call of any instance, because the
     * key is shared through the companion while the tag belongs to each instance.
     */
    fun isStrategyActive() = strategySourceKey == strategySourceTag && strategySourceTag.isNotEmpty()

    fun clearStrategy() {
        if (!strategyFeatureEnabled) return
        // If instance A preloads and then B preloads, the key holds B's tag, so A's clear does
        // nothing and B's strategy stays in place.
        if (strategySourceKey == strategySourceTag && strategySourceTag.isNotEmpty()) {
            TTVideoEngine.clearAllStrategy();
            strategyEnabled = false
            strategySourceKey = ""
            strategySourceTag = ""
        }
    }

    private var textureRenderer: TextureRenderer? = null

    /**
     * Releases the engine and unregisters the job but keeps the engine reference, so isPrepared
     * still returns true afterwards.
     */
    fun releasePlayer() {
        AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        goldJobSession?.unregister()
    }

    /**
     *  累计播放时长
     *
     *  每10s存储累计播放时长
     */
    var playStartTime = -1L


    /**
     * Holds the latest timer coroutine. onPlaybackStopped cancels it and sets it back to null.
     */
    var executeJob: Job? = null

    /**
     * Adds the time since playStartTime to a global sum under a key ending in shortVideoTag. For
     * example, a start at 1000 ms and a current time of 11000 ms adds 10000 to the sum stored
     * under "single_player_play_time_ms_sum_prefixShortVideoAct2".
     */
    private fun accumulatePlayTime() {
        if (playStartTime == -1L)
            return
        // apply returns the old start value after the field is reset to -1, so a second call
        // before a restart adds nothing.
        val playTime = SystemClock.elapsedRealtime() - playStartTime.apply {
            playStartTime = -1
        }
        var key = "single_player_play_time_ms_sum_prefix${shortVideoTag}"
        var sum = SPUtils.getGlobalValue(key, 0L)
        sum += playTime
        SPUtils.putGlobalValue(key, sum)
    }

    /**
     * Sets full volume with focus and half volume without it. A null engine only logs.
     */
    fun applyAudioFocus(engine: TTVideoEngine?,haveAudioFocus: Boolean) {
        if (engine != null){
            val volume = if (haveAudioFocus) 1f else 0.5f
            engine.setIntOption(415, 1)
            engine.setVolume(volume, volume)
            logWarn("setPlayerByAudioFocus $volume", "AudioFocusHelper")
        }else{
            logWarn("setPlayerByAudioFocus but engine null", "AudioFocusHelper")
        }
    }


    /**
     * Reapplies volume to whichever engine is current when the focus LiveData changes.
     */
    private val audioFocusObserver = Observer<Boolean>{haveAudioFocus->
        logWarn("change by observe", "AudioFocusHelper")
        // 状态变了，设置下
        applyAudioFocus(engine,haveAudioFocus)
    }

    init {
        // Play time is tracked only on the drama detail page while the widget is enabled.
        if (WidgetManager.isEnabled(true) && pageName == "page_drama_detail") {
            shortVideoTag = "ShortVideoAct2"
        }
        // The observer is registered for the whole lifetime of the instance. It is removed only by
        // followLifecycle's destroy event or by releasePlayer.
        AudioFocusHelper.haveAudioFocusLiveData.observeForever(audioFocusObserver)
    }

    /**
     * Marks the start time and saves elapsed play time every 10 seconds, then restarts the mark. A
     * long session is therefore stored in 10-second chunks as well as at stop or pause.
     */
    private fun startPlayTimer() {
        // 判断tag
        if (!shortVideoTag.isNullOrBlank()) {
            playStartTime = SystemClock.elapsedRealtime()

            executeJob = autoCatchMainScope.launch {
                while (true) {
                    // The loop keeps going only while the job held in executeJob is active, so
                    // cancelling it or setting it to null ends the loop after the current delay.
                    if (executeJob!= null && executeJob!!.isActive){
                        delay(10 * 1000)
                        accumulatePlayTime()

                        playStartTime = SystemClock.elapsedRealtime()
                    }else{
                        break
                    }
                }
            }
        }

        // Audio focus is requested on every playing event, whether or not play time is tracked.
        AudioFocusHelper.requestAudioFocus2()
    }

    /**
     * A null time is ignored.
     */
    fun setStartTime(timeMs: Int?) {
        timeMs ?: return
        engine?.setStartTime(timeMs)
    }

    fun seekTo(timeMs: Int) {
        engine?.seekTo(timeMs, null)
    }

    /**
     * 内部用于判断是否执行和停止预渲染，执行预渲染时存储一个key
     * 只有存在的key和设置的key相同的时候才可以执行停止
     */
    private var strategySourceTag = ""

    /**
     * These fields are static and shared by all PlayerEngine instances.
     */
    companion object {
        private val strategyFeatureEnabled = true
        private var strategyEnabled = false

        fun getStrategyId() = lastStrategyId

        fun getStrategyTag() = lastStrategyTag

        /**
         * Enables the engine strategy with LRU release of pre-render engine instances and a
         * listener that only logs pre-render creation.
         */
        fun enableStrategy() {
            if (strategyFeatureEnabled) {
                TTVideoEngine.enableEngineStrategy(2, 0);
                StrategyManager.instance().enableReleasePreRenderEngineInstanceByLRU(true);
                TTVideoEngine.setEngineStrategyListener(object : EngineStrategyListener {
                    override fun onPreRenderEngineCreated(engine: TTVideoEngine) {
                        logWarn("onPreRenderEngineCreated:$engine", "TTVideoEngineMyLog")
                    }

                })
                strategyEnabled = true
            }
        }

        fun setStrategyIdValue(value: String?) {
            lastStrategyId = value
        }

        fun setStrategyTagValue(value: String?) {
            lastStrategyTag = value
        }

        /** The tag of the page whose playback started last, shared app-wide; null clears it. */
        var playStartTag: String? = null
            private set

        /**
         * Called by other code to record the tag of the page whose playback started last.
         */
        fun markPlayStart(tag: String?) {
            playStartTag = tag
        }

        private var lastStrategyTag: String? = null
        private var lastStrategyId: String? = null
        /**
         * Holds the tag of the instance that preloaded last. Instances compare it with their own
         * tag before clearing the strategy.
         */
        private var strategySourceKey = ""
    }

    /**
     * Hands the media sources of the list to the engine's preload strategy, enabling the strategy
     * on first use. Items without a mediaSource are skipped, and a null or empty list does
     * nothing.
     */
    fun preloadStrategy(
        list: List<PlayListItem>?,
        removeLast: Boolean = false
    ) {
        if (!strategyFeatureEnabled) return
        // With removeLast, preloading is skipped while the current engine's strategy source has
        // expired.
        if (removeLast && engine?.strategySource?.isExpired == true)
            return
        val sources = list ?: return
        if (sources.isEmpty()) return
        if (!strategyEnabled) enableStrategy()
        val mediaSources = mutableListOf<StrategySource>()
        sources.forEach {
            it.mediaSource?.also { mediaSources.add(it) }
        }
        // The timestamp makes each call's tag unique, so a later call from the same page still
        // takes over ownership from an earlier one.
        strategySourceTag = "${pageName}+${System.currentTimeMillis()}"
        TTVideoEngine.setStrategySources(mediaSources)
        strategySourceKey = strategySourceTag
    }

    fun setUserLevel(level: String?) {
        // A null level becomes empty, which leaves the level line out of the debug overlay.
        userLevel = level ?: ""
    }

    private var userLevel = ""
    /**
     * Runs only on a move from playing (1) or error to stop or pause. For example, play followed
     * by pause fires releaseListener, while pause followed by stop returns at once. It also
     * cancels the timer, saves the remaining play time, and releases audio focus.
     */
    private fun onPlaybackStopped(
        playerState: Int,
        engine: TTVideoEngine, item: PlayListItem, state: Int, duration: Int, currentPlaybackTime: Int
    ) {
        // 状态不等于停止和暂停说明还没有停止或者暂停
        if (playerState == 0 || playerState == 2) return
        releaseListener?.apply {
            invoke(engine, item, state, duration, currentPlaybackTime)
        }
        // 停止计时器任务
        (executeJob)?.cancel()
        executeJob = null
        // 如果集合tag有效才需要去清空
        if (!shortVideoTag.isNullOrBlank())
            accumulatePlayTime()

        /**
         * 停止播放的时候，看看是否有激励任务在执行，如果没有才去放弃焦点
         */
        if (FloatGoldJobPresent.hasEnabledTask())return

        // The calling state handler has already disabled this session's job, so only another
        // enabled task can keep audio focus held.
        AudioFocusHelper.abandonAudioFocus2()
    }
}
