/*
 * Holds the shared default limit of 100 log entries.
 */
package com.jz.jzdj.log

object LogLimits {
    const val DEFAULT_LIMIT = 100
}
