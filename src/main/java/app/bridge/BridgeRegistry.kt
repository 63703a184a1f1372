/*
 * Holds one process-wide Bridge, set through setBridge, and forwards both string lookups to it,
 * returning an empty string until a bridge is set.
 */
package app.bridge

object BridgeRegistry {
    private var bridge: Bridge? = null

    fun setBridge(bridge: Bridge) {
        this.bridge = bridge
    }

    fun getPrimaryString(): String {
        return bridge?.getPrimaryString().orEmpty()
    }

    fun getSecondaryString(): String {
        return bridge?.getSecondaryString().orEmpty()
    }

    interface Bridge {
        fun getPrimaryString(): String
        fun getSecondaryString(): String
    }
}
