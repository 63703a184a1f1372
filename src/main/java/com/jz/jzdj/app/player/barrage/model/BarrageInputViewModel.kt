/*
 * Sends the viewer's barrage text to the server and exposes the outcome to the UI through LiveData
 * and replay flows. trySend handles login and turns barrage display on if needed, then hands off
 * to sendReal, which posts the request through BarrageModel. A successful send is published as a
 * SentBarrage, and a send-limit rejection is pushed to softInputFlow. The enabled flag is kept in
 * step with BarragePlayer's status flow for the life of the view model.
 */
package com.jz.jzdj.app.player.barrage.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import barrage.SentBarrage
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.appContext
import com.lib.common.ext.createReplayFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

class BarrageInputViewModel : BaseViewModel() {

    /**
     * Starts from the player's current state so observers get a value before statusFlow emits
     * anything.
     */
    private val _barrageEnabled = MutableLiveData(BarragePlayController.BarragePlayer.isEnabled())
    private val _toastFlow = createReplayFlow<String>()
    private val _softInputFlow = createReplayFlow<String>()
    private val _sentBarrage = MutableLiveData<SentBarrage>()
    private val barrageModel: BarrageModel = BarrageModel()

    val toastFlow: Flow<String>
        get() = _toastFlow

    val barrageEnabled: LiveData<Boolean>
        get() = _barrageEnabled

    val softInputFlow: Flow<String>
        get() = _softInputFlow

    val sentBarrage: LiveData<SentBarrage>
        get() = _sentBarrage

    init {
        // Mirrors every status change into LiveData; the collection is cancelled with
        // viewModelScope.
        BarragePlayController.BarragePlayer.statusFlow
            .onEach {
                _barrageEnabled.value = it
            }
            .launchIn(viewModelScope)
    }

    fun addDanmaku(theaterId: Int?, danmakuItemData: DanmakuItemData?) {
        // A missing theater or item is silently ignored rather than inserted.
        if (theaterId == null || danmakuItemData == null) return
        barrageModel.insertDanmaku(theaterId, danmakuItemData)
    }

    private fun sendReal(
        content: String,
        inputData: BarrageInputData
    ) {
        viewModelScope.launch {
            // Both a seconds and a milliseconds offset are sent, the seconds value being the
            // millisecond offset divided by 1000.
            val params = hashMapOf<String, Any>(
                "theater_parent_id" to inputData.parentId,
                "theater_id" to inputData.theaterId,
                "theater_no" to inputData.theaterNum,
                "offset_seconds" to (inputData.offsetMilliSeconds / 1000),
                "offset_milli_seconds" to inputData.offsetMilliSeconds,
                "content" to content
            )
            val result = barrageModel.send(params)
            // A success with a null payload publishes nothing.
            if (result.isSuccess) {
                val data = result.getOrNull()
                if (data != null) {
                    _sentBarrage.value = SentBarrage(content, data)
                }
            } else {
                val e = result.exceptionOrNull()
                // 300000000: the server rejected the barrage because of the send limit
                if (e is ParseException && e.errorCode == "300000000") {
                    // Uses the server's message when present, otherwise a default send-limit text
                    // from resources.
                    _softInputFlow.tryEmit(e.message ?: appContext.getString(R.string.barrage_send_limit_default_tip))
                }
            }
        }
    }

    fun trySend(
        content: String,
        inputData: BarrageInputData
    ) {
        // Captured before openLogin, so the checks inside the callback see the login state at the
        // time of the call, not after any login that follows.
        val isLogin = User.isLogin()
        if (!isLogin) {
            _toastFlow.tryEmit("login_toast")
        }
        // The request id 28 is passed through unchanged; the send logic runs only inside this
        // callback.
        LoginOneKeyActivity.openLogin(28) {
            viewModelScope.launch {
                val barragePlayer = BarragePlayController.BarragePlayer
                if (barragePlayer.isEnabled()) {
                    sendReal(content, inputData)
                } else {
                    // When barrage display is off, it is switched on before sending, so the viewer
                    // sees their own barrage.
                    barragePlayer.toggle()
                    if (isLogin) {
                        sendReal(content, inputData)
                    } else {
                        // A viewer who was logged out is not sent to; the UI is instead told to
                        // reopen the soft input.
                        _toastFlow.tryEmit("show_soft_input_after_login")
                    }
                }
            }
        }
    }
}
