/*
 * Collects the log text of one HTTP exchange into a single block and hands it to a Logger2 in one
 * call. The block is framed by start and end marker lines, each followed by the server time. Every
 * step, including the header written in the constructor, does nothing unless the HTTP file-log
 * switch is on. Callers add text with appendLine and then call finish once. The tag passed to the
 * logger is "okhttp.log." followed by type.
 */
package com.jz.jzdj.http

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.common.util.TimeDateUtils

class HttpLogBuffer(val logger: HttpLogInterceptor.Logger2, val type: String) {
    private val buffer = StringBuffer()
    /**
     * When true, appendLine sends content through appendSplit instead of appending it whole with a
     * newline.
     */
    var splitLongLines = false
    init {
        if (LogSwitch.isHttpFileLogSwitch()) {
            buffer.append("\n|---------------------------------${type} start---------------------------------|\n")
                .append("${TimeDateUtils.formatDateTime(ServerTimePresent.getServerTime())}:\n")
        }
    }

    fun appendLine(content: String?) {
        if (LogSwitch.isHttpFileLogSwitch()) {
            if(splitLongLines)  {
                // Null content is written as an empty line in both branches.
                appendSplit(content ?: "")
            } else {
                buffer.append(content ?: "")
                    .append('\n')
            }

        }
    }

    fun finish() {
        if (LogSwitch.isHttpFileLogSwitch()) {
            buffer.append("|---------------------------------${type} end---------------------------------|\n")
                .append("${TimeDateUtils.formatDateTime(ServerTimePresent.getServerTime())}:\n")
            // The buffer is not cleared here, so a second finish would log the whole block again
            // with a second end marker.
            logger.log(buffer.toString(), "okhttp.log.${type}")
        }
    }

    // Breaks long content at line ends and at "}," so pieces stay around 2024 chars
    private fun appendSplit(content: String) {
        if (content.length < 2024) {
            buffer.append(content)
            buffer.append("\n")
        } else {
            // Example: content of 3000 chars made of a 100-char line and a 2900-char line. The
            // first line is appended as is, and only the second goes through the "}," split.
            val arr = content.split("\n")
            arr.forEachIndexed { index, s ->
                if (s.length < 2024) {
                    buffer.append(s)
                    // The last line gets no newline here; the newline appended after the loop ends
                    // the whole block instead.
                    if (index != arr.size - 1) {
                        buffer.append("\n")
                    }
                } else {
                    var formatLength = 0
                    s.split("},").forEachIndexed { subIndex, ss ->
                        if (formatLength + ss.length <= 2024) {
                            formatLength += ss.length
                            buffer.append(ss)
                        } else {
                            buffer.append("\n")
                            formatLength = 0 + ss.length
                            buffer.append(ss)
                        }
                        // "}," is put back between pieces but not after the last one, so the text
                        // is unchanged apart from the inserted newlines.
                        if (subIndex != s.split("},").size - 1) {
                            buffer.append("},")
                        }
                    }
                }
            }
            buffer.append("\n")
        }
    }
}
