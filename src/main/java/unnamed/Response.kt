/*
 * Network response that holds a status code and body text, and its toString labels it
 * NetworkResponse.
 */
package unnamed

data class Response(val responseCode: Int,
                     val responseBody: String
) {
    override fun toString(): String {
        return "NetworkResponse(responseCode=$responseCode, responseBody=$responseBody)"
    }
}
