/*
 * Builds identifiers as 32-character lowercase MD5 hex strings. Request ids hash the current
 * milliseconds plus the AGGInner did, and device ids hash the time plus a random long. If hashing
 * fails, both fall back to the bare millisecond timestamp.
 */
package com.jz.ad.core.utils

import com.jz.ad.core.AGGInner
import java.security.MessageDigest
import java.util.Random

object IdGenerator {
    private fun getMD5(content: String): String? {
        try {
            val messageDigest =
                    MessageDigest.getInstance("MD5")
            messageDigest.update(content.toByteArray())
            return getHashString(messageDigest)
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    private fun getHashString(digest: MessageDigest): String {
        val builder = StringBuilder()
        for (b in digest.digest()) {
            // Two hex digits per byte, high nibble first: byte 0xAB (-85) gives (-85 shr 4) and
            // 0xf = 10, which is a, then -85 and 0xf = 11, which is b.
            builder.append(Integer.toHexString(b.toInt() shr 4 and 0xf))
                .append(Integer.toHexString(b.toInt() and 0xf))
        }
        return builder.toString()
    }

    /**
     * 生成请求id
     */
    fun nextRequestId(): String {
        return getMD5("${System.currentTimeMillis()}${AGGInner.instance.did}") ?: System.currentTimeMillis()
            .toString()
    }

    fun nextDid(): String {
        return getMD5("${System.currentTimeMillis()}${Random().nextLong()}")
            ?: System.currentTimeMillis().toString()
    }
}
