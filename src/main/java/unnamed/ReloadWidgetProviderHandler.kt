/*
 * Asks the system to redraw all placed instances of one widget provider by sending that provider
 * an explicit update broadcast carrying their ids.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent

internal class ReloadWidgetProviderHandler(
    private val plugin: GopayWidgetPlugin,
    private val provider: Class<out AppWidgetProvider>,
    private val manager: AppWidgetManager
) {
    fun run() {
        try {
            val cn = ComponentName(plugin.getContext()!!, provider)
            val ids = manager.getAppWidgetIds(cn)
            // When no instance is placed, nothing is sent. Setting the component on the intent
            // delivers it only to this provider.
            if (ids.isNotEmpty()) {
                val intent =
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                        component = cn
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    }
                plugin.getContext()?.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            // Failures while refreshing a single provider are ignored
        }
    }
}
