/*
 * Watches device connectivity and delivers NetworkState snapshots to listeners. One system hook,
 * either a default-network callback or a connectivity broadcast receiver, is chosen through
 * NetworkPolicy at construction and registered when the first listener subscribes. Each hook event
 * rebuilds a snapshot and hands it to publish, which stores it and posts delivery to the main
 * thread only when it differs from the stored one. A single lock guards the listener set, the
 * cached state and registration.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.core.net.ConnectivityManagerCompat
import java.util.ArrayList
import java.util.LinkedHashSet

class NetworkStateMonitor(
    private val context: Context,
    private val scheduler: Scheduler,
    private val policy: NetworkPolicy = NetworkPolicy()
) : NetworkStateSource {

    /**
     * Set from a fresh snapshot at first subscribe and replaced by publish; publish may also set
     * it to null, and then subscribe delivers nothing.
     */
    private var currentState: NetworkState? = null
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val lock = Any()

    private val listeners = LinkedHashSet<StateListener>()
    private var receiver: ConnectivityReceiver? = null
    private var networkCallback: DefaultNetworkCallback? = null

    /**
     * Exactly one of receiver and networkCallback is created here, and subscribe repeats the same
     * policy check to choose which one to register.
     */
    init {
        if (!NetworkPolicy.useDefaultCallback()) {
            receiver = ConnectivityReceiver()
        } else {
            networkCallback = DefaultNetworkCallback()
        }
    }

    override fun subscribe(listener: StateListener) {
        synchronized(lock) {
            // The system is only listened to once the first listener arrives.
            if (listeners.add(listener) && listeners.size == 1) {
                // Taken before registering, so the first listener gets a value even if the system
                // never sends an event.
                currentState = currentState()

                if (NetworkPolicy.useDefaultCallback()) {
                    try {
                        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
                    } catch (ignore: IllegalArgumentException) {
                    } catch (ignore: SecurityException) {
                    }
                } else {
                    context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                }
            }
            // Every subscribe call, duplicate or not, gets the cached state at once on the
            // caller's thread.
            listener.onStateChanged(currentState ?: return@synchronized)
        }
    }

    fun publish(state: NetworkState?) {
        synchronized(lock) {
            // Equality check drops repeats, for example two broadcasts that yield equal snapshots
            // notify listeners only once.
            if (currentState == state) return
            currentState = state
            val listenersSet = ArrayList(listeners)
            Handler(Looper.getMainLooper()).post {
                for (it in listenersSet) {
                    // The posted block reads currentState when it runs on the main thread, so if
                    // another publish happens first, listeners see the newer state, and a null
                    // state stops delivery.
                    it.onStateChanged(currentState ?: return@post)
                }
            }
        }
    }

    override fun currentState(): NetworkState {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return NetworkState(
            isConnected = activeNetworkInfo?.isConnected == true,
            activeNetwork = hasActiveNetwork(),
            isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager),
            isRoaming = activeNetworkInfo?.isRoaming == false,
            networkInfo = activeNetworkInfo
        )
    }

    // True when the active network reports itself as validated.
    private fun hasActiveNetwork(): Boolean = try {
        val activeNetwork = connectivityManager.activeNetwork
        val netCaps = connectivityManager.getNetworkCapabilities(activeNetwork)
        netCaps != null && netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } catch (ignore: SecurityException) {
        false
    }

    inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action ?: return
            if (action != ConnectivityManager.CONNECTIVITY_ACTION) return
            publish(currentState())
        }
    }

    inner class DefaultNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            publish(currentState())
        }

        override fun onLost(network: Network) {
            publish(currentState())
        }
    }
}
