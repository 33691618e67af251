/*
 * Holds a snapshot of network status flags plus the platform NetworkInfo, with value equality over
 * all five fields. A companion helper reads the active network's connection state straight from
 * ConnectivityManager, without needing an instance.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkState(
    val isConnected: Boolean,
    val isValidated:  Boolean,
    private val isMetered : Boolean,
    private val isNotRoaming : Boolean,
    val netInfo : NetworkInfo?
) {
    override fun toString(): String {
        return "NetworkState(isConnected=$isConnected, isValidated=$isValidated, isMetered=$isMetered, isNotRoaming=$isNotRoaming, netInfo=$netInfo)"
    }

    /**
     * Folds the fields in declaration order with the multiplier 31; for example, connected true,
     * the other flags false and a null netInfo give 1·31⁴ = 923521.
     */
    override fun hashCode(): Int {
        var result = if (isConnected) 1 else 0
        result = 31 * result + if(isValidated) 1 else 0
        result = 31 * result + if(isMetered) 1 else 0
        result = 31 * result + if(isNotRoaming)  1 else 0
        result = 31 * result + (netInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same five fields that hashCode uses, so equal instances hash equally; netInfo
     * is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is NetworkState) return false

        if (isConnected != other.isConnected) return  false
        if (isValidated != other.isValidated) return false
        if (isMetered != other.isMetered) return false
        if (isNotRoaming != other.isNotRoaming) return  false
        if (netInfo != other.netInfo) return  false

        return true
    }

    companion object {
        /** Whether the device's active network is connected. */
        @JvmStatic
        fun isConnected(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
    }
}
