/*
 * Connectivity callback for NetworkRetryQueue: when a network reports both the internet and
 * validated capabilities, it starts a drain of the queued operations on the owner's coroutine
 * scope.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.launch

class NetworkCapabilityCallback internal constructor(
    private val owner: NetworkRetryQueue
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        val online =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The compareAndSet on busy lets only one drain run at a time; the drainer clears busy
        // when it finishes.
        if (!online || !owner.busy.compareAndSet(false, true)) return

        owner.selector.launch {
            NetworkRetryQueueDrainer(owner).drain()
        }
    }
}
