/*
 * Mutable phone number record, buildable from a string-keyed map.
 */
package unnamed

data class PhoneContact(
        var number: String,
        var normalizedNumber: String,
        var label: String = "mobile",
        var customLabel: String,
        var isPrimary: Boolean = false
) {
    /**
     * Output labels differ from the property names; only the values correspond.
     */
    override fun toString(): String =
            "getEndWatchTimeMillis(asInterface=$number, ICustomTabsCallbackStub=$normalizedNumber, valueOf=$label, asBinder=$customLabel, values=$isPrimary)"

    companion object {
        /**
         * All five keys must be present with the right types. A missing or null value makes its
         * cast throw, so the mobile label default never applies here.
         */
        fun fromMap(map: Map<String, Any?>): PhoneContact {
            return PhoneContact(
                    number = map["number"] as String,
                    normalizedNumber = map["normalizedNumber"] as String,
                    label = map["label"] as String,
                    customLabel = map["customLabel"] as String,
                    isPrimary = map["isPrimary"] as Boolean
            )
        }
    }
}
