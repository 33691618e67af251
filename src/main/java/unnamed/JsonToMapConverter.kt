/*
 * Turns an org.json tree into plain Kotlin collections. toMap walks an object's keys and toList
 * walks an array's indices, and each calls the other for nested objects and arrays. Nested values
 * therefore come back as maps and lists, with JSON null as Kotlin null, and the recursion goes as
 * deep as the JSON nesting.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

object JsonToMapConverter {
    /**
     * Convert JSONObject to LinkedHashMap recursively
     */
    fun toMap(obj: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>() // Using LinkedHashMap to maintain order
        val keys = obj.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            var value: Any? = obj.get(key)

            // Recursively process nested objects/arrays
            value = when (value) {
                is JSONObject -> toMap(value)
                is JSONArray -> toList(value)
                // JSONObject.NULL is org.json's marker for a JSON null, so it is turned into a
                // real null here and callers never see the marker.
                JSONObject.NULL -> null
                else -> value
            }

            map[key] = value
        }

        return map
    }

    /**
     * Convert JSONArray to List recursively
     */
    private fun toList(array: JSONArray): List<Any?> {
        val list = ArrayList<Any?>()

        // Indices run from 0 to length minus one, so an empty array gives an empty list.
        for (i in 0 until array.length()) {
            var value: Any? = array.get(i)

            // Recursively process nested objects/arrays
            value = when (value) {
                is JSONObject -> toMap(value)
                is JSONArray -> toList(value)
                JSONObject.NULL -> null
                else -> value
            }

            list.add(value)
        }

        return list
    }
}
