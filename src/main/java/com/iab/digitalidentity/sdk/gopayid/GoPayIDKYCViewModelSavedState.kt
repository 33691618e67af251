/*
 * Holds the KYC view model's saved state as mutable fields that can be overwritten in place
 * through update and written to a Parcel. writeToParcel writes the four booleans as ints, then six
 * strings, then flowResult by name. Last come the two nullable enums, each as a presence int
 * followed by its name when present. The creator reads the parcel back, so its read order must
 * match this write order exactly.
 */
package com.iab.digitalidentity.sdk.gopayid

import android.os.Parcel
import android.os.Parcelable
import unnamed.FlowResult
import unnamed.GoPayIDKYCViewModelSavedStateCreator
import unnamed.SubmissionResult
import unnamed.SubmissionStatus

/**
 * As a data class with var properties, its equals and hashCode cover all thirteen fields, so an
 * update changes its hash while it sits in a hashed collection.
 */
data class GoPayIDKYCViewModelSavedState(
    var isProgressiveConsent: Boolean,
    var isStatusScreenTracked: Boolean,
    var shouldPoll: Boolean,
    var isFirstPoll: Boolean,
    var consentId: String,
    var consentType: String,
    var ktpPath: String,
    var selfiePath: String,
    var submissionIdForConfirm: String,
    var submissionId: String,
    var flowResult: FlowResult,
    var submissionStatus: SubmissionStatus?,
    var submissionResult: SubmissionResult?,
) : Parcelable {

    // Overwrites this state in place; arguments left out keep their current values.
    fun update(
        isProgressiveConsent: Boolean = this.isProgressiveConsent,
        isStatusScreenTracked: Boolean = this.isStatusScreenTracked,
        shouldPoll: Boolean = this.shouldPoll,
        isFirstPoll: Boolean = this.isFirstPoll,
        consentId: String = this.consentId,
        consentType: String = this.consentType,
        ktpPath: String = this.ktpPath,
        selfiePath: String = this.selfiePath,
        submissionIdForConfirm: String = this.submissionIdForConfirm,
        submissionId: String = this.submissionId,
        flowResult: FlowResult = this.flowResult,
        submissionStatus: SubmissionStatus? = this.submissionStatus,
        submissionResult: SubmissionResult? = this.submissionResult,
    ) {
        this.isProgressiveConsent = isProgressiveConsent
        this.isStatusScreenTracked = isStatusScreenTracked
        this.shouldPoll = shouldPoll
        this.isFirstPoll = isFirstPoll
        this.consentId = consentId
        this.consentType = consentType
        this.ktpPath = ktpPath
        this.selfiePath = selfiePath
        this.submissionIdForConfirm = submissionIdForConfirm
        this.submissionId = submissionId
        this.flowResult = flowResult
        this.submissionStatus = submissionStatus
        this.submissionResult = submissionResult
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Each boolean is stored as 1 for true and 0 for false, so shouldPoll set to true writes
        // 1.
        parcel.writeInt(if (isProgressiveConsent) 1 else 0)
        parcel.writeInt(if (isStatusScreenTracked) 1 else 0)
        parcel.writeInt(if (shouldPoll) 1 else 0)
        parcel.writeInt(if (isFirstPoll) 1 else 0)
        parcel.writeString(consentId)
        parcel.writeString(consentType)
        parcel.writeString(ktpPath)
        parcel.writeString(selfiePath)
        parcel.writeString(submissionIdForConfirm)
        parcel.writeString(submissionId)
        // flowResult is not nullable, so its name is always written, with no presence flag before
        // it.
        parcel.writeString(flowResult.name)
        // A 0 marks null and a 1 means a name string follows, so a null status adds one int and
        // nothing else, and the reader must check the flag before reading a string.
        if (submissionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(submissionStatus!!.name)
        }
        if (submissionResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(submissionResult!!.name)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoPayIDKYCViewModelSavedState> = GoPayIDKYCViewModelSavedStateCreator()
    }
}
