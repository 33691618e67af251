package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

/**
 * Stores intermediary states of the KYC upload flow
 */
data class KycUploadProgressState(
    @SerializedName("jobTitle")
    var jobTitle: String = "",

    @SerializedName("nationality")
    var nationality: String = "Indonesia",

    @SerializedName("address")
    var address: AddressViewModel? = null,

    @SerializedName("imageUploadRetryCount")
    var imageUploadRetryCount: Int = 0,

    @SerializedName("getKYCUrlsRetryCount")
    var getKYCUrlsRetryCount: Int = 0,

    @SerializedName("confirmKYCRetryCount")
    var confirmKYCRetryCount: Int = 0,

    @SerializedName("signatureImageId")
    var signatureImageId: String = "",

    @SerializedName("signatureImageUploadUrl")
    var signatureImageUploadUrl: String = "",

    @SerializedName("selfieImageID")
    var selfieImageID: String = "",

    @SerializedName("selfieImageUploadUrl")
    var selfieImageUploadUrl: String = "",

    @SerializedName("selfieImagePath")
    var selfieImagePath: String = "",

    @SerializedName("addSelfieImageID")
    var addSelfieImageID: String = "",

    @SerializedName("addSelfieImageUploadUrl")
    var addSelfieImageUploadUrl: String = "",

    @SerializedName("addSelfieImagePath")
    var addSelfieImagePath: String = "",

    @SerializedName("switchSelfieImageID")
    var switchSelfieImageID: String = "",

    @SerializedName("switchSelfieImageUploadUrl")
    var switchSelfieImageUploadUrl: String = "",

    @SerializedName("switchSelfieImagePath")
    var switchSelfieImagePath: String = "",

    @SerializedName("selectedIDType")
    var selectedIDType: Int = 4,

    @SerializedName("idImageId")
    var idImageId: String = "",

    @SerializedName("idImageUploadUrl")
    var idImageUploadUrl: String = "",

    @SerializedName("idImagePath")
    var idImagePath: String = "",

    @SerializedName("confirmedByUser")
    var confirmedByUser: Boolean = false,

    @SerializedName("underReviewByUser")
    var underReviewByUser: Boolean = false,

    @SerializedName("kycUpgrageProcessFinished")
    var kycUpgradeProcessFinished: Boolean = false,

    @SerializedName("kycSessionId")
    var kycSessionId: String = "",

    @SerializedName("partner")
    var partner: String = "",

    @SerializedName("webFlowToken")
    var token: String = "",
)
