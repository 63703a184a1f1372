/*
 * Maps one LogInfo record to a Stat entry.
 */
package app.stat

import com.jz.jzdj.log.LogInfo
import com.jz.jzdj.log.Stat

interface LogConverter {
    fun convert(log: LogInfo): Stat
}
