/*
 * Tracks device connectivity for the whole process: whether a network is connected, whether the
 * active network is metered, and the active NetworkInfo. On first access, the init block reads the
 * current state into the fields without emitting. It then subscribes to changes, through a
 * NetworkCallback on API 24 and up or a CONNECTIVITY_ACTION receiver below that. Every event runs
 * the three update methods, which re-read ConnectivityManager and emit on their flow only when the
 * value changed, so collectors see changes and not repeats.
 */
package network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import com.lib.common.ext.createReplayFlow
import com.lib.common.ext.getAppContext

import kotlinx.coroutines.flow.Flow

object NetworkMonitor {

    //连接网络
    @Volatile
    var connected: Boolean = false
        private set

    //网络className Mobile/WiFi
    @Volatile
    var networkInfo: NetworkInfo? = null
        private set

    // Callers reach the monitor as NetworkMonitor.instance.
    val instance: NetworkMonitor get() = this

    fun isConnected(): Boolean = connected

    //计费网络(不一定不可用)
    private var metered: Boolean = false

    /**
     * Property initializers and the init block run in declaration order, so this manager and the
     * flows below must stay above init, which uses them.
     */
    private val connectivityManager: ConnectivityManager =
        getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    private val mutableConnectedFlow = createReplayFlow<Boolean>()
    private val mutableMeteredFlow = createReplayFlow<Boolean>()
    /**
     * Wrapped in Optional so that losing the active network can be published as Optional(null).
     */
    private val mutableNetworkInfoFlow = createReplayFlow<Optional<NetworkInfo>>()

    /**
     * Exposed as plain Flow so that only the update methods here can emit.
     */
    val connectedFlow: Flow<Boolean> get() = mutableConnectedFlow
    val meteredFlow: Flow<Boolean> get() = mutableMeteredFlow
    val networkInfoFlow: Flow<Optional<NetworkInfo>> get() = mutableNetworkInfoFlow


    /**
     * Initial state goes into the fields only. No flow is emitted to here.
     */
    init {
        //初始连接情况
        connected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        //是否计费
        metered = connectivityManager.isActiveNetworkMetered
        //初始网络类别
        networkInfo = connectivityManager.activeNetworkInfo

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                try {
                    // Any failure to register lands in the catch below, which only logs, so the
                    // fields keep their initial values and are never updated later.
                    connectivityManager.requestNetwork(
                        NetworkRequest.Builder().build(),
                        object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                super.onAvailable(network)
                                // Any available network counts as connected; the metered flag and
                                // network info are then re-read from the active network.
                                updateConnected(true)
                                updateMetered()
                                updateNetworkInfo()
                            }

                            override fun onLost(network: Network) {
                                super.onLost(network)
                                // Another network may still be up, so re-read the active one.
                                updateConnected(connectivityManager.activeNetworkInfo?.isConnected ?: false)
                                updateMetered()
                                updateNetworkInfo()
                            }
                        })
                } catch (e: java.lang.Exception) {
                    Log.e("NetworkRequest", "Too many requests: ${e}")
                }
            }
            else -> {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // Registered on the application context, so it is not tied to any single screen.
                getAppContext().applicationContext.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        //刷新连接、计费及网络信息
                        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                            var userful = connectivityManager.activeNetworkInfo?.isConnected ?: false
                            updateConnected(userful)
                            updateMetered()
                            updateNetworkInfo()
                        }
                    }
                }, intentFilter)
            }
        }
    }

    private fun updateNetworkInfo() {
        val oldValue = networkInfo
        val newValue = connectivityManager.activeNetworkInfo
        // Compared by equals. For example, losing the last network turns a non-null value into
        // null and emits Optional(null), while null staying null emits nothing.
        if (oldValue != newValue) {
            networkInfo = newValue
            mutableNetworkInfoFlow.tryEmit(Optional(newValue))
        }
    }

    private fun updateConnected(connected: Boolean) {
        // Two onAvailable calls in a row, from two networks, set the field to true once and emit
        // once.
        if (this.connected != connected) {
            this.connected = connected
            mutableConnectedFlow.tryEmit(connected)
        }
    }

    private fun updateMetered() {
        // Reads the flag itself rather than taking it as an argument, unlike updateConnected.
        val metered = connectivityManager.isActiveNetworkMetered
        if (this.metered != metered) {
            this.metered = metered
            mutableMeteredFlow.tryEmit(metered)
        }
    }
}
