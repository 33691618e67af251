/*
 * Helpers for notification delivery: a UTC timestamp string with milliseconds, and a PendingIntent
 * that opens RedirectionActivity with the redirect URL and the payload serialized to JSON.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.RedirectionActivity
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object NotificationIntents {

    fun currentUtcTimestamp(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    fun createRedirectPendingIntent(
        context: Context,
        payload: NotificationPayload,
        redirectUrl: String,
    ): PendingIntent {
        val intent = Intent(context, RedirectionActivity::class.java).apply {
            // A millisecond action makes each Intent differ under filterEquals, so an older
            // PendingIntent is not matched and reused.
            action = System.currentTimeMillis().toString()
            putExtra("deeplink", redirectUrl)
            putExtra("payload_json", Gson().toJson(payload))
        }
        // The request code is the URL hash; from Android 12 the mutability flag must be explicit,
        // and here it is FLAG_MUTABLE.
        return PendingIntent.getActivity(
            context,
            redirectUrl.hashCode(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
