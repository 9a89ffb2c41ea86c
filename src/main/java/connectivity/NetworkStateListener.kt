package connectivity

/**
 * Told by the network watch when the device comes online (a ping answered) or goes offline.
 */
interface NetworkStateListener {
    fun onConnected()
    fun onDisconnected()
}
