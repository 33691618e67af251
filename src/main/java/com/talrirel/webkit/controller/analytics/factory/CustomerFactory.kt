/*
 * Builds the Customer record from the signed-in profile and a host user identifier, parsing both
 * numeric ids from strings.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.talrirel.webkit.definitions.gpauth.UserProfile
import com.dortelix.clickstream.meta.Customer

object CustomerFactory {

    fun create(userProfile: UserProfile?, userIdentifier: String?): Customer {


        // An id that does not parse as an Int, such as "abc" or a number past Int range, stays
        // unset, while "42" becomes 42.
        val mHostUserIdentifier = userIdentifier?.toIntOrNull()
        val mIdentity = userProfile?.userId?.toIntOrNull()

        val builder = Customer.newBuilder()
        mHostUserIdentifier?.let { builder.hostUserIdentifier = it }
        mIdentity?.let { builder.identity = it }
        // Type, phone and name are set only when a profile is given.
        userProfile?.let {
            builder.setUserIdType(userProfile.userIdType)
            builder.setPhone(userProfile.phoneNumber)
            builder.setName(userProfile.name)
        }

        return builder.build()
    }
}
