/*
 * Holds two optional maps of balance entries and converts them to and from a plain map under the
 * keys primary_balance and secondary_balance. The instance asBinder() writes each entry through
 * toMap, and the companion asBinder(data) rebuilds both maps through parseBalances.
 */
package unnamed

data class setDisplayShowTitleEnabled(
    val values: Map<String, setDisplayShowCustomEnabled>?,
    val ICustomTabsCallbackStub: Map<String, setDisplayShowCustomEnabled>?
) {

    fun asBinder(): Map<String, Any?> = mapOf(
        "primary_balance" to values?.mapValues { it.value.toMap() },
        "secondary_balance" to ICustomTabsCallbackStub?.mapValues { it.value.toMap() }
    )

    companion object asBinder {
        // Input that is not a map yields null; keys are turned into strings, and an entry whose
        // value is not a map is still parsed, from an empty map.
        private fun parseBalances(raw: Any?): Map<String, setDisplayShowCustomEnabled>? = (raw as? Map<*, *>)?.mapKeys { it.key.toString() }?.mapValues {
            setDisplayShowCustomEnabled.fromMap(
                (it.value as? Map<*, *>)?.mapKeys { entry -> entry.key.toString() } ?: emptyMap<String, Any?>()
            )
        }

        fun asBinder(data: Map<String, Any?>): setDisplayShowTitleEnabled =
            setDisplayShowTitleEnabled(
                values = parseBalances(data["primary_balance"]),
                ICustomTabsCallbackStub = parseBalances(data["secondary_balance"])
            )
    }
}
