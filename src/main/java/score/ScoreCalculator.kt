package score

import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketData

/**
 * A red packet rain round's score: the packets the user caught. A packet spawned more than once
 * counts once.
 */
object ScoreCalculator {
    fun calculate(packets: List<RedPacketData>): Int = packets.distinct().count { it.clicked }
}
