/*
 * Names three prompt kinds, each paired with a fixed lowercase string.
 */
package unnamed

enum class DelayingPrompt(val value: String) {
    PELTEVIA("peltevia"),
    COE("coe"),
    E_SIGN("esign")
}
