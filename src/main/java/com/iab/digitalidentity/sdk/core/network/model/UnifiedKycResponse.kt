package com.iab.digitalidentity.sdk.core.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The unified identity check's answers that the screens read. */
class UnifiedKycResponse {
    /** The consent to ask for, with its legal pages (wallet and identity terms and privacy policy). */
    @Parcelize
    data class ConsentData(val urls: List<ConsentUrl>) : Parcelable

    /** A legal page: its type (GOPAY_/DIGI_ TERMS_AND_CONDITIONS or PRIVACY_POLICY), address and title. */
    @Parcelize
    data class ConsentUrl(val type: String, val url: String, val title: String) : Parcelable
}
