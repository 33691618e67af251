package unnamed

import android.content.Context
import android.provider.Settings

/** Whom the courier's topic is for: the app (its package name) and the device (its Android id). */
class PnsIdentity(private val context: Context) {
    fun clientId(): String = context.packageName

    fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
