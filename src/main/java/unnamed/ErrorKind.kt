/*
 * Three categories for sorting a failure: network, parsing or anything else.
 */
package unnamed

enum class ErrorKind {

    NETWORK,
    PARSING,
    GENERIC
}
