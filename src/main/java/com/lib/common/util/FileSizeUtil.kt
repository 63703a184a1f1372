package com.lib.common.util

import java.util.Locale

object FileSizeUtil {
    /** A byte count as the settings page shows it: "0kb" for an empty cache, then kb, MB, GB. */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> String.format(Locale.US, "%.0fkb", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
