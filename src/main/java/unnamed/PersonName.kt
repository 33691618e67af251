/*
 * Holds the parts of a person's name, each nullable and defaulting to an empty string. valueOf
 * reads each part from a map by the matching key. A missing key gives null rather than the
 * default, and a non-String value throws ClassCastException.
 */
package unnamed

data class PersonName(
    val first: String? = "",
    val last: String? = "",
    val middle: String? = "",
    val prefix: String? = "",
    val suffix: String? = "",
    val nickname: String? = "",
    val firstPhonetic: String? = "",
    val lastPhonetic: String? = "",
    val middlePhonetic: String? = ""
) {

    companion object {
        fun valueOf(map: Map<String, Any>) = PersonName(
            first = map["first"] as String?,
            last = map["last"] as String?,
            middle = map["middle"] as String?,
            prefix = map["prefix"] as String?,
            suffix = map["suffix"] as String?,
            nickname = map["nickname"] as String?,
            firstPhonetic = map["firstPhonetic"] as String?,
            lastPhonetic = map["lastPhonetic"] as String?,
            middlePhonetic = map["middlePhonetic"] as String?,
        )
    }
}
