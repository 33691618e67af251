package com.talrirel.webkit.auth.sdk

/**
 * Environment of the sign-in server.
 */
enum class Environment {
    PRODUCTION,
    STAGING;

    companion object {
        /** "staging" in any case is STAGING; anything else is PRODUCTION. */
        fun fromEnvironment(environment: String?): Environment =
            if (environment.equals("staging", ignoreCase = true)) STAGING else PRODUCTION
    }
}
