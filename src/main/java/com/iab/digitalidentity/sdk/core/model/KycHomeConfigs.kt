package com.iab.digitalidentity.sdk.core.model

/** The KYC home's configs; nothing reads a value of them. */
class KycHomeConfigs
