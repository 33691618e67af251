/*
 * Refreshes every placed instance of the five widget providers. It starts one
 * ReloadWidgetProviderHandler per provider class as a child of the caller's scope, then waits for
 * all of them before replying true.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import com.obvaria.gopay.home_screen_widget.medium_size.MediumWithButtonViewWidget
import com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImpl
import com.obvaria.gopay.home_screen_widget.small_size.RubyZoneViewWidget
import com.obvaria.gopay.home_screen_widget.small_size.TopUpViewWidgetImpl
import com.obvaria.gopay.home_screen_widget.small_size.TransferViewWidgetImpl
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class ReloadWidgetHandler(private val plugin: GopayWidgetPlugin, private val result: MethodChannel.Result) {
    suspend fun run(scope: CoroutineScope) {
        val mgr = AppWidgetManager.getInstance(plugin.getContext())
        // Each provider is refreshed in its own child coroutine
        val jobs = listOf<Class<out AppWidgetProvider>>(
            MediumWithButtonViewWidget::class.java,
            RubyZoneViewWidget::class.java,
            QRISViewWidgetImpl::class.java,
            TopUpViewWidgetImpl::class.java,
            TransferViewWidgetImpl::class.java,
        ).map {
            // Launching in the passed scope, not a new one, ties each job to the caller's
            // lifetime.
            scope.launch {
                ReloadWidgetProviderHandler(plugin, it, mgr).run()
            }
        }
        try {
            // Per-provider failures are swallowed inside ReloadWidgetProviderHandler, so
            // RELOAD_ERROR comes from joinAll itself, for example a CancellationException when the
            // scope is cancelled while waiting.
            jobs.joinAll()
            result.success(true)
        } catch (e: Exception) {
            result.error("RELOAD_ERROR", e.message, null)
        }
    }
}
