/*
 * Builds the metadata attached to each clickstream event. On the first call it fills the shared
 * app and device stores from the context. Every call then assembles an event ID and device, app
 * and customer sections from those stores and the params.
 */
package unnamed

import android.content.Context
import com.dortelix.clickstream.meta.EventMeta
import java.util.UUID

object DeviceMetaBuilder {

    /**
     * Set after the first call even when the context is null, so a later call with a context never
     * fills the stores.
     */
    private var initialized = false

    @JvmStatic
    fun buildEventMeta(params: Map<String, Any>, context: Context?): EventMeta {
        // App and device details are captured only on the first call
        if (!this.initialized) {
            context?.let {
                AppInfoStore.packageName = context.packageName
                // Falls back to "Unknown" if the package lookup throws.
                AppInfoStore.versionName = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }.getOrDefault("Unknown")

                context.applicationInfo.loadLabel(context.packageManager).toString().trim()

                val userLanguage = params["user_language"] as? String
                // A missing or non-String user_language becomes an empty string.
                DeviceInfoStore.init(context, userLanguage ?: "")
            }

            this.initialized = true;
        }

        val eventMetaBuilder = EventMeta.newBuilder()

        // Set eventGuid from params or generate if missing
        val eventGuid = ParamReader.read(params, "eventGuid") as? String
        // A missing or non-String eventGuid gets a fresh random UUID, so each event still has an
        // ID.
        eventMetaBuilder.setEventGuid(eventGuid ?: UUID.randomUUID().toString())

        // Add Device Info
        eventMetaBuilder.setDevice(DeviceMapper.toDevice(DeviceInfoStore))

        // Add App Info
        eventMetaBuilder.setApp(AppMapper.toApp(AppInfoStore, DeviceInfoStore))

        // Add Customer Info
        eventMetaBuilder.setCustomer(CustomerMapper.toCustomer(params))
        return eventMetaBuilder.build()
    }
}
