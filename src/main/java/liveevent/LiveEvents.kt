package liveevent

import androidx.lifecycle.MutableLiveData

/**
 * Named channels between pages: get returns the same live data for a key each time, so a value set
 * by one page reaches every observer of that key.
 */
object LiveEvents {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>): MutableLiveData<T> = synchronized(channels) {
        channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
    }
}
