/*
 * Holds a user name with a label and custom label, defaulting to "other" and empty, and can be
 * built from a string-keyed map.
 */
package unnamed

data class UserLabel(
    var userName: String, // User's name
    var label: String = "other",
    var customLabel: String = ""
) {

    override fun toString(): String =
        "getOnDrawScheduled(valueOf=$userName, ICustomTabsCallbackStub=$label, asInterface=$customLabel)"

    companion object {
        /**
         * Each key must be present with a String value or the cast throws; the constructor
         * defaults are not applied here.
         */
        fun fromMap(map: Map<String, Any>): UserLabel {
            return UserLabel(
                userName = map["userName"] as String,
                label = map["label"] as String,
                customLabel = map["customLabel"] as String
            )
        }
    }
}
