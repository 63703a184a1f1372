/*
 * Sends like and share actions through TheaterRepository, then fetches the matching task result,
 * and turns any thrown error into null. Each request awaits the action call first, so the task
 * query runs only after the action call has returned without throwing. The helper also picks the
 * share icon.
 */
package com.jz.jzdj.app.gold.behavior

import com.jz.jzdj.R
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.repository.TheaterRepository

class FuncMenuBehaviorHelper {
    /**
     * 已点赞时直接返回点赞接口结果，否则再查询任务结果（为空时返回 ""），失败返回 null
     */
    suspend fun requestLike(
        targetId: Int,
        kind: Int,
        liked: Boolean
    ): Any? {
        return try {
            val likeResult = TheaterRepository.like(
                targetId,
                kind
            ).await()

            if (liked) {
                likeResult
            } else {
                TheaterRepository
                    .likeTask(targetId)
                    .await() ?: ""
            }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun requestShare(
        targetId: Int,
        kind: Int
    ): BehaviorTaskResultData? {
        return try {
            TheaterRepository.share(
                targetId,
                kind
            ).await()

            // The share call's own result is discarded, and only the task lookup's value is
            // returned to the caller.
            TheaterRepository
                .shareTask(targetId)
                .await()
        } catch (e: Throwable) {
            null
        }
    }

    fun getShareIcon(special: Boolean): Int {
        return if (special) {
            R.mipmap.ic_share_new
        } else {
            R.mipmap.icon_share
        }
    }
}
