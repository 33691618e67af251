package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The taps of the widgets: deep links into the app, and the censor toggle of one widget. */
class PendingIntentFactory {

    /** Opens the app at the deep-link scheme alone, e.g. "gopay://". */
    fun forDeeplink(deeplinkHost: String, context: Context): PendingIntent =
        activity(context, "$deeplinkHost://", 0)

    /** Opens the deep link with the parameters added to its query. */
    fun forDeeplinkWithParams(deeplink: String, context: Context, params: Map<String, String>): PendingIntent {
        val builder = Uri.parse(deeplink).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return activity(context, builder.build().toString(), 0)
    }

    /** Broadcasts the censor toggle of this widget to the app's providers. */
    fun forWidget(appWidgetId: Int, type: WidgetType, context: Context): PendingIntent {
        val intent = Intent(setHomeActionContentDescription.describe(type))
            .setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The widget id is the request code, so each widget keeps its own toggle.
        return PendingIntent.getBroadcast(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun activity(context: Context, uri: String, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context, requestCode, IconUtils.buildViewIntent(context, uri),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
