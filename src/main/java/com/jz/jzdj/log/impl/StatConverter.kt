/*
 * Turns a LogInfo into a Stat row, copying its event fields and reading server time, user id and
 * login state when convert is called.
 */
package com.jz.jzdj.log.impl

import com.jz.jzdj.log.LogInfo
import com.jz.jzdj.log.Stat
import app.stat.LogConverter

class StatConverter : LogConverter {
    override fun convert(log: LogInfo): Stat = log.toStat()

    // index and retryCount keep their defaults
    fun LogInfo.toStat(): Stat {
        return Stat(
            eventId = eventId,
            pageId = pageId,
            eventType = eventType,
            defArgs = defArgsBuilder,
            timestamp = getServerTime(),
            userId = getUserId(),
            loginStatus = isLoggedIn(),
        )
    }
}
