package com.iab.digitalidentity.sdk.core.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The identity SDK's response models (only those that the built screens read). */
class UnifiedKycResponse {
    /** A consent of the identity check: its id and its status ("GIVEN" once given). */
    data class InitiateConsentData(val consentId: String, val status: String, val isImplicit: Boolean = false) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(consentId)
            parcel.writeString(status)
            parcel.writeInt(if (isImplicit) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InitiateConsentData> {
            override fun createFromParcel(parcel: Parcel) =
                InitiateConsentData(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<InitiateConsentData?> = arrayOfNulls(size)

            /** The same consent with another status. */
            @JvmStatic
            fun withConsentStatus(data: InitiateConsentData, status: String) = data.copy(status = status)
        }
    }

    /** The consent to ask for, with its legal pages (wallet and identity terms and privacy policy). */
    @Parcelize
    data class ConsentData(val urls: List<ConsentUrl>) : Parcelable

    /** A legal page: its type (GOPAY_/DIGI_ TERMS_AND_CONDITIONS or PRIVACY_POLICY), address and title. */
    @Parcelize
    data class ConsentUrl(val type: String, val url: String, val title: String) : Parcelable

    /** The account a confirmed CIF user gets: its name. */
    data class CifNewAccount(val name: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<CifNewAccount> {
            override fun createFromParcel(parcel: Parcel) = CifNewAccount(parcel.readString().orEmpty())
            override fun newArray(size: Int): Array<CifNewAccount?> = arrayOfNulls(size)
        }
    }

    /** An account the CIF user already holds: its name and masked number. */
    data class CifActiveAccount(val name: String, val maskedNumber: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(maskedNumber)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<CifActiveAccount> {
            override fun createFromParcel(parcel: Parcel) = CifActiveAccount(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            override fun newArray(size: Int): Array<CifActiveAccount?> = arrayOfNulls(size)
        }
    }

    /** The SDK's server configs: the flow's experiments and additional configs, which override the remote config. */
    class PelteViaConfigs(val flowConfigs: FlowConfigs = FlowConfigs())

    class FlowConfigs(val experiments: PelteViaExperiments? = null, val additionalConfigs: PelteViaAdditionalConfigs = PelteViaAdditionalConfigs())

    /** The experiments' values by key (each a JSON text or a URL), per config the remote config reads. */
    class PelteViaExperiments(
        val mlModelUrl: HashMap<String, String>? = null,
        val selfieConfigsV3: HashMap<String, String>? = null,
        val imageQualityConfigsV5: HashMap<String, String>? = null,
        val homeV2: HashMap<String, String>? = null,
        val dvnExperimentV4: HashMap<String, String>? = null,
        val kycConfig: HashMap<String, String>? = null,
        val unifiedKyc: HashMap<String, String>? = null,
    )

    class PelteViaAdditionalConfigs

    /** A challenge's questions (and, as its status and submission answer, its [status] and [data]). */
    data class ChallengeQuestionsData(val questions: List<ChallengeQuestion> = emptyList(), val status: String? = null, val data: ChallengeDetails? = null)

    data class ChallengeQuestion(val id: String? = null, val questionType: String? = null, val text: String? = null, val metadata: ChallengeQuestionMetadata? = null)

    data class ChallengeQuestionMetadata(val uploadUrl: String? = null, val instructions: List<String>? = null, val additionalDocument: ChallengeAdditionalDocuments? = null)

    data class ChallengeAdditionalDocuments(val additionalSelfie: ChallengeAdditionalSelfie? = null)

    data class ChallengeAdditionalSelfie(val documentObjectId: String? = null, val url: String? = null)

    data class ChallengeAnswerMetaData(
        val rejectionCode: String? = null,
        val frChallengeCompareFrame: String? = null,
        val consentRequiredForAdditionalDocCapture: String? = null,
        val frChallengeExternalImageConsent: String? = null,
    )

    /** The challenge's result: the token once verified, else the rejection and the attempts left. */
    data class ChallengeDetails(
        val verificationToken: String? = null,
        val attemptsRemaining: String? = null,
        val rejectionReasonTitle: String? = null,
        val rejectionReasonMessage: String? = null,
    )
}
