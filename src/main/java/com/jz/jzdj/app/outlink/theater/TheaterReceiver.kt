/*
 * Fetches a referred theater from the server and publishes it as out-link data for the play page.
 * obtainTheaterData skips the request inside a remotely configured interval or in young mode. On
 * success it stores outLinkInfo, records validity once in theaterValidLiveData and emits the info
 * on outLinkFlow. reset reports analytics for the held info, then clears it, drops the flow's
 * replay cache and emits an empty info, so later collectors do not replay the old link.
 * isSameTheater compares a candidate link with the held info.
 */
package com.jz.jzdj.app.outlink.theater

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.outlink.OutLinkData
import com.jz.jzdj.app.outlink.OutLinkInfo
import com.jz.jzdj.app.outlink.OutLinkType
import com.jz.jzdj.app.outlink.fromTheaterData
import com.jz.jzdj.app.outlink.getEmptyInfo
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.createFlow
import com.lib.common.ext.logVerbose
import com.lib.common.ext.errorMessage as throwableMessage
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import network.ResponseParserHolder
import network.RxHttpFactory
import rxhttp.toAwait

class TheaterReceiver {

    private val _outLinkFlow = createFlow<OutLinkData<*>>()

    val outLinkFlow: Flow<OutLinkData<*>>
        get() = _outLinkFlow

    /**
     * Read once when the receiver is built, with a default of 20000 ms.
     */
    private val validTimeMillis = RemoteConfig.getConfigValue("ref_theater_valid_time", 20000L)

    /**
     * Set only after a successful fetch, so a failed request can be retried at once. Starting at 0
     * lets the first call through.
     */
    private var lastObtainTime: Long = 0L

    // 只记录首次获取到的数据是否有效
    val theaterValidLiveData = MutableLiveData<Boolean>()

    var outLinkInfo: OutLinkInfo? = null
        private set


    fun reset() {
        reportLog(outLinkInfo)
        outLinkInfo = null
        _outLinkFlow.resetReplayCache()
        _outLinkFlow.tryEmit(OutLinkData(OutLinkInfo.getEmptyInfo(), OutLinkType.PLAY_PAGE))
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun obtainTheaterData() {
        // Example with the default: a call 15000 ms after the last success returns early, while a
        // call after 25000 ms fetches again.
        val time = System.currentTimeMillis() - lastObtainTime
        if (time <= validTimeMillis) {
            return
        }
        if (YoungModeHelper.isYoungModeEnabled()) {
            return
        }

        RxHttpFactory.get("v1/ref_theater")
            .toAwait(ResponseParserHolder.wrap<TheaterReceiveData>(typeOf<TheaterReceiveData>().javaType))
            .runCatching { await() }
            .onSuccess {
                logVerbose("obtain theaterId success: $it", "theaterReceive")
                outLinkInfo = it.fromTheaterData()
                // Posts false when the conversion gives null. Only the first recorded state is
                // kept.
                postValidState(outLinkInfo?.isValid() == true)
                lastObtainTime = System.currentTimeMillis()
                _outLinkFlow.tryEmit(OutLinkData(outLinkInfo, OutLinkType.PLAY_PAGE))
            }.onFailure {
                logVerbose("obtain theaterId failed: ${it.throwableMessage}", "theaterReceive")
                // A failure counts as invalid only when no state has been recorded yet.
                postValidState(false)
            }
    }

    fun reportLog(info: OutLinkInfo?) {
        info ?: return
        // Welfare links and invalid info are not reported as theater opens.
        if (info.isValid() && !info.isWelfare()) {
            AnalyticsEvents.instance.trackAction(
                "theater_open_action", pageSource = PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("set_id", info.setId)
                putAnyValue("theater_id", info.theaterParentId)
                putAnyValue("source", "link_open")
            }
        }
    }

    fun isSameTheater(checkInfo: OutLinkInfo): Boolean {
        val oldInfo = outLinkInfo
        if (oldInfo != null && oldInfo.isValid() && checkInfo.isValid()) {
            // A matching nonzero setId is enough. Otherwise the theater ids decide, even when both
            // setIds are nonzero and differ.
            if (checkInfo.setId != DEFAULT_ID && checkInfo.setId == oldInfo.setId) {
                return true
            } else if (checkInfo.theaterParentId == oldInfo.theaterParentId) {
                return true
            }
        }
        return false
    }

    companion object {
        private val ignoredActivityNames = arrayOf(
            "MiddleActivity", "SplashActivity", "HotSplashActivity"
        )
        const val DEFAULT_ID = 0

        fun getIgnoredActivityNames() = ignoredActivityNames
    }

    fun postValidState(validState: Boolean) {
        // Keeps only the first result. Once a value is set, later calls leave it unchanged.
        if (theaterValidLiveData.value == null) {
            theaterValidLiveData.postValue(validState)
        }
    }
}
