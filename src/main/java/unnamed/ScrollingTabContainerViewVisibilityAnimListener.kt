/*
 * Holds one shared instance with a tab click listener, a counter and a queue of byte chunks, plus
 * companion factories that build createIntentFromSuggestion results. The error factories pair a
 * value from isSamsungJ5.valueOf with a fixed message string and a map of extra data.
 * insNotSupported builds that map itself from the packet. fromMap and from skip isSamsungJ5 and
 * pass the map straight to createIntentFromSuggestion.asBinder.
 */
package unnamed

import java.util.ArrayDeque

/**
 * The private constructor leaves getInstance as the only way to reach the object, so every caller
 * shares the same listener, counter and chunk queue.
 */
class ScrollingTabContainerViewVisibilityAnimListener private constructor() {
    var tabClickListener : ScrollingTabContainerViewTabClickListener? = null
    var counter = 0;
    /**
     * Chunks keep their insertion order in an ArrayDeque, which rejects null elements.
     */
    var byteChunks : ArrayDeque<ByteArray> = ArrayDeque()
    companion object {
        private val singleton = ScrollingTabContainerViewVisibilityAnimListener()
        fun getInstance() = singleton
        fun claNotSupported(advancedData: Map<String, Any?>): createIntentFromSuggestion {
            val path = isSamsungJ5.valueOf (IPostMessageServiceStub.asInterface(), "", null, null, 0, null, createVoiceWebSearchIntent(), 30)
            return createIntentFromSuggestion.valueOf (path, "CLA NOT SUPPORTED", advancedData);
        }

        fun dataChunksOutOfBounds(advancedData: Map<String, Any?>): createIntentFromSuggestion {
            // This uses the same IPostMessageServiceStub.asBinder() argument as
            // apduLengthUnderMinimum, so the two results differ only in their message and map.
            val path = isSamsungJ5.valueOf (IPostMessageServiceStub.asBinder(), "", null, null, 0, null, createVoiceWebSearchIntent(), 30)
            return createIntentFromSuggestion.valueOf (path, "DATA CHUNKS ARRAY INDEX OUT OF BOUNDS", advancedData);
        }

        fun insNotSupported(packet: String): createIntentFromSuggestion {
            val command = packet
            val path = isSamsungJ5.valueOf (IPostMessageServiceStub.ICustomTabsCallbackStub(), "", null, null, 0, null, createVoiceWebSearchIntent(), 30)
            // The raw packet is stored under the command key, next to a fixed event entry.
            val advancedData = AutoFlashAEModeDisabler.valueOf(Pair("command", command),
                Pair("event", "UNSUPPORTED_INS"))

            return createIntentFromSuggestion.valueOf (path, "INS NOT SUPPORTED", advancedData);
        }

        fun fromMap(advancedData: Map<String, Any?>): createIntentFromSuggestion {
            return createIntentFromSuggestion.asBinder(advancedData)
        }

        fun from(advancedData: Map<String, Any?>, data: ByteArray): createIntentFromSuggestion {
            // The byte array is decoded as UTF-8 text and added under the data key before the
            // combined map is passed on.
            val updatedMAp = AutoFlashAEModeDisabler.asBinder(advancedData, Pair("data", String(data, Charsets.UTF_8)))
            return createIntentFromSuggestion.asBinder(updatedMAp);
        }

        fun apduLengthUnderMinimum(map: Map<String, Any?>): createIntentFromSuggestion {
            val path = isSamsungJ5.valueOf (IPostMessageServiceStub.asBinder(), "", null, null, 0, null, createVoiceWebSearchIntent(), 30)
            return createIntentFromSuggestion.valueOf (path, "APDU LENGTH UNDER MINIMUM", map);
        }
    }
}
