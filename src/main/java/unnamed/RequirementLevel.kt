/*
 * Mandatory or optional requirement levels, each with a matching string value.
 */
package unnamed

 enum class RequirementLevel(val value: String) {
    MANDATORY("MANDATORY"),
    OPTIONAL("OPTIONAL")
}
