package com.iab.digitalidentity.sdk.identityscan

/** The SDK call an API error state belongs to. */
enum class ApiKey {
    API_GET_NEXT_FLOW,
    API_GET_DIGI_ID_CONSENT,
    API_KYC_PLUS_STATUS,
    API_CONSENT_CIF_APPROVE,
    API_CONSENT_CIF_DECLINE
}
