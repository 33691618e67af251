package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The SDK's stored settings (the ML models' path, whether their download retries). */
interface KycPreferences

class KycPreferencesImpl(context: Context) : KycPreferences {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("peltevia_sdk_preferences", Context.MODE_PRIVATE)
}
