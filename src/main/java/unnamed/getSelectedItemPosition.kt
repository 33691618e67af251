/*
 * Enumerates consent trigger modes, each carrying a string value identical to its constant name,
 * plus an unknown fallback.
 */
package unnamed

public enum class TriggerConsentType(public val value: String) {
    ALL_CONSENTS("ALL_CONSENTS"),

    MANDATORY_CONSENTS("MANDATORY_CONSENTS"),

    SKIP_CONSENTS("SKIP_CONSENTS"),

    DEVICE_CONSENT("DEVICE_CONSENT"),

    NO_CONSENT("NO_CONSENT"),

    /**
     * Unknown trigger consent type.
     */
    UNKNOWN_TRIGGER_CONSENT_TYPE("UNKNOWN_TRIGGER_CONSENT_TYPE"),
}
