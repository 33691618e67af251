package unnamed

import android.content.Context

/** Keeps the application context from which notification themes are resolved; the first one stays. */
object ThemeResolver {
    @Volatile
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }
}
