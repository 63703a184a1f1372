package network

import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * Hands out the OkHttp client the network layer was set up with.
 */
class HttpManager private constructor() {
    fun okHttpClient(): OkHttpClient = RxHttpPlugins.getOkHttpClient()

    companion object {
        val instance: HttpManager by lazy { HttpManager() }
    }
}
