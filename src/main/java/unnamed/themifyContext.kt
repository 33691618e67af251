/*
 * A holder for a string list and an optional string, with value equality over both.
 */
package unnamed

class themifyContext(
    var asInterface: List<String>
) {

    val asBinder = false
    var valueOf: String? = null

    override fun toString(): String =
        "themifyContext(asBinder=false, asInterface=$asInterface, values=null)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is themifyContext) return false
        // Two instances are equal only when both the list and valueOf match; asBinder is always
        // false, so it is not compared.
        if (asInterface != other.asInterface) return false
        if (valueOf != other.valueOf) return false
        return true
    }

    // 38347 is the hash of the constant false (1237) multiplied by 31
    override fun hashCode(): Int = (asInterface.hashCode() + 38347) * 31
}
