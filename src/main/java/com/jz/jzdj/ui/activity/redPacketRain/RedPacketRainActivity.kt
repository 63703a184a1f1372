/*
 * Runs a timed red packet rain game: the view model loads the rain config, the screen counts down,
 * packets fall and can be tapped, and the score is sent off for a coin reward. One mutable
 * gameStatus field drives the flow Stop → CountDown → GamePlaying ⇄ Pause → Settlement → Stop, and
 * every transition method checks it first, so a call from the wrong state does nothing. Results
 * come back through two LiveData streams: rainLiveData starts the countdown, and rewardLiveData
 * resets the game and opens the reward dialog. From that dialog the player can retry, leave, or
 * watch a rewarded ad to double the coins.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.ActivityRedPacketRainBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainVM
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainCoinVM
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel
import com.jz.jzdj.ui.dialog.redPacketRain.RedPacketRainCoinRewardDialog
import com.lib.base_module.User
import com.lib.common.ext.*
import com.lib.common.ext.showToast as showErrorToast
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.Toaster
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reward.AdManager
import reward.AdPosition
import reward.RewardAdController
import score.ScoreCalculator
import sound.RedPacketRainPlayer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicLong

@Route(path = "/app/welfare/redPacketRain")
class RedPacketRainActivity : BaseActivity<RedPacketRainViewModel, ActivityRedPacketRainBinding>(R.layout.activity_red_packet_rain) {

    /**
     * Starts at Stop, which is the only state startCountDown accepts. It returns to Stop only
     * through resetGame after a settlement.
     */
    private var gameStatus: RedPacketRainGameStatus = RedPacketRainGameStatus.Stop

    /**
     * Created fresh in startPlayTimer and cancelled in resetGame and onDestroy.
     */
    private var playTimer: Timer? = null
    /**
     * Kept so a tap on the screen can cut the countdown short.
     */
    private var countDownJob: Job? = null

    private val player: RedPacketRainPlayer by lazy { RedPacketRainPlayer() }

    /**
     * The load result arrives later through rainLiveData, which is observed in initObserver.
     */
    override fun initData() {
        AdManager.preloadRewardAd(activity = getTopActivity())
        viewModel.loadRedPacketRain()
    }

    override fun initObserver() {
        binding.viewModel=viewModel
        // Each emission is a pair of a success flag and the rain config. The later code reads the
        // last value again for the spawn timer, the retain image and retries.
        viewModel.rainLiveData.observe(this) {
           onLoadStateChanged(it)
        }
        viewModel.rewardLiveData.observe(this) {
            onSettlementStateChanged(it)
        }
    }

    override fun initView() {
        mToolbar.setVisibleOrGone(false)
        // While playing, the button pauses the game and shows the retain layout. While paused, it
        // resumes. In any other state it closes the screen. The return click is tracked in every
        // case.
        binding.back.setOnClickWithInterval {
            when (gameStatus) {
                RedPacketRainGameStatus.GamePlaying -> {
                    pauseGame(true)
                    openRetainDialog()
                }

                RedPacketRainGameStatus.Pause -> {
                    resumeGame(true)
                    AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_continue_click",PageSourceTracker.getCurrentPageSource()){
                        put("action", "click")
                        put("page", PageSourceTracker.getCurrentPageSource())
                        put("block", "daily_task")
                        put("element_type", "red_envelope_rain")
                    }
                }

                else -> finish()
            }
            AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_return_click",getTag()){
                put("action", "click")
                put("page", getTag())
                put("block", "daily_task")
                put("element_type", "red_envelope_rain")
            }
        }
        binding.rootView.setOnClickWithInterval {
            // Tapping the screen during the countdown skips it, once the rain config has loaded
            viewModel.rainLiveData.value?:return@setOnClickWithInterval
            // Cancelling the job first stops the countdown loop from also calling startPlayGame
            // when it ends.
            if (gameStatus == RedPacketRainGameStatus.CountDown) {
                countDownJob?.cancel()
                startPlayGame()
            }
        }

        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_close_click",PageSourceTracker.getCurrentPageSource()){
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "daily_task")
                put("element_type", "red_envelope_rain")
            }
            finish()

        }
        binding.btnContinue.setOnClickWithInterval {
            resumeGame(true)
            AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_continue_click",PageSourceTracker.getCurrentPageSource()){
                put("action", "click")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "daily_task")
                put("element_type", "red_envelope_rain")
            }
        }
        // The player is created here and released in onDestroy, so any sound played before
        // initView would use an uncreated player.
        player.create(this)
    }

    /**
     * On failure the screen closes without a message, unlike the retry path in startGameOrFail,
     * which shows a toast.
     */
    private fun onLoadStateChanged(pair: Pair<Boolean, RedPacketRainVM>) {
        if (pair.first) {
            startCountDown(pair.second)
        } else {
            finish()
        }
    }

    private fun onSettlementStateChanged(pair: Pair<Boolean, RedPacketRainCoinVM>) {
        // This moves the state from Settlement back to Stop and tears down the rain, so that a
        // later retry can pass the Stop guard in startCountDown.
        resetGame()

        player.play(IPlayer.SoundType.GETCOIN)
        if (!pair.first) {
            openCoinRewardDialogByNoClick()
        } else {
            openCoinRewardDialog(pair.second)
        }
    }

    override fun onBackPressed() {
        when (gameStatus) {
            // Routes system back through the back button handler, so the pause and retain
            // behaviour and its tracking stay the same.
            RedPacketRainGameStatus.GamePlaying, RedPacketRainGameStatus.Pause -> binding.back.callOnClick()
            else -> {
                super.onBackPressed()
                AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_return_click",getTag()){
                    put("action", "click")
                    put("page", getTag())
                    put("block", "daily_task")
                    put("element_type", "red_envelope_rain")
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        playTimer?.cancel()

    }

    override fun onPause() {
        super.onPause()
        // The false flag marks a pause from the lifecycle rather than from the user, which changes
        // how the retain layout and the music are handled.
        pauseGame(false)
    }

    override fun onResume() {
        super.onResume()
        resumeGame(false)
        AnalyticsEvents.trackShow("page_welfare_red_envelope_rain_pv",getTag()){
            put("action", "page_view")
            put("page", getTag())
            put("block", "daily_task")
            put("element_type", "red_envelope_rain")
        }
    }

    /**
     * Shows the layout for the current state. Settlement and Stop share the else branch, which
     * hides every game layout, including the back button.
     */
    private fun updateViewsForStatus() {
        when (gameStatus) {
            RedPacketRainGameStatus.GamePlaying -> {
                binding.topInfoLayout.visibility = View.VISIBLE
                binding.back.visibility = View.VISIBLE
                binding.rainLayout.visibility = View.VISIBLE
                binding.countDownLayout.visibility = View.GONE
                binding.retainLayout.visibility = View.GONE
            }

            RedPacketRainGameStatus.CountDown -> {
                binding.countDownLayout.visibility = View.VISIBLE
                binding.back.visibility = View.VISIBLE
                binding.rainLayout.visibility = View.GONE
                binding.retainLayout.visibility = View.GONE
                binding.topInfoLayout.visibility = View.GONE
            }

            RedPacketRainGameStatus.Pause -> {
                binding.back.visibility = View.VISIBLE
                binding.retainLayout.visibility = View.VISIBLE
                binding.topInfoLayout.visibility = View.GONE
                binding.rainLayout.visibility = View.GONE
                binding.countDownLayout.visibility = View.GONE
            }

            else -> {
                binding.back.visibility = View.GONE
                binding.retainLayout.visibility = View.GONE
                binding.topInfoLayout.visibility = View.GONE
                binding.rainLayout.visibility = View.GONE
                binding.countDownLayout.visibility = View.GONE
            }
        }

    }

    private fun startCountDown(config: RedPacketRainVM) {
        if (gameStatus != RedPacketRainGameStatus.Stop) return
        gameStatus = RedPacketRainGameStatus.CountDown
        updateViewsForStatus()
        // config.countDown is in milliseconds and uses integer division. For example, 3500 ms
        // gives 3 ticks, showing 3, 2 and 1 one second apart before play starts, and any value
        // under 1000 starts play at once.
        var countDown = config.countDown / 1000L
        binding.countDownText.text = countDown.toString()
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            // Ticks only advance while the activity is resumed
            while (countDown > 0L) {
                // When the activity is not resumed, the loop still waits but does not count down,
                // so the countdown freezes in the background instead of running out.
                if (isResume) {
                    logWarn("player:START_COUNTDOWN", "dev")
                    player.play(IPlayer.SoundType.START_COUNTDOWN)
                    binding.countDownText.text = (countDown).toString()
                    countDown--
                }
                delay(1000L)
            }
            // Reached only when the loop ends normally. A cancelled job, or one stopped by
            // lifecycleScope on destroy, never calls this.
            startPlayGame()
        }

    }

    private fun startPlayGame() {
        // Both the countdown job and the skip tap can reach this method, and the guard keeps a
        // second call from restarting the music and animation.
        if (gameStatus == RedPacketRainGameStatus.GamePlaying) return
        gameStatus = RedPacketRainGameStatus.GamePlaying
        updateViewsForStatus()
        player.play(IPlayer.SoundType.BGMUSIC)
        binding.countDownLayout.visibility = View.GONE
        binding.rainLayout.visibility = View.VISIBLE
        binding.startAnimation.visibility = View.VISIBLE
        // With a repeat count of 0 the animation plays once, so its end marks the single end of
        // the round.
        binding.startAnimation.repeatCount = 0
        binding.startAnimation.playAnimation()
        // The game ends shortly after this animation finishes
        binding.startAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launchWhenResumed {
                    // settleGame only acts while GamePlaying. A lifecycle pause during this 500 ms
                    // delay holds the settlement until the activity is resumed.
                    delay(500L)
                    settleGame()
                }
            }
        })
        // Starts the spawn timer from the rain view's message queue rather than directly in this
        // call.
        binding.rainView.post {
            startPlayTimer()

        }

        // Replaced on each round, so each packet tap plays the click sound.
        binding.rainView.redPacketRainAdapter.onPacketClicked = {
            player.play(IPlayer.SoundType.CLICK)
        }
    }

    private fun startPlayTimer() {
        // With no loaded config the timer never starts, and the round then has no packets until
        // the animation ends it.
        val item = viewModel.rainLiveData.value ?: return
        val redPackets = viewModel.buildRedPackets(item.second)
        // The clock is play time, not wall time: it moves forward 10 ms only on ticks taken while
        // GamePlaying. For example, a packet with moveRange 250 is added on the 26th playing tick,
        // however long the game was paused before that.
        var globalTime = AtomicLong(0L)
        playTimer = Timer()
        // Every 10 ms, spawn the packets whose start time has been reached while the game is running
        playTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread. Launching on lifecycleScope moves the
                // status check and the view work to the main thread.
                lifecycleScope.launch {
                    if (gameStatus == RedPacketRainGameStatus.GamePlaying) {


                        val time = globalTime.get()
                        redPackets.forEach { packet ->
                            if (!packet.consumed && packet.moveRange <= time) {
                                binding.rainView.addRedPacket(
                                    packet,
                                    item.second.downDuration,
                                    item.second.clickDuration
                                )
                            }
                        }
                        globalTime.set(time + 10L)

                    }
                }

            }

        }, 0L, 10L)

    }

    /**
     * A user pause sets Pause and shows the retain layout, but the music keeps playing. A
     * lifecycle pause with the retain layout already showing only stops the music. Otherwise a
     * lifecycle pause freezes the game and the music without changing the layout, so the retain
     * screen does not appear on its own.
     */
    private fun pauseGame(isUserInitiated: Boolean) {

        if (isUserInitiated) {
            if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
                gameStatus = RedPacketRainGameStatus.Pause
                updateViewsForStatus()
                binding.rainView.pauseAll()
                binding.startAnimation.pauseAnimation()
            }
        } else {
            if (binding.retainLayout.visibility == View.VISIBLE) {
                player.pause()
            } else {
                if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
                    gameStatus = RedPacketRainGameStatus.Pause
                    binding.rainView.pauseAll()
                    binding.startAnimation.pauseAnimation()
                    player.pause()
                }
            }
        }
    }

    /**
     * This mirrors pauseGame. A lifecycle resume with the retain layout showing only restarts the
     * background music, and the game stays in Pause until Continue or back is pressed. A user
     * resume leaves the music alone, because the user pause never stopped it.
     */
    private fun resumeGame(isUserInitiated: Boolean) {
        if (isUserInitiated) {
            if (gameStatus == RedPacketRainGameStatus.Pause) {
                gameStatus = RedPacketRainGameStatus.GamePlaying
                updateViewsForStatus()
                binding.rainView.resumeAll()
                binding.startAnimation.resumeAnimation()
            }
        } else {
            if (binding.retainLayout.visibility == View.VISIBLE) {
                player.play(IPlayer.SoundType.BGMUSIC)
            } else {
                if (gameStatus == RedPacketRainGameStatus.Pause) {
                    gameStatus = RedPacketRainGameStatus.GamePlaying
                    updateViewsForStatus()
                    binding.rainView.resumeAll()
                    binding.startAnimation.resumeAnimation()
                    player.play(IPlayer.SoundType.BGMUSIC)
                }
            }
        }
    }

    private fun settleGame() {

        // The score is submitted before the rain stops, because stopping it clears the packet list
        // that ScoreCalculator reads.
        if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
            // Setting Settlement first makes later timer ticks skip spawning, and makes any
            // repeated animation end event a no-op.
            gameStatus = RedPacketRainGameStatus.Settlement
            binding.startAnimation.visibility = View.GONE
            submitScore()
            binding.rainView.stopRain()
            player.pause()
        }
    }

    private fun resetGame() {
        // Runs only after a settlement, and it is what makes a replay possible: the timer is
        // cancelled, the remaining packets are hidden, and the state goes back to Stop.
        if (gameStatus == RedPacketRainGameStatus.Settlement) {
            gameStatus = RedPacketRainGameStatus.Stop
            updateViewsForStatus()
            binding.startAnimation.visibility = View.GONE
            binding.rainView.stopRain()
            player.pause()
            playTimer?.cancel()
            binding.rainView.hideAllPackets()
        }

    }

    private fun startGameOrFail() {
        // Reuses the last loaded config instead of loading again, so a retry keeps the same rain
        // settings.
        val item = viewModel.rainLiveData.value ?: return
        if (item.first) {
            startCountDown(item.second)
        } else {
            "活动加载失败，请稍后重试！".showErrorToast()
            finish()
        }
    }

    private fun openRetainDialog() {
        // Acts only after pauseGame(true) has moved the state to Pause. A null retainPopUrl makes
        // loadNetImage fall back to the bundled retain image.
        if (gameStatus == RedPacketRainGameStatus.Pause) {
            updateViewsForStatus()
            binding.btnContinue.setVisible()
            val url = viewModel.rainLiveData.value?.second?.retainPopUrl
            loadNetImage(
                url, binding.retainImage,
                R.mipmap.icon_red_packet_rain_retain
            )
            AnalyticsEvents.trackShow("page_welfare_red_envelope_rain_keep_pv",PageSourceTracker.getCurrentPageSource()){
                put("action", "page_view")
                put("page", PageSourceTracker.getCurrentPageSource())
                put("block", "daily_task")
                put("element_type", "red_envelope_rain")
            }
        }
    }

    private fun submitScore() {
        // Scores whatever beans the rain adapter still holds, and postCountCoin's result comes
        // back through rewardLiveData into onSettlementStateChanged.
        val red = ScoreCalculator.calculate(binding.rainView.redPacketRainAdapter.redPacketBeans)
        viewModel.postCountCoin(
            red
        )
    }

    private fun openCoinRewardDialog(red: RedPacketRainCoinVM) {
        // Only a reward that allows an ad gets the dialog with the double option. Otherwise the
        // coins are shown in a centred toast and the screen closes.
        if (red.adInfo?.isShowAd == true) {
            // The first element of the pair fills the dialog's button label, and the second, as
            // text, fills its last field.
            val pair = viewModel.buildRewardLabel(red)
            RedPacketRainCoinRewardDialog(
                this,
                JSRewardDialogBean(
                    red.coinValue,
                    "恭喜你！获得${red.coinValue}金币",
                    pair.first,
                    "",
                    pair.second.toString()
                ).apply {
                    closeTilte = "放弃翻倍"
                }, {
                    // The ad flag is checked again when the double button is pressed. If it is
                    // off, the player gets an ad failure toast, the dialog is dismissed and the
                    // screen closes.
                    if (red.adInfo?.isShowAd == true) {
                        openDialogRewardAd(red.coinValue,
                            {
                                // The dismiss waits until this activity is resumed again, since
                                // the ad covers it while showing. isShowing keeps a dialog that is
                                // already gone from being dismissed twice.
                                lifecycleScope.launchWhenResumed {
                                    if (it.isShowing) {
                                        it.dismiss()
                                    }
                                }
                                logWarn("ad show and CoinRewardDialog is Close", "dev")
                            },
                            {
                                lifecycleScope.launchWhenResumed {
                                    if (it.isShowing) {
                                        it.dismiss()
                                    }
                                }
                            }

                        )
                    } else {
                        "广告加载失败，请稍后重试！".showErrorToast()
                        lifecycleScope.launchWhenResumed {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        finish()
                    }
                    AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_settlement_double_click",PageSourceTracker.getCurrentPageSource()){
                        put("action", "click")
                        put("page", PageSourceTracker.getCurrentPageSource())
                        put("block", "daily_task")
                        put("element_type", "red_envelope_rain")
                        putAnyValue("gold_num", red.coinValue)
                    }

                }, {
                    // Giving up the double dismisses the dialog and closes the screen, so the
                    // coins shown stay as they are.
                    lifecycleScope.launchWhenResumed {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_settlement_close_click",PageSourceTracker.getCurrentPageSource()){
                        put("action", "click")
                        put("page", PageSourceTracker.getCurrentPageSource())
                        put("block", "daily_task")
                        put("element_type", "red_envelope_rain")
                        putAnyValue("gold_num", red.coinValue)
                    }
                    finish()
                }
            ).show()
        } else {
            Toaster.showCustomView(gravity = Gravity.CENTER) {
                ToastTodayTaskAdCompleteBinding.inflate(
                    LayoutInflater.from(
                        getAppContext()
                    )
                ).apply {
                    coinCountText.text = "+${red.coinValue}"
                }.root
            }
            finish()
        }
    }

    private fun openCoinRewardDialogByNoClick() {
        // Shown when the settlement pair reports failure: zero coins, with a retry and a return
        // option.
        RedPacketRainCoinRewardDialog(
            this,
            JSRewardDialogBean(
                0,
                "本次游戏获得0金币",
                "再玩一次",
                "",
                "0"
            ).apply {
                closeTilte = "返回福利页"
            }, {
                it.dismiss()
                // This works because resetGame has already set Stop, which lets startCountDown
                // start a new countdown with the cached config.
                startGameOrFail()
                AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_settlement_retry_click",PageSourceTracker.getCurrentPageSource()){
                    put("action", "click")
                    put("page", PageSourceTracker.getCurrentPageSource())
                    put("block", "daily_task")
                    put("element_type", "red_envelope_rain")
                    putAnyValue("gold_num", 0)
                }

            }, {
                it.dismiss()
                AnalyticsEvents.trackClick("page_welfare_red_envelope_rain_settlement_return_click",PageSourceTracker.getCurrentPageSource()){
                    put("action", "click")
                    put("page", PageSourceTracker.getCurrentPageSource())
                    put("block", "daily_task")
                    put("element_type", "red_envelope_rain")
                    putAnyValue("gold_num", 0)
                }
                finish()
            }
        ).show()
    }

    /**
     * Loads and shows a rewarded ad for doubling. A load failure, a close without reward, and a
     * rewarded close each end by closing the screen, while reaching the limit only sends a report.
     */
    private fun openDialogRewardAd(
        coinValue: Int,
        actionToShow: () -> Unit,
        actionToClose: () -> Unit,
    ) {
        val positionId = 28
        val scene = 0
        val rewardAdController = RewardAdController()
        // Fetches the ad config before the callbacks are set and the ad is shown.
        rewardAdController.loadAdConfig(20)

        rewardAdController.loadFailCallback = {
            actionToClose()
            "广告加载失败，请稍后重试！".showErrorToast()
            finish()
        }
        rewardAdController.showCallback = {
            actionToShow()
        }
        rewardAdController.closeCallback = {

            logWarn("onNoRewardArrivedAndOnlyClose", "dev")

            actionToClose()
            finish()
        }
        rewardAdController.rewardedCloseCallback = {
            logWarn("onRewardArrivedAndClose", "dev")
            lifecycleScope.launch {
                // If the doubling request fails, no toast is shown but the screen still closes.
                val task = viewModel.watchAdCoinDoubleByPlayGame()
                task.getOrNull()?.let {
                    Toaster.showCustomView(gravity = Gravity.CENTER) {
                        ToastTodayTaskAdCompleteBinding.inflate(
                            LayoutInflater.from(
                                getAppContext()
                            )
                        ).apply {
                            // Shows the total, for example coinValue 50 plus a returned 50 gives
                            // +100.
                            coinCountText.text = "+${coinValue + it}"
                        }.root
                    }
                }
                finish()

            }
        }
        rewardAdController.limitReachedCallback = {
            val uuid = RandomUuidProvider.getUuid()
            val uid = User.get()?.link_id
            val userId = User.get()?.user_id ?: "0"
            viewModel.report(uuid, uid, userId)
        }
        // The position id and scene fixed above, wrapped as the ad position for showRewardAd.
        val adPosition = AdPosition(positionId, scene)
        rewardAdController.showRewardAd(
            this,
            adPosition,
            mutableMapOf<String, Any>().apply {
                put("block", "daily_task")
            })
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return false to true
    }

    override fun shouldApplyWindowBackground(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "page_welfare_red_envelope_rain"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
