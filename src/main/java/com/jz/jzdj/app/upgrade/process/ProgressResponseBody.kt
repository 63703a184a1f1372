/*
 * Response body wrapper that delegates type and length to the wrapped body and reports cumulative
 * progress as its source is read.
 */
package com.jz.jzdj.app.upgrade.process

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val callback: ((read: Long, total: Long, done: Boolean) -> Unit)
) : ResponseBody() {
    /**
     * Created on the first source() call and reused, so all reads go through one counting wrapper.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = wrapSource(responseBody).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(body: ResponseBody): Source {
        val source = body.source()
        return object : ForwardingSource(source) {
            var bytesRead = 0L
            // Each read adds its byte count to bytesRead; for example, reads of 8192 and 4000
            // report 8192 and then 12192, and the closing -1 read reports done with the count
            // unchanged.
            override fun read(sink: Buffer, byteCount: Long): Long {
                val delta = super.read(sink, byteCount)
                if (delta != -1L) {
                    bytesRead += delta
                }
                callback(bytesRead, body.contentLength(), delta == -1L)
                return delta
            }
        }
    }
}
