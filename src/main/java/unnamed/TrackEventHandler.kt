/*
 * Handles only the trackEvent method and returns false for any other. It merges the parsed
 * arguments with the shared extras and turns metaData, or a fallback map, into a string map that
 * also carries the common properties. It then builds a page event when page_name is present and a
 * component event when component_id is present, and sends their byte payloads to Flutter as a list
 * under data. A JSONException replies with code 200 and any other exception with 201.
 */
package unnamed

import kotlin.collections.onTransact
import org.json.JSONException
import java.util.Collections
import java.util.LinkedHashMap

class TrackEventHandler : PluginMethodHandler() {

    override fun handle(method: String, arguments: String, result: ResultCallback): Boolean {
        if (method != "trackEvent") return false

        try {
            // 1. Get shared state, context and extras
            val state = SharedState.getInstance()
            // The context can be null here if the referent is gone, and it is passed on to the
            // directive builders as is.
            val context = state.contextRef.get()
            val extras = state.extras

            // 2. Parse arguments
            val argsMap = EventTracking.parseArguments(arguments)

            // 3. Merge data
            val mutableParams = LinkedHashMap<String, Any?>().apply {
                putAll(argsMap)
                // extras is put last, so it replaces any "extras" key that came from the
                // arguments.
                putAll(Collections.singletonMap("extras", extras))
            }
            val eventName = EventTracking.eventName(mutableParams)

            // 4. Handle metadata
            val metaData = mutableParams["metaData"]
            val processedMetaData = EventTracking.toStringMap(metaData ?: DefaultMaps.fallback)

            // 5. Create new mutable copy for final data
            val finalData = LinkedHashMap(processedMetaData)
            // Works on a separate copy, so the common properties are added without changing
            // processedMetaData.
            EventTracking.copyCommonProperties(mutableParams, finalData)

            // Handle component tracking directives
            val clickDirectives = ArrayList<TrackingDirective>()
            val pageName = finalData["page_name"] as? String
            val componentId = finalData["component_id"] as? String

            // If both keys are present, two payloads are built, page first. If neither is present,
            // an empty list is still sent.
            pageName?.let {
                clickDirectives.add(TrackingDirective(
                    "gopay-container-page",
                    EventTracking.pageDirective(eventName, finalData, context)
                ))
            }

            componentId?.let {
                clickDirectives.add(TrackingDirective(
                    "gopay-container-component",
                    EventTracking.componentDirective(eventName, finalData, context)
                ))
            }

            val payloads = clickDirectives.map {
                EventTracking.buildEvent(eventName, it).toByteArray()
            }

            // 6. Send final data to Flutter
            state.methodChannels.onTransact()?.invokeMethod(
                ChannelContract.Method.TRACK_EVENT.value,
                Collections.singletonMap("data", payloads)
            )

        } catch (e: JSONException) {
            result.reply(PluginError.create(e.message, 200))
        } catch (e: Exception) {
            result.reply(PluginError.create(e.message, 201))
        }
        return true
    }
}
