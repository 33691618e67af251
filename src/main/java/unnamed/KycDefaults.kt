package unnamed

/** The remote config's fixed defaults: the names refused as a mother's maiden name (none bundled here). */
object KycDefaults {
    val blackListedNames: List<String> = emptyList()
}
