/*
 * Turns loose text into a flow type, and Java callers reach it as a static method of
 * UnifiedKycFlowTypeKt.
 */
@file:JvmName("UnifiedKycFlowTypeKt")

package com.iab.digitalidentity.sdk.core.model

fun getUnifiedKycFlowTypeFromString(value: String?): UnifiedKycFlowType? {
    // The match ignores case, so "progressive" gives PROGRESSIVE, while null or any other text
    // gives null.
    return when (value?.uppercase()) {
        UnifiedKycFlowType.PROGRESSIVE.name -> UnifiedKycFlowType.PROGRESSIVE
        UnifiedKycFlowType.NON_PROGRESSIVE.name -> UnifiedKycFlowType.NON_PROGRESSIVE
        else -> null
    }
}
