/*
 * A singleton that routes out-link work by OutLinkType to one TheaterReceiver. Only PLAY_PAGE does
 * anything, and UNDEFINE is a no-op in every method. When the object is first used, it subscribes
 * to foreground changes and fetches theater data each time the app returns to the foreground.
 * Screens get the receiver's flow through collectFlow, unless their simple name is on the ignore
 * list. They use handleOutLinkData to check whether received info matches the current theater.
 */
package com.jz.jzdj.app.outlink

import androidx.lifecycle.Observer
import com.jz.jzdj.app.outlink.theater.TheaterReceiver
import com.lib.common.ActivityMonitor
import com.lib.common.ext.mainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object OutLinkReceiver {

    private val theaterReceiver = TheaterReceiver()

    init {
        // Each true emission starts a fetch; the collection lives as long as mainScope does.
        ActivityMonitor.observeForeground().onEach {
            if (it) {
                loadTheaterData()
            }
        }.launchIn(mainScope)
    }

    suspend fun loadTheaterData() {
        theaterReceiver.obtainTheaterData()
    }

    /**
     * 通知外链信息有了新的值
     */
    fun notifyType(type: OutLinkType) {
        when (type) {
            // New play-page info clears the receiver's state.
            OutLinkType.PLAY_PAGE -> theaterReceiver.reset()
            OutLinkType.UNDEFINE -> {}
        }
    }

    fun collectFlow(
        simpleName: String,
        type: OutLinkType,
        block: (Flow<OutLinkData<*>>) -> Unit
    ) {
        val outFlow = when (type) {
            OutLinkType.PLAY_PAGE -> {
                // Ignored activities never have block invoked.
                if (simpleName in TheaterReceiver.getIgnoredActivityNames()) {
                    return
                }
                theaterReceiver.outLinkFlow
            }

            OutLinkType.UNDEFINE -> return
        }
        block(outFlow)
    }

    fun handleOutLinkData(data: OutLinkData<*>): Boolean {
        return when (data.type) {
            OutLinkType.PLAY_PAGE -> {
                // PLAY_PAGE data must carry an OutLinkInfo, or this cast throws
                // ClassCastException.
                theaterReceiver.isSameTheater(data.value as OutLinkInfo)
            }

            OutLinkType.UNDEFINE -> false
        }
    }

    fun setAfterOutLinkFirstDataLoadSuccess(callBack: (isValid: Boolean) -> Unit) {
        // A one-shot observer: it removes itself after the first value, and if a value is already
        // present, observeForever delivers it at once. observeForever must be called on the main
        // thread.
        theaterReceiver.theaterValidLiveData.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                callBack.invoke(value)
                theaterReceiver.theaterValidLiveData.removeObserver(this)
            }
        })
    }

    suspend fun loadForType(type: OutLinkType) {
        when (type) {
            OutLinkType.PLAY_PAGE -> theaterReceiver.obtainTheaterData()
            OutLinkType.UNDEFINE -> {}
        }
    }

}
