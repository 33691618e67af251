package com.talrirel.webkit.auth.data.remote.models

import com.talrirel.webkit.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response from the User Profiles API
 *
 * @property data Container for profile data
 */
data class UserProfilesResponse(
    @SerializedName("data")
    val data: UserProfilesData
) : BaseResponse()
