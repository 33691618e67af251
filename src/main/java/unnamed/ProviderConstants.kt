package unnamed

object ProviderConstants {
    const val ID_PROVIDER_PREFIX: String = "KTP"
    const val COUNTRY_ID_CODE: Int = 1

    const val PASSPORT_PROVIDER_PREFIX: String = "Passport"

    /**
     * Zero, distinct from COUNTRY_ID_CODE, which is 1.
     */
    const val DEFAULT_COUNTRY_CODE: Int = 0
}
