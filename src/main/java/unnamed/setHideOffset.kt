/*
 * Carries a user's login state, account restriction, balance-fetch failure, balance info, deeplink
 * host and locale. fromMap builds an instance from a loosely typed map and falls back on defaults
 * for absent or wrongly typed entries. placeholder returns a fixed default instance.
 */
package unnamed

data class setHideOffset(
    val isLoggedIn: Boolean,
    val isAccountRestricted: Boolean?,
    val isFetchBalanceFailed: Boolean,
    val balanceInfo: setDisplayShowTitleEnabled?,
    val deeplinkHost: String,
    val locale: String
) {
    /**
     * Prints each value under a label that differs from its property name, e.g. isLoggedIn appears
     * as asInterface.
     */
    override fun toString(): String {
        return "setHideOffset(asInterface=$isLoggedIn, values=$isAccountRestricted, valueOf=$isFetchBalanceFailed, " +
                "ICustomTabsCallbackStub=$balanceInfo, asBinder=$deeplinkHost, IPostMessageServiceStub=$locale)"
    }

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any?>): setHideOffset {
            // Only a Map value counts, and anything else leaves balanceInfo null. Its keys are
            // turned into strings before conversion.
            val shouldMask = map["balance_info"] as? Map<*, *>
            // Missing or non-Boolean flags become false, but isAccountRestricted stays null rather
            // than false. Missing strings become empty.
            val isLoggedIn = map["is_logged_in"] as? Boolean ?: false
            val isAccountRestricted = map["is_account_restricted"] as? Boolean
            val isFetchBalanceFailed = map["is_fetch_balance_failed"] as? Boolean ?: false
            val balanceInfo = shouldMask?.let { setDisplayShowTitleEnabled.asBinder.asBinder(it.mapKeys { it.key.toString() }) }
            val deeplinkHost = map["deeplink_host"] as? String ?: ""
            val locale = map["locale"] as? String ?: ""
            return setHideOffset(
                isLoggedIn,
                isAccountRestricted,
                isFetchBalanceFailed,
                balanceInfo,
                deeplinkHost,
                locale
            )
        }

        /**
         * Both balance entries are keyed by "id", matching the locale, and hold dash strings with
         * the units Rp and Coins.
         */
        @JvmStatic
        fun placeholder(): setHideOffset = setHideOffset(
            isLoggedIn = false,
            isAccountRestricted = null,
            isFetchBalanceFailed = false,
            balanceInfo = setDisplayShowTitleEnabled(
                mapOf("id" to setDisplayShowCustomEnabled("------", "Rp")),
                mapOf("id" to setDisplayShowCustomEnabled("---", "Coins"))
            ),
            deeplinkHost = "gopay",
            locale = "id"
        )
    }
}
