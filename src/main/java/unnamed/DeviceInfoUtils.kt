/*
 * Gathers device and network details (time zone label, IP and MAC addresses, CPU architecture,
 * HTTP agent, Android ID) and packs some of them into SubmitConsentDeviceInfo request objects.
 * Each helper wraps its lookup in try/catch and returns a placeholder, usually "NA" and sometimes
 * "", instead of throwing. Every helper except timeZoneName logs the caught exception through
 * SdkLogger. The two deviceInfo overloads call ipAddress, and the context form also calls
 * httpAgent, while reading Build fields directly. No state is shared, so the functions can be
 * called in any order.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycRequest

import java.net.NetworkInterface
import java.util.Collections
import java.util.TimeZone

// Short display name of the default time zone, falling back to the long one
internal fun timeZoneName(): String {
    val defaultTimeZone = TimeZone.getDefault()
    return try {
        val displayName = defaultTimeZone.getDisplayName(false, TimeZone.SHORT)
        val id = defaultTimeZone.id
        "$displayName $id"
    } catch (e: Throwable) {
        // This is reached only if the SHORT lookup threw; any Throwable here gives "NA".
        try {
            val displayName = defaultTimeZone.getDisplayName(false, TimeZone.LONG)
            val id = defaultTimeZone.id
            "$displayName $id"
        } catch (e: Throwable) {
            "NA"
        }
    }
}

/**
 * Returns the host address of the first non-loopback address in enumeration order across all
 * interfaces, IPv4 and IPv6 alike, or "" if there is none or on error.
 */
private fun ipAddress(): String {
    try {
        val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in networkInterfaces) {
            val addresses = Collections.list(networkInterface.getInetAddresses())
            for (address in addresses) {
                if (!address.isLoopbackAddress) {
                    return address.hostAddress ?: ""
                }
            }
        }
    } catch (e: Exception) {
        val errorMessage = e.message
        SdkLogger.logWithTag("Exception while getting IP address: $errorMessage", "PelteViaDeviceUtils")
    }
    return ""
}

internal fun ipv4Address(): String {
    try {
        val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in networkInterfaces) {
            val addresses = Collections.list(networkInterface.getInetAddresses())
            for (address in addresses) {
                if (!address.isLoopbackAddress) {
                    val hostAddress = address.hostAddress ?: "NA"
                    val isIpv4 = hostAddress.indexOf(':').takeIf { it < 0 } != null
                    if (isIpv4) {
                        return hostAddress
                    }
                }
            }
        }
    } catch (e: Exception) {
        val errorMessage = e.message
        SdkLogger.logWithTag("Exception while getting IP address: $errorMessage", "PelteViaDeviceUtils")
    }
    return "NA"
}

internal fun wifiMacAddress(): String {
    try {
        val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            // Only the first interface whose name contains "wlan0" is examined, because every path
            // below returns, so later matches are never reached.
            if (!nif.name.contains("wlan0")) continue
            val macBytes: ByteArray? = nif.hardwareAddress

            macBytes ?: return "NA"
            val res1 = StringBuilder()
            for (b in macBytes) {
                // %02X prints a Byte unsigned as two uppercase hex digits, so the bytes 0x0A and
                // -1 give "0A:FF:" before the trailing colon is dropped.
                res1.append(String.format("%02X:", b))
            }
            // An empty hardware address skips this and yields "" rather than "NA".
            if (res1.isNotEmpty()) {
                res1.deleteCharAt(res1.length - 1)
            }
            return res1.toString()
        }
    } catch (e: Exception) {
        val errorMessage = e.message
        SdkLogger.logWithTag("Exception while getting wifi mac address: $errorMessage", "PelteViaDeviceUtils")
    }
    return "NA"
}

internal fun osArch(): String {
    return try {
        // A missing property yields "" here, unlike the "NA" returned when an exception is caught.
        System.getProperty("os.arch") ?: ""
    } catch (e: SecurityException) {
        val errorMessage = e.message
        SdkLogger.log("SecurityException while getting os arch: $errorMessage")
        "NA"
    } catch (e: Exception) {
        val errorMessage = e.message
        SdkLogger.log("Exception while getting os arch: $errorMessage")
        "NA"
    }
}

internal fun httpAgent(): String {
    return try {
        System.getProperty("http.agent") ?: "NA"
    } catch (e: Exception) {
        val errorMessage = e.message
        SdkLogger.log("Exception while getting os arch: $errorMessage")
        "NA"
    }
}

/**
 * The proxy and location values come from the caller, and the IP comes from ipAddress, so it may
 * be IPv6 or "".
 */
internal fun deviceInfo(
    userId: String,
    sessionId: String,
    timeZone: String,
    proxyValue: String,
    loc: String
): UnifiedKycRequest.SubmitConsentDeviceInfo {
    return UnifiedKycRequest.SubmitConsentDeviceInfo(
        "android",
        userId,
        sessionId,
        Build.MANUFACTURER,
        Build.MODEL,
        timeZone,
        ipAddress(),
        proxyValue,
        loc,
    )
}

/**
 * Builds the same request with "0" for the proxy and location values, plus the HTTP agent and the
 * telephony network operator name, which falls back to "NA" when it is null.
 */
internal fun deviceInfo(
    context: Context,
    userId: String,
    sessionId: String,
    timeZone: String
): UnifiedKycRequest.SubmitConsentDeviceInfo {
    return UnifiedKycRequest.SubmitConsentDeviceInfo(
        "android",
        userId,
        sessionId,
        Build.MANUFACTURER,
        Build.MODEL,
        timeZone,
        ipAddress(),
        "0",
        "0",
        httpAgent(),
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: "NA",
    )
}

/**
 * A null from the settings lookup is passed through as is, while an exception gives "NA".
 */
internal fun androidId(context: Context): String? {
    return try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        SdkLogger.logWithTag("Exception while getting Device ID: ${e.message}", "PelteViaDeviceUtils")
        "NA"
    }
}
