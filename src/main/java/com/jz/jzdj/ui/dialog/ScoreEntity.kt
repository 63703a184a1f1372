/*
 * Holds a theater, the user's earlier score and the watched duration, and decides whether rating
 * is allowed using the remote "mark_config" value or a built-in default.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.MarkConfig
import com.jz.remote.config.RemoteConfig
import java.io.Serializable

data class ScoreEntity(
    val theater: TheaterInfo,
    val score: Int = 0,         // 用户已经给过的分
    val watchedDuring: Int,
) :Serializable{
    /**
     * 是否可以评论
     * 观看时长是否达到阈值
     * 或者已经打过分，则可以直接改分
     */
    fun canComment(): Boolean {
        val config = RemoteConfig.getConfigValue("mark_config", MarkConfig(1,5,20))
        // For example, with score 0 and watchedDuring 30, this returns true when point is 30 or
        // lower.
        return (this.score>0) || watchedDuring >= config.point
    }


    /**
     * 总评分
     */
    fun totalScore(): Float = with(theater){
        try {
            score.toFloat()
        } catch (e: Exception) {
            0f
        }
    }
}
