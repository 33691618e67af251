package com.talrirel.webkit.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a user profile
 *
 * @property userId User's unique identifier
 * @property userIdType Type of user ID
 * @property phoneNumber User's phone number
 * @property name User's name
 */
data class UserProfile(
    @SerializedName("user_id")
    val userId: String,
    
    @SerializedName("user_id_type")
    val userIdType: String,
    
    @SerializedName("phone_number")
    val phoneNumber: String,
    
    @SerializedName("name")
    val name: String
)
