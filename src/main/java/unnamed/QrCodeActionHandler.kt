/*
 * Flutter method-channel handler that turns Dart calls into Android actions: opening a URL in a
 * browser or custom tab, and acting on a scanned QR code given as JSON. A QR code is parsed into a
 * payload whose type picks a branch for URL, SMS, phone, email, geo point, contact, calendar event
 * or Wi-Fi, and that branch builds an intent or network request from the matching section. The
 * activity field must be set before calls arrive, because intents and custom tabs are started from
 * it. Branches reply through the passed result, mostly with success(true) or an error with a short
 * reason. URLs pass through normalizeUrl, so only http, https or scheme-less values are opened.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar

/**
 * Apart from the two nullable references below, the handler keeps no state between calls.
 */
class QrCodeActionHandler : MethodChannel.MethodCallHandler {
    /**
     * Used to start every intent and custom tab. While it is null, startIntent replies with the
     * scanner's not-set error, launchCustomTab fails inside its try and reports a custom-tab
     * error, and the Wi-Fi branch skips its work.
     */
    var activity: Activity? = null

    var channel: MethodChannel? = null

    /**
     * Arguments arrive as a map whose "data" entry holds a URL, or a JSON string for
     * handleUniversalQrCode; any other method name gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "launchBrowser" -> {
                // A missing map or key gives null, which normalizeUrl passes through and launchUrl
                // then reports as "URL not found".
                val data = call.arguments<HashMap<String, Any?>>()?.get("data") as String?
                launchUrl(normalizeUrl(data), result)
            }

            "launchCustomTab" -> {
                val data = call.arguments<HashMap<String, Any?>>()?.get("data") as String?
                val normalizedUrl = normalizeUrl(data)
                // Unlike the QR URL branch, this path has no fallback to a view intent, and its
                // Boolean return is ignored.
                launchCustomTab(normalizedUrl, result)
            }

            "handleUniversalQrCode" -> {
                // Only JSON syntax errors are caught at this level; the Wi-Fi branch has its own
                // wider catch.
                try {
                    val qrJson = call.arguments<HashMap<String, Any?>>()?.get("data") as String?
                    val payload = if (qrJson != null) {
                        // Gson leaves a section missing from the JSON as null, which is why each
                        // branch below checks its own section before use.
                        Gson().fromJson(qrJson, QrPayload::class.java)
                    } else {
                        result.error(
                            "Exception handleUniversalQrCode",
                            "Corrupted Qr Code",
                            "Failed to handle custom qr action"
                        )
                        // Returns from onMethodCall after replying, since there is no JSON to
                        // parse.
                        return
                    }
                    // Each type reads only its matching section; for example TYPE_SMS uses
                    // payload.sms and ignores the rest.
                    when (payload.type) {
                        QrType.TYPE_URL -> {
                            // Normalization rejects non-web schemes here too, so a QR URL such as
                            // "tel:123" ends as "URL not found" instead of being opened.
                            val url = normalizeUrl(payload.url?.value)
                            if (url != null) {
                                // A custom tab is tried first, and a plain ACTION_VIEW intent is
                                // used only when launchCustomTab returns false.
                                if (!launchCustomTab(url, result)) {
                                    launchUrl(url, result)
                                }
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "URL not found",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_SMS -> {
                            val body = payload.sms
                            if (body != null) {
                                // ACTION_SENDTO with an smsto: URI opens an SMS composer addressed
                                // to the number, and the sms_body extra prefills the message text.
                                startIntent(Intent(Intent.ACTION_SENDTO).apply {
                                    data = Uri.parse("smsto:${body.number}")
                                    putExtra("sms_body", body.body)
                                }, result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_PHONE -> {
                            val phone = payload.phone
                            if (phone != null) {
                                // ACTION_DIAL only fills in the dialer and does not place the
                                // call, so it needs no call permission.
                                startIntent(Intent(Intent.ACTION_DIAL).apply {
                                    data = Uri.parse("tel:${phone.number}")
                                }, result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_EMAIL -> {
                            val email = payload.email
                            if (email != null) {
                                // The empty mailto: URI limits the handlers to email apps; the
                                // recipient goes in EXTRA_EMAIL, which takes a String array.
                                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = Uri.parse("mailto:")
                                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
                                    putExtra(Intent.EXTRA_SUBJECT, email.subject)
                                    putExtra(Intent.EXTRA_TEXT, email.body)
                                }

                                // Wrapped in a chooser, so the user picks the mail app each time.
                                startIntent(Intent.createChooser(emailIntent, "Send email"), result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_GEO -> {
                            val geoPoint = payload.geo
                            if (geoPoint != null) {
                                startIntent(Intent(Intent.ACTION_VIEW).apply {
                                    // Builds a geo:lat,lng URI; for example latitude 48.85 and
                                    // longitude 2.35 give "geo:48.85,2.35", which map apps accept
                                    // through ACTION_VIEW.
                                    data = Uri.parse("geo:${geoPoint.latitude},${geoPoint.longitude}")
                                }, result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_CONTACT_INFO -> {
                            val contact = payload.contact
                            if (contact != null) {
                                // Opens the contact editor prefilled from the QR contact. The
                                // Insert extras hold at most three phones and three emails, so
                                // further entries are dropped and only the first address is used.
                                startIntent(Intent(Intent.ACTION_INSERT).apply {
                                    type = ContactsContract.Contacts.CONTENT_TYPE
                                    putExtra(
                                        ContactsContract.Intents.Insert.NAME,
                                        contact.name?.fullName?.trim()
                                    )
                                    putExtra(ContactsContract.Intents.Insert.COMPANY, contact.company)
                                    // The size checks guard the indexed reads; for example two
                                    // phones fill PHONE and SECONDARY_PHONE and skip the tertiary
                                    // block.
                                    if (contact.phones.isNotEmpty()) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.PHONE_TYPE,
                                            contact.phones[0].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.PHONE,
                                            contact.phones[0].number
                                        )
                                    }
                                    if (contact.phones.size >= 2) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                                            contact.phones[1].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.SECONDARY_PHONE,
                                            contact.phones[1].number
                                        )
                                    }
                                    if (contact.phones.size >= 3) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE,
                                            contact.phones[2].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.TERTIARY_PHONE,
                                            contact.phones[2].number
                                        )
                                    }
                                    // Emails follow the same first, second and third pattern as
                                    // the phones above.
                                    if (contact.emails.isNotEmpty()) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.EMAIL_TYPE,
                                            contact.emails[0].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.EMAIL,
                                            contact.emails[0].address
                                        )
                                    }
                                    if (contact.emails.size >= 2) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
                                            contact.emails[1].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.SECONDARY_EMAIL,
                                            contact.emails[1].address
                                        )
                                    }
                                    if (contact.emails.size >= 3) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE,
                                            contact.emails[2].type
                                        )
                                        putExtra(
                                            ContactsContract.Intents.Insert.TERTIARY_EMAIL,
                                            contact.emails[2].address
                                        )
                                    }
                                    if (contact.addresses.isNotEmpty()) {
                                        putExtra(
                                            ContactsContract.Intents.Insert.POSTAL,
                                            contact.addresses[0].lines.joinToString(",")
                                        )
                                    }
                                }, result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_CALENDAR_EVENT -> {
                            val calendar = payload.calendar
                            if (calendar != null) {
                                // Both ends go through toMillis, so a missing start or end becomes
                                // the current time.
                                val startMillis = toMillis(calendar.start)
                                val endMillis = toMillis(calendar.end)

                                startIntent(Intent(Intent.ACTION_INSERT).apply {
                                    // ACTION_INSERT on the Events content URI opens the calendar
                                    // app's new-event screen with these extras prefilled rather
                                    // than writing the event itself.
                                    data = CalendarContract.Events.CONTENT_URI
                                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)

                                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                                    putExtra(CalendarContract.Events.TITLE, calendar.title)
                                    putExtra(CalendarContract.Events.DESCRIPTION, calendar.description)
                                    putExtra(CalendarContract.Events.EVENT_LOCATION, calendar.location)
                                    // Availability is set to busy whatever the payload says, while
                                    // organizer and status pass through as given.
                                    putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                                    putExtra(CalendarContract.Events.ORGANIZER, calendar.organizer)
                                    putExtra(CalendarContract.Events.STATUS, calendar.status)
                                }, result)
                            } else {
                                result.error(
                                    "Exception handleUniversalQrCode",
                                    "Corrupted Qr Code",
                                    "Failed to handle custom qr action"
                                )
                            }
                        }

                        QrType.TYPE_WIFI -> {
                            val data = payload.wifi
                            if (data != null) {
                                // This inner try catches any exception from the Wi-Fi and
                                // connectivity calls, such as a SecurityException, and replies
                                // with its message.
                                try {
                                    activity?.let {
                                        // A missing SSID or password becomes an empty string
                                        // before reaching the Wi-Fi APIs.
                                        val ssid = data.ssid ?: ""
                                        val networkPass = data.password ?: ""
                                        val wifiManager =
                                            it.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                        // From Android 10 (API 29) apps cannot switch networks
                                        // through WifiManager, so this path opens the Wi-Fi
                                        // settings panel and requests the network through
                                        // ConnectivityManager; older versions configure it
                                        // directly below.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                                            it.startActivity(panelIntent)
                                            val connectivityManager =
                                                it.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                            // When the network becomes available, the callback
                                            // binds the whole process to it so app traffic uses
                                            // it. On loss it unbinds and unregisters itself so it
                                            // gets no further calls.
                                            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                                                override fun onAvailable(network: Network) {
                                                    super.onAvailable(network)
                                                    connectivityManager.bindProcessToNetwork(network)
                                                    Toast.makeText(
                                                        it.applicationContext,
                                                        "Connecting...",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }

                                                override fun onLost(network: Network) {
                                                    super.onLost(network)
                                                    connectivityManager.bindProcessToNetwork(null)
                                                    connectivityManager.unregisterNetworkCallback(this)
                                                }
                                            }
                                            // The specifier describes a WPA2 network by SSID and
                                            // passphrase, and the system shows its own approval
                                            // dialog for the request.
                                            val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                                                .setSsid(ssid)
                                                .setWpa2Passphrase(networkPass)
                                                .build()
                                            val request = NetworkRequest.Builder()
                                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                                .setNetworkSpecifier(wifiNetworkSpecifier)
                                                .build()
                                            connectivityManager.requestNetwork(request, networkCallback)
                                            // Success is reported once the request is filed,
                                            // before any connection exists.
                                            result.success(true)
                                        } else {
                                            // Before Android 10: turn Wi-Fi on if it is off, add a
                                            // configuration for the SSID and passphrase, then
                                            // switch to it.
                                            if (!wifiManager.isWifiEnabled) {
                                                @Suppress("DEPRECATION")
                                                Toast.makeText(
                                                    it.applicationContext,
                                                    "Enabling wifi...",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                @Suppress("DEPRECATION")
                                                wifiManager.isWifiEnabled = true
                                            }
                                            @Suppress("DEPRECATION")
                                            val wifiConfig = WifiConfiguration()
                                            wifiConfig.SSID = ssid
                                            wifiConfig.preSharedKey = networkPass
                                            wifiManager.addNetwork(wifiConfig)
                                            @Suppress("DEPRECATION")
                                            val networkId = wifiManager.addNetwork(wifiConfig)
                                            // Disconnecting, then enabling the new network with
                                            // disableOthers true, makes the device move to it when
                                            // reconnect runs.
                                            wifiManager.disconnect()
                                            wifiManager.enableNetwork(networkId, true)
                                            wifiManager.reconnect()
                                            Toast.makeText(
                                                it.applicationContext,
                                                "Connecting...",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            result.success(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    result.error(
                                        "Exception handleUniversalQrCode",
                                        e.message,
                                        "Failed to handle custom qr action"
                                    )
                                }
                            }
                        }

                        else -> {
                            // Reached for any payload type not handled above.
                            result.error(
                                "Exception handleUniversalQrCode",
                                "Unknown qr code type",
                                "Failed to handle custom qr action"
                            )
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON lands here, with the parser's message as the error detail.
                    result.error(
                        "Exception handleUniversalQrCode",
                        e.message,
                        "Failed to handle custom qr action"
                    )
                }
            }

            else -> result.notImplemented()
        }
    }

    /**
     * Opens the URL in a custom tab on the activity and returns whether it started. Both failure
     * cases reply with an error through result, while success returns true without touching
     * result.
     */
    private fun launchCustomTab(url: String?, result: MethodChannel.Result): Boolean {
        return if (url != null) {
            try {
                // A default builder gives a tab with no custom toolbar color or actions.
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.launchUrl(activity!!, Uri.parse(url))
                true
            } catch (e: Exception) {
                e.printStackTrace()
                result.error(
                    "Exception handleUniversalQrCode",
                    "Error launching URL in custom tab",
                    "Failed to handle custom qr action"
                )
                false
            }
        } else {
            result.error(
                "Exception handleUniversalQrCode",
                "URL not found",
                "Failed to handle custom qr action"
            )
            false
        }
    }

    /**
     * Opens the URL with a plain ACTION_VIEW intent, so startIntent sends the reply; a null URL is
     * reported as "URL not found".
     */
    private fun launchUrl(url: String?, result: MethodChannel.Result) {
        if (url != null) {
            startIntent(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }, result)
        } else {
            result.error(
                "Exception handleUniversalQrCode",
                "URL not found",
                "Failed to handle custom qr action"
            )
        }
    }

    /**
     * Starts an intent and answers the result. It sends success(true) once startActivity returns,
     * the scanner's not-set error when no activity is attached, and the exception message when no
     * app can handle the intent.
     */
    private fun startIntent(intent: Intent, result: MethodChannel.Result) {
        try {
            val currentActivity = activity
            if (currentActivity != null) {
                currentActivity.startActivity(intent)
                result.success(true)
            } else {
                result.error(
                    ScannerErrors.ErrorCodes.ERROR_CODE_NOT_SET.code,
                    ScannerErrors.ErrorMessages.ERROR_MESSAGE_NOT_SET.message,
                    null
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here; other exceptions from startActivity
            // go up to the caller.
            e.printStackTrace()
            result.error(
                "Exception handleUniversalQrCode",
                e.message,
                "Failed to handle custom qr action"
            )
        }
    }

    companion object {
        private fun normalizeUrl(url: String?): String? {
            return url?.let {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                when {
                    scheme.isNullOrEmpty() -> "http://${uri.path}"
                    scheme.equals("http", ignoreCase = true) ||
                        scheme.equals("https", ignoreCase = true) -> uri.toString()
                    else -> null
                }
            }
        }

        private fun toMillis(dateTime: DateTimeParts?): Long {
            // Starts from the current time in the default time zone and overwrites its fields from
            // the parts; a null input returns the current time unchanged.
            return Calendar.getInstance().apply {
                dateTime?.let {
                    set(
                        it.year,
                        if (it.month > 0) it.month - 1 else it.month,
                        it.dayOfMonth,
                        it.hourOfDay,
                        it.minute,
                        it.second,
                    )
                }
            }.timeInMillis
        }
    }
}
