/*
 * Builds a NetworkStateMonitor on the application context rather than the context passed in, and
 * the one-argument overload supplies a DefaultScheduler.
 */
package unnamed

import android.content.Context

class NetworkStateMonitorFactory {
    companion object Creator {
        @JvmStatic
        fun create(context: Context): NetworkStateSource {
            return create(
                context, DefaultScheduler()
            )
        }

        @JvmStatic
        fun create(context: Context, scheduler: Scheduler): NetworkStateSource {
            return NetworkStateMonitor(
                context.applicationContext, scheduler
            )
        }
    }
}
