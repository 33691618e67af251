package unnamed

import android.content.SharedPreferences

/** The preferences file in which feedback not yet sent is kept. */
class FeedbackPreferences(@JvmField val sharedPreferences: SharedPreferences)
