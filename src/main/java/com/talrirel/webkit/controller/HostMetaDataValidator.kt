/*
 * Runs a HostMetaData value through a fixed list of rules, each pairing a predicate with a warning
 * message, and gathers the messages of every rule whose predicate returns true.
 */
package com.talrirel.webkit.controller

internal object HostMetaDataValidator {

    private const val TAG = "GoPayWebkit"

    private class Warning(
        val check: (HostMetaData?) -> Boolean,
        val message: String
    )

    /**
     * Both checks treat a null HostMetaData as missing data, so validate(null) matches both rules.
     * The viewport rule tests only that the key exists, whatever its value.
     */
    private val WARNINGS = listOf(
        Warning(
            check = { it?.appThemeMode.isNullOrEmpty() },
            message = "[$TAG] HostMetaData.appThemeMode is not set. " +
                      "The webapp will not receive the host app theme (light/dark). " +
                      "Set appThemeMode in HostMetaData when calling initializeController()."
        ),
        Warning(
            check = { it?.hostFlags?.containsKey("viewport_mode") != true },
            message = "[$TAG] HostMetaData.hostFlags[\"viewport_mode\"] is not set. " +
                      "The webapp will assume standard viewport and cannot adapt to edge-to-edge layouts. " +
                      "Set hostFlags = mapOf(\"viewport_mode\" to \"edge_to_edge\") in HostMetaData if your app uses edge-to-edge."
        )
    )

    fun validate(metaData: HostMetaData?) {
        val messages = WARNINGS
            .filter { it.check(metaData) }
            .map { it.message }

        // Returns early when no rule matched, for example with appThemeMode "dark" and a
        // viewport_mode key present.
        if (messages.isEmpty()) return

        val fullMessage = messages.joinToString("\n")
    }
}
