/*
 * Sends the three strings to the game-addiction report and suspends until it responds, discarding
 * the result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository

internal suspend fun ShortVideoViewModelReportCoroutine(
    first: String,
    second: String,
    third: String,
): Unit {
    UserRepository.reportGameAddiction(
        first,
        second,
        third
    ).await()
}
