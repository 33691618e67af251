/*
 * Three anchor kinds, each carrying a string value equal to its name.
 */
package unnamed

enum class AnchorView(val value: String) {
    DEVICE("DEVICE"),
    PII("PII"),
    GLOBAL("GLOBAL");
}
