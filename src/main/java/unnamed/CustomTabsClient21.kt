/*
 * Lists a fixed set of flow identifiers, with UNKNOWN as the last constant. Ordinals follow
 * declaration order, so inserting a constant shifts the ordinal of every constant after it.
 */
package unnamed

enum class CustomTabsClient21 {
    GOPAY_PLUS,
    GOPAY_SAVINGS,
    JAGO,
    GOJEK_DRIVER,
    OFFLINE_MERCHANT,
    IDENTITY_FLOWS,

    GOPAY_PRIME,
    PLATFORM_3P,
    INVESTMENTS_3P,

    FINDAYA_MAB_CASHLOAN,
    FINDAYA_MAB_CICIL,
    PINJAM_CICIL_COMBINED,
    VEHICLE_FINANCING,
    FINDAYA_MGR_PINJAM,

    COE_CICIL,
    COE_GOPAY_2FA_CICIL,
    COE_GOPAY_PAYMENTS,
    COE_GOPAY_SAVINGS,
    COE_GOJEK_DRIVER,
    COE_CUSTOMER_LOGIN,
    COE_DRIVER_LOGIN,
    COE_GOBIZ_LOGIN,
    COE_GOJEK_DRIVER_ONBOARDING,
    COE_OFFLINE_MERCHANT,

    COE_GOPAY_DEPOSIT,
    COE_GPS_BUSINESS,
    COE_MERCHANT_LOGIN,

    COE_PLATFORM_3P,
    COE_INVESTMENTS_3P,

    UNKNOWN
}
