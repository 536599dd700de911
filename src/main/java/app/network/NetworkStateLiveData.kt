/*
 * Exposes whether the device has a usable network as LiveData<Boolean>, and tracks changes only
 * while it has active observers. When the first observer arrives, onActive posts the current state
 * and registers a callback that reports later changes through update. When the last observer
 * leaves, onInactive unregisters that same callback. Values go through postValue, so they can come
 * from the callback's thread.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import app.MiniApplication

class NetworkStateLiveData(app: MiniApplication) : LiveData<Boolean>() {

    init {
        // Reads the current connection state once; the result is not kept.
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isConnectedOrConnecting
    }

    private val connectivityManager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One callback instance is used for both registering and unregistering, so the two calls refer
     * to the same registration.
     */
    private val networkCallback = ConnectivityCallback(this)

    override fun onActive() {
        val cm = MiniApplication.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
        val isConnected = cm?.activeNetworkInfo?.isConnectedOrConnecting == true
        postValue(isConnected)

        // From API 24 the callback follows the system default network. Below that, it hears about
        // any network matching the request built here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

            // On API 23 and later, only networks the system has validated as reaching the internet
            // match the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    /** Called by [ConnectivityCallback] when the network comes or goes. */
    fun update(isConnected: Boolean) = postValue(isConnected)

    override fun onInactive() {
        // Unregistering a callback that is not registered throws, so the failure is printed
        // instead of crashing.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
