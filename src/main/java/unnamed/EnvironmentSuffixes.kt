/*
 * Fixes three suffix strings for each named environment as singleton subclasses; Production uses
 * empty strings for all three, and Dev and Staging differ only in primary.
 */
package unnamed

sealed class EnvironmentSuffixes(
    internal val primary: String,
    internal val secondary: String,
    internal val tertiary: String
) {
    object Dev : EnvironmentSuffixes(".dev", ".develop", ".nightly.staging")
    object Production : EnvironmentSuffixes("", "", "")
    object Staging : EnvironmentSuffixes(".staging", ".develop", ".nightly.staging")
    object Alpha : EnvironmentSuffixes(".alpha.develop", ".alpha.dev", ".alpha")
    object Qa : EnvironmentSuffixes(".staging", ".qa", ".sandbox")
    object Nightly :
        EnvironmentSuffixes(".nightly.develop", ".nightly.develop", ".nightly.staging")
}
