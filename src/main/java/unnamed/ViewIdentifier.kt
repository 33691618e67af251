/*
 * Pairs a view id with a name, and converts to and from a map under the keys id and name.
 */
package unnamed

/**
 * Identifies a view by its id and name.
 */
data class ViewIdentifier(var id: String, var name: String) {
    fun toMap(): Map<String, Any?> = mapOf("id" to id, "name" to name)

    override fun toString(): String = "viewCreated(ICustomTabsCallbackStub=$id, valueOf=$name)"

    companion object {
        /**
         * Throws if either key is missing or its value is not a String, because the casts fail.
         */
        fun fromMap(map: Map<String, Any?>): ViewIdentifier = ViewIdentifier(
            id = map["id"] as String,
            name = map["name"] as String
        )
    }
}
