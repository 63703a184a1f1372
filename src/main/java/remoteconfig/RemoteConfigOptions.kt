package remoteconfig

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

/**
 * What RemoteConfig needs: where the config is fetched (url, client), how values are read (gson)
 * and where the last fetched config is kept (store).
 */
class RemoteConfigOptions(
    private val debug: Boolean,
    private val url: String,
    val gson: Gson,
    private val okHttpClient: OkHttpClient,
    store: MMKV
) {
    val mmkv: MMKV = store

    fun isDebug(): Boolean = debug

    fun url(): String = url

    fun okHttpClient(): OkHttpClient = okHttpClient
}
