/*
 * Records an id as recently watched, sending it as a string and awaiting the result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

internal suspend fun ShortVideoViewModelRecordWatchVideoCoroutine(id: Int) {
    TheaterRepository.recentLook(
        targetId = id.toString()
    ).await()
}
