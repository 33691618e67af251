/*
 * Decodes a native request's params into a LaunchChallengeRequest and, in the suspending handle,
 * returns whatever the delegate produces for it and the calling activity. className and methodName
 * give the identifiers GP_PAY_CHALLENGE and the launch-challenge method value.
 */
package com.talrirel.webkit.handler.challenge

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPPayChallengeMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeRequest
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.PayChallengeHostDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * Handles the launch challenge method by delegating to [PayChallengeHostDelegate].
 */
class LaunchChallengeHandler(
    private val delegate: PayChallengeHostDelegate
) : GoPayWebkitHandler<LaunchChallengeRequest, LaunchChallengeResponse> {

    override fun className(): GoPayWebkit = GoPayWebkit.GP_PAY_CHALLENGE

    override fun methodName(): String = GPPayChallengeMethod.LAUNCH_CHALLENGE.toValue()

    /**
     * Parses params into a Gson JsonElement tree, then converts it with fromJsonElement. The `as`
     * cast throws if the converted value is not a LaunchChallengeRequest.
     */
    override fun decodeRequest(request: NativeRequest): LaunchChallengeRequest =
        gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(LaunchChallengeRequest::class.java) as LaunchChallengeRequest

    override suspend fun handle(
        activity: Activity,
        request: LaunchChallengeRequest
    ): LaunchChallengeResponse {
        // Suspends until the delegate returns, and any exception the delegate throws propagates to
        // the caller.
        return delegate.launchChallenge(activity, request)
    }
}
