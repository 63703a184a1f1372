package barrage

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData

/**
 * A barrage that the server took: its text, and the behaviour task result that the send answers
 * with (the input dialogs show its tip).
 */
data class SentBarrage(
    val content: String,
    val taskResult: BehaviorTaskResultData
)
