package http

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * OkHttp clients for plain downloads (the APK of an upgrade).
 */
object OkHttpProvider {

    private val base: OkHttpClient by lazy { OkHttpClient() }

    /**
     * A client whose response bodies tell the listener, as they are read, the bytes read so far,
     * the total (the Content-Length, -1 when unknown) and whether the body is done.
     */
    fun withProgress(listener: (read: Long, total: Long, done: Boolean) -> Unit): OkHttpClient =
        base.newBuilder()
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val body = response.body ?: return@addNetworkInterceptor response
                response.newBuilder().body(ProgressBody(body, listener)).build()
            }
            .build()

    private class ProgressBody(
        private val body: ResponseBody,
        private val listener: (Long, Long, Boolean) -> Unit
    ) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count != -1L) read += count
                    listener(read, body.contentLength(), count == -1L)
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}
