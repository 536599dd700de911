package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Reports the network's coming and going to [liveData]. */
class ConnectivityCallback(private val liveData: NetworkStateLiveData) : ConnectivityManager.NetworkCallback() {
    /**
     * Called on a ConnectivityManager thread, not necessarily the main thread.
     */
    override fun onAvailable(network: Network) = liveData.update(true)

    override fun onLost(network: Network) = liveData.update(false)
}
