package com.talrirel.webkit.webview

import android.content.Context

/**
 * Lazily loads and caches the post-message dispatch JavaScript template used
 * to forward native async events into an iframe.
 *
 * The template is stored as an asset: `post_message_dispatch.js`.
 *
 * Usage:
 *
 * ```
 * val template = PostMessageTemplateLoader.loadTemplate(context)
 * ```
 */
object PostMessageTemplateLoader {

    /**
     * Cached template.
     */
    private var cachedTemplate: String? = null

    /**
     * Pre-split halves of the template around the three placeholders.
     * Indices: beforeHost | host | beforeType | type | beforePayload | payload | after.
     * Built once per template load so each buildScript call can avoid
     * String.replace and allocate a pre-sized StringBuilder instead.
     */
    private var splitTemplate: SplitTemplate? = null

    /**
     * Data class to hold the split template parts.
     */
    private data class SplitTemplate(
        val beforeHost: String,
        val beforeType: String,
        val beforePayload: String,
        val after: String,
    )

    /**
     * Loads the post-message dispatch JavaScript template from assets.
     *
     * @param context Android context
     * @return The template string, or null if loading fails or the asset is empty
     */
    fun loadTemplate(context: Context): String? {
        // Return cached value if available
        cachedTemplate?.let { return it }

        // Load template from assets
        val template = try {
            // An empty asset is treated like a missing one, so the result is null in both cases.
            context.assets.open("post_message_dispatch.js").bufferedReader().use { reader ->
                reader.readText().takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            // Any failure to open or read the asset yields null rather than propagating.
            e.message
            null
        }

        /**
         * A null result is stored too, but the cache check above skips null, so a failed load is
         * retried on the next call.
         */
        cachedTemplate = template
        /**
         * splitTemplate is only rebuilt on a successful load; it stays null when any placeholder
         * is missing, and buildScript then falls back to replace.
         */
        template?.let { splitTemplate = buildSplitTemplate(it) }
        return template
    }

    /**
     * Splits the template around the three placeholders so [buildScript] can
     * concatenate parts with one allocation instead of three String.replace passes.
     */
    private fun buildSplitTemplate(template: String): SplitTemplate? {
        // Each placeholder is located by its first occurrence only; later repeats stay in the
        // surrounding text.
        val hostPlaceholder = "__TARGET_HOST__"
        val typePlaceholder = "__MESSAGE_TYPE__"
        val payloadPlaceholder = "__PAYLOAD__"

        val hostIndex = template.indexOf(hostPlaceholder)
        val typeIndex = template.indexOf(typePlaceholder)
        val payloadIndex = template.indexOf(payloadPlaceholder)

        // Any missing placeholder disables splitting, so no substring below ever sees an index of
        // -1.
        if (hostIndex == -1 || typeIndex == -1 || payloadIndex == -1) return null

        // The substrings assume the order host, then type, then payload; if the placeholders
        // appear in a different order, substring throws because its start index exceeds its end.
        return SplitTemplate(
            beforeHost = template.substring(0, hostIndex),
            beforeType = template.substring(hostIndex + hostPlaceholder.length, typeIndex),
            beforePayload = template.substring(typeIndex + typePlaceholder.length, payloadIndex),
            after = template.substring(payloadIndex + payloadPlaceholder.length),
        )
    }

    /**
     * Builds the complete post-message dispatch script with template variables replaced.
     *
     * Writes the three substituted placeholders directly into a pre-sized StringBuilder
     * rather than calling String.replace three times. Falls back to String.replace on
     * [template] if split points were not detectable at load.
     *
     * Example:
     *
     * ```
     * val script = PostMessageTemplateLoader.buildScript(
     *     template = template,
     *     host = "checkout.example",
     *     messageType = messageType,
     *     payload = "{\"status\":true}",
     * )
     * ```
     *
     * @param template The template string
     * @param host The target host, inserted as a quoted string
     * @param messageType The message type, inserted as a quoted string
     * @param payload JSON-encoded payload, inserted as-is
     * @return Complete dispatch script ready for evaluation
     */
    fun buildScript(
        template: String,
        host: String,
        messageType: String,
        payload: String,
    ): String {
        // The split parts come from the last loaded template, not from the template argument, so
        // the argument is only read on the fallback path.
        splitTemplate?.let { parts ->
            val quotedHost = "\"$host\""
            val quotedType = "\"$messageType\""
            // The capacity is the exact final length. For example, parts totalling 100 chars with
            // host "a.b" (5 quoted), a type of 4 quoted and a 10-char payload give 119.
            val capacity = parts.beforeHost.length + quotedHost.length +
                parts.beforeType.length + quotedType.length +
                parts.beforePayload.length + payload.length + parts.after.length
            // Host and type are wrapped in double quotes without escaping; the payload is inserted
            // raw.
            return StringBuilder(capacity)
                .append(parts.beforeHost).append(quotedHost)
                .append(parts.beforeType).append(quotedType)
                .append(parts.beforePayload).append(payload)
                .append(parts.after)
                .toString()
        }
        // Unlike the split path, replace substitutes every occurrence of each placeholder, and a
        // host or type containing a later placeholder name would itself be replaced.
        return template
            .replace("__TARGET_HOST__", "\"$host\"")
            .replace("__MESSAGE_TYPE__", "\"$messageType\"")
            .replace("__PAYLOAD__", payload)
    }
}
