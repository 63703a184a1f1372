package http

import com.jz.jzdj.app.upgrade.process.ProgressInterceptor
import okhttp3.OkHttpClient

/**
 * OkHttp clients for plain downloads (the APK of an upgrade).
 */
object OkHttpProvider {

    private val base: OkHttpClient by lazy { OkHttpClient() }

    /**
     * A client whose response bodies tell the listener, through [ProgressInterceptor], as they are
     * read, the bytes read so far, the total (the Content-Length, -1 when unknown) and whether the
     * body is done.
     */
    fun withProgress(listener: (read: Long, total: Long, done: Boolean) -> Unit): OkHttpClient =
        base.newBuilder()
            .addNetworkInterceptor(ProgressInterceptor(listener))
            .build()
}
