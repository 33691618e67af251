package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Container for user profiles data
 *
 * @property profiles List of user profiles
 */
data class UserProfilesData(
    @SerializedName("profiles")
    val profiles: List<UserProfile>
)
