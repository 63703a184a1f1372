/*
 * A logger that writes only in debug mode: every public print call does nothing unless
 * setDebug(true) was called. Otherwise it goes to printInner under the tag JZAD or JZAD_<tag>.
 * Long messages are split into byte-limited pieces so logcat does not cut them, and each piece is
 * labelled with its sequence number.
 */
package com.jz.ad.core.utils

import android.util.Log

object AdLog {
    private const val TAG = "JZAD"
    private var debug = false

    /**
     * Decodes the first subLength bytes and drops the last character, so a multi-byte character
     * cut at the boundary is never printed broken. The dropped character then starts the next
     * piece. Returns null when subLength is below 1.
     */
    private fun cutStr(bytes: ByteArray, subLength: Int): String? {
        return if (subLength >= 1) {
            if (subLength >= bytes.size) {
                String(bytes)
            } else String(bytes.copyOf(subLength)).let {
                it.substring(0, it.length - 1)
            }
        } else {
            null
        }
    }

    private fun printInner(tag: String, msg: String) {
        if (msg.length < 1000) {
            Log.d(tag, msg)
        } else {
            // 4096 minus 96, so each piece holds at most 4000 bytes.
            val BYTE_LIMIT = 1024 * 4 - 96
            var totalBytes = msg.toByteArray()
            if (BYTE_LIMIT >= totalBytes.size) {
                Log.d(tag, msg)
                return
            }

            var i = 0
            while (BYTE_LIMIT < totalBytes.size) {
                val curStr = cutStr(totalBytes, BYTE_LIMIT)!!
                Log.d(tag, String.format("分段打印(%s):%s", ++i, curStr))
                totalBytes = totalBytes.copyOfRange(curStr.toByteArray().size, totalBytes.size)
            }
            Log.println(Log.INFO, tag, String.format("分段打印(%s):%s", ++i, String(totalBytes)))
        }
    }

    fun print(e: Throwable) {
        if (debug) {
            printInner(TAG, Log.getStackTraceString(e))
        }
    }

    fun print(tag: String?, msg: String) {
        if (debug) {
            if (tag == null) {
                print(msg)
                return
            }
            printInner(TAG + "_" + tag, msg)
        }
    }

    fun getDebug(): Boolean {
        return debug
    }

    fun print(msg: String) {
        if (debug) {
            printInner(TAG, msg)
        }
    }

    fun setDebug(debug: Boolean) {
        AdLog.debug = debug
    }

    fun print(tag: String?, e: Throwable) {
        if (debug) {
            printInner(TAG + "_" + tag, Log.getStackTraceString(e))
        }
    }
}
