package com.iab.digitalidentity.sdk.landingPage

import android.os.Parcel
import android.os.Parcelable

import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import unnamed.ErrorKey
import unnamed.PollType

/**
 * Sealed class representing the various states of the One KYC landing page flow.
 */
sealed class PelteViaLandingPageState : Parcelable {

    /**
     * State for launching the challenge flow.
     *
     * @property challengeId Identifier of the challenge
     */
    data class LaunchChallengeFlow(val challengeId: String) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(challengeId)
        }

        companion object CREATOR : Parcelable.Creator<LaunchChallengeFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchChallengeFlow {
                // A null string read back becomes "", so a restored state never holds a null id.
                return LaunchChallengeFlow(parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<LaunchChallengeFlow?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * State for launching the KYC flow.
     *
     * @property consentData User consent data for KYC processing
     */
    data class LaunchKycFlow(val consentData: ConsentDataUiModel) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The consent data is written inline with no presence flag or class name, so
            // createFromParcel must read it with ConsentDataUiModel.CREATOR at the same position.
            consentData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<LaunchKycFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchKycFlow {
                // Reads the inline body written by consentData.writeToParcel; this relies on that
                // reader consuming exactly what the writer produced.
                val consentData = ConsentDataUiModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                return LaunchKycFlow(consentData)
            }

            override fun newArray(size: Int): Array<LaunchKycFlow?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * State for launching the consent flow.
     *
     * @property consentId Identifier of the consent
     */
    data class LaunchConsentFlow(val consentId: String) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(consentId)
        }

        companion object CREATOR : Parcelable.Creator<LaunchConsentFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchConsentFlow {
                // Falls back to "" when the parcel holds null, the same convention as
                // LaunchChallengeFlow.
                return LaunchConsentFlow(parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<LaunchConsentFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating CIF active user info available and ready for user confirm.
     * Contains the masked user data and the accounts to confirm.
     */
    data class LaunchCifUserConfirm(
        val maskedNik: String,
        val maskedName: String,
        val newAccount: UnifiedKycResponse.CifNewAccount?,
        val activeAccounts: List<UnifiedKycResponse.CifActiveAccount>
    ) : PelteViaLandingPageState() {

        /**
         * Describes the contents of this Parcelable instance.
         * Standard implementation returns 0 as no special objects are used.
         *
         * @return 0
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the object's data to a Parcel for serialization.
         *
         * @param dest The Parcel in which the object should be written
         * @param flags Additional flags about how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(maskedNik)
            dest.writeString(maskedName)

            // Writes a presence flag ahead of the nullable account, so the reader knows whether an
            // account body follows: 1 means a CifNewAccount body comes next, 0 means nothing does.
            if (newAccount != null) {
                dest.writeInt(1)
                newAccount.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }

            // The list size goes first so the reader knows how many account bodies to consume.
            // With an empty list this writes 0 and nothing after it.
            dest.writeInt(activeAccounts.size)
            activeAccounts.forEach { it.writeToParcel(dest, flags) }
        }

        companion object CREATOR : Parcelable.Creator<LaunchCifUserConfirm> {

            /**
             * Creates a new instance of LaunchCifUserConfirm from a Parcel.
             * Reads the serialized data from the parcel and reconstructs the object.
             *
             * @param parcel The Parcel containing the serialized data
             * @return A new LaunchCifUserConfirm instance
             */
            override fun createFromParcel(parcel: Parcel): LaunchCifUserConfirm {
                // Each read must mirror the write order in writeToParcel: nik, name, new-account
                // flag, count, accounts. Reordering either side shifts every later field.
                val maskedNik = parcel.readString() ?: ""
                val maskedName = parcel.readString() ?: ""

                // Only the value 1 counts as present; any other int reads as no new account, and
                // no account bytes are consumed.
                val hasNewAccount = parcel.readInt() == 1
                val newAccount = if (hasNewAccount) {
                    UnifiedKycResponse.CifNewAccount.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                // Drives the loop below. repeat does nothing for 0 or a negative count, so those
                // give an empty list.
                val accountCount = parcel.readInt()
                val activeAccounts = mutableListOf<UnifiedKycResponse.CifActiveAccount>()
                // Each CifActiveAccount read advances the parcel, so the count must match exactly
                // what writeToParcel emitted. For a count of 2, two account bodies are read back
                // to back.
                repeat(accountCount) {
                    val account = UnifiedKycResponse.CifActiveAccount.CREATOR.createFromParcel(parcel)
                    activeAccounts.add(account)
                }

                return LaunchCifUserConfirm(maskedNik, maskedName, newAccount, activeAccounts)
            }

            /**
             * Creates an array of LaunchCifUserConfirm objects.
             * Required by the Parcelable.Creator interface for array creation.
             *
             * @param size The size of the array to create
             * @return An array of LaunchCifUserConfirm objects with the specified size
             */
            override fun newArray(size: Int): Array<LaunchCifUserConfirm?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * State indicating that the CIF consent was submitted successfully.
     *
     * @property consent The submitted consent
     */
    data class CifConsentSubmitSuccess(val consent: Boolean) : PelteViaLandingPageState() {

        /**
         * Describes the contents of this Parcelable instance.
         * Standard implementation returns 0 as no special objects are used.
         *
         * @return 0
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the object's data to a Parcel for serialization.
         *
         * @param dest The Parcel in which the object should be written
         * @param flags Additional flags about how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is encoded as an int, 1 or 0; the reader treats only 1 as true.
            dest.writeInt(if (consent) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CifConsentSubmitSuccess> {

            /**
             * Creates a new instance of CifConsentSubmitSuccess from a Parcel.
             * Reads the serialized data from the parcel and reconstructs the object.
             *
             * @param parcel The Parcel containing the serialized data
             * @return A new CifConsentSubmitSuccess instance
             */
            override fun createFromParcel(parcel: Parcel): CifConsentSubmitSuccess {
                // Any value other than 1, including a corrupted one, restores as false.
                val consent = parcel.readInt() == 1
                return CifConsentSubmitSuccess(consent)
            }

            /**
             * Creates an array of CifConsentSubmitSuccess objects.
             * Required by the Parcelable.Creator interface for array creation.
             *
             * @param size The size of the array to create
             * @return An array of CifConsentSubmitSuccess objects with the specified size
             */
            override fun newArray(size: Int): Array<CifConsentSubmitSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State for launching the SLIK form flow.
     *
     * @property flow The flow type
     */
    data class LaunchSlikFormFlow(val flow: String) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(flow)
        }

        companion object CREATOR : Parcelable.Creator<LaunchSlikFormFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchSlikFormFlow {
                return LaunchSlikFormFlow(parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<LaunchSlikFormFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State for launching the confirmation flow in the KYC journey.
     */
    object LaunchConfirmationFlow : PelteViaLandingPageState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No fields to write - this is a singleton state
            dest.writeInt(1) // Marker for parcelable object
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LaunchConfirmationFlow> = object : Parcelable.Creator<LaunchConfirmationFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchConfirmationFlow {
                // Discards the marker written by writeToParcel and returns the same singleton
                // rather than a new instance.
                parcel.readInt() // Consume marker
                return LaunchConfirmationFlow
            }

            override fun newArray(size: Int): Array<LaunchConfirmationFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State for launching the due diligence flow.
     */
    object LaunchDueDiligenceFlow : PelteViaLandingPageState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No fields to write - this is a singleton state
            dest.writeInt(1) // Marker for parcelable object
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LaunchDueDiligenceFlow> = object : Parcelable.Creator<LaunchDueDiligenceFlow> {
            override fun createFromParcel(parcel: Parcel): LaunchDueDiligenceFlow {
                parcel.readInt() // Consume marker
                return LaunchDueDiligenceFlow
            }

            override fun newArray(size: Int): Array<LaunchDueDiligenceFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating that the upload of KYC documents has finished.
     *
     * @property isSuccessful Indicates whether the document upload was successful
     */
    data class DocumentsUploaded(val isSuccessful: Boolean) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Encoded as 1 or 0, the same scheme as CifConsentSubmitSuccess.
            dest.writeInt(if (isSuccessful) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DocumentsUploaded> {
            override fun createFromParcel(parcel: Parcel): DocumentsUploaded {
                return DocumentsUploaded(parcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<DocumentsUploaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating that KYC documents are being uploaded.
     */
    object DocumentsUploading : PelteViaLandingPageState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same marker convention as the other singleton states: one int written here and one
            // consumed in the creator.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentsUploading> = object : Parcelable.Creator<DocumentsUploading> {
            override fun createFromParcel(parcel: Parcel): DocumentsUploading {
                // Consumes the single int written by writeToParcel; the value is not checked.
                parcel.readInt()
                return DocumentsUploading
            }

            override fun newArray(size: Int): Array<DocumentsUploading?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State representing a polling operation in progress.
     * Indicates that the system is waiting for a response.
     *
     * @property waitTime Waiting time to be displayed to the user
     * @property waitTitle Title shown while waiting
     * @property waitMessage Message shown while waiting
     * @property pollType Type of polling operation being performed
     */
    data class Polling(
        val waitTime: String,
        val waitTitle: String, val waitMessage: String,
        val pollType: PollType,
    ) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(waitTime)
            dest.writeString(waitTitle)
            dest.writeString(waitMessage)
            // The enum is stored by its name, so renaming a PollType constant breaks reading
            // parcels written under the old name.
            dest.writeString(pollType.name)
        }

        companion object CREATOR : Parcelable.Creator<Polling> {
            override fun createFromParcel(parcel: Parcel): Polling {
                return Polling(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    PollType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Polling?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State representing an error that occurred during polling operations.
     *
     * @property reasonCode Code identifying the specific error
     * @property reasonTitle User-friendly title explaining the error
     * @property reasonMessage Detailed explanation of the error
     */
    data class PollError(
        private val reasonCode: String, val reasonTitle: String, val reasonMessage: String
    ) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // reasonCode is private, but it is still parcelled first; the three strings are read
            // back in this same order.
            dest.writeString(reasonCode)
            dest.writeString(reasonTitle)
            dest.writeString(reasonMessage)
        }

        companion object CREATOR : Parcelable.Creator<PollError> {
            override fun createFromParcel(parcel: Parcel): PollError {
                return PollError(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<PollError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating that the user has been blocked from continuing the KYC process.
     *
     * @property reasonCode Code identifying the specific blocking reason
     * @property title Title message for the blocked state
     * @property message Detailed explanation of why the user is blocked
     * @property buttonText Text to display on the action button, if applicable
     * @property webLink URL to redirect the user to, if applicable
     */
    data class Blocked(
        val reasonCode: String,
        val title: String,
        val message: String,
        val buttonText: String,
        val webLink: String,
    ) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Five strings in fixed order. Each null read back becomes "", so optional button text
            // and link come back as empty strings, not null.
            dest.writeString(reasonCode)
            dest.writeString(title)
            dest.writeString(message)
            dest.writeString(buttonText)
            dest.writeString(webLink)
        }

        companion object CREATOR : Parcelable.Creator<Blocked> {
            override fun createFromParcel(parcel: Parcel): Blocked {
                return Blocked(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<Blocked?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating that the KYC status has been updated.
     */
    object StatusUpdated : PelteViaLandingPageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A one-int marker, matched by the read in the creator below.
            dest.writeInt(1) // Marker for parcelable object
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StatusUpdated> = object : Parcelable.Creator<StatusUpdated> {
            override fun createFromParcel(parcel: Parcel): StatusUpdated {
                // Marker value is ignored; the shared singleton is returned.
                parcel.readInt() // Consume marker
                return StatusUpdated
            }

            override fun newArray(size: Int): Array<StatusUpdated?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State indicating that the user has exceeded the maximum number of verification attempts.
     * Contains information about when the user can try again.
     *
     * @property cooldownTimeInSeconds Remaining time in seconds before the user can retry
     */
    data class TooManyAttempts(val cooldownTimeInSeconds: Long) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as a full 64-bit long, so large cooldown values survive the round trip
            // unchanged.
            dest.writeLong(cooldownTimeInSeconds)
        }

        companion object CREATOR : Parcelable.Creator<TooManyAttempts> {
            override fun createFromParcel(parcel: Parcel): TooManyAttempts {
                return TooManyAttempts(parcel.readLong())
            }

            override fun newArray(size: Int): Array<TooManyAttempts?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * State representing an error that occurred during the KYC process.
     *
     * @property error The API error
     * @property key Enum categorizing the error type
     */
    data class OnError(val error: ApiErrorType, val key: ErrorKey) : PelteViaLandingPageState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the concrete class name before the body, so the reader needs
            // a class loader that can resolve ApiErrorType subclasses.
            dest.writeParcelable(error, flags)
            // Stored by enum name, like Polling's pollType, so ErrorKey constant renames affect
            // parcels that are restored later.
            dest.writeString(key.name)
        }

        companion object CREATOR : Parcelable.Creator<OnError> {
            override fun createFromParcel(parcel: Parcel): OnError {
                // Throws if the parcel held a null error. The class loader of ApiErrorType is
                // passed so that its own subclasses can be found.
                val error = parcel.readParcelable<ApiErrorType>(ApiErrorType::class.java.classLoader)!!
                // The key is mandatory; a null string throws here, and an unknown name throws in
                // valueOf.
                val errorKeyString = parcel.readString()!!

                return OnError(error, ErrorKey.valueOf(errorKeyString))
            }

            override fun newArray(size: Int): Array<OnError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
