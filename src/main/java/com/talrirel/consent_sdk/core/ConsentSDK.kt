/*
 * Builds consent screens for a mini app and records what the user chose. Construction copies the
 * app id, name and settings titles into the shared SdkData holder and hands the context to
 * ContextHolder. Each view request first tracks a trigger event and fetches mini-app details. It
 * then uses the passed-in consents or fetches pending ones, and gives both to the UI provider
 * together with wrapped accept and decline callbacks. Accepted consents are submitted through the
 * logic provider on an IO coroutine, while declines are only tracked and forwarded.
 */
package com.talrirel.consent_sdk.core

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talrirel.consent_sdk.analytics.ConsentSDKAnalyticsListener
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.consent_sdk.core.models.ConsentLevel as ConsentLaunchType
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentSDK constructor(
    val uiProvider: ConsentUiProvider,
    val logicProvider: ConsentLogicProvider,
    val consentSDKAnalyticsListener: ConsentSDKAnalyticsListener? = null,
    val context: Context,
    val config: ConsentConfig
) {

    /**
     * Built on first use, so an instance that never tracks anything never creates the tracker; a
     * null listener is passed through as is.
     */
    private val analyticTracker by lazy { AnalyticsTracker(consentSDKAnalyticsListener) }

    /**
     * Every construction writes SdkData, so creating a second ConsentSDK replaces the values the
     * first one stored.
     */
    init {
        SdkData.appId = config.appId
        // ifBlank also treats whitespace-only text as missing, so an appName of "  " becomes
        // "GoPay".
        SdkData.appName = config.appName.ifBlank { "GoPay" }
        SdkData.settings = ConsentSettings(
            title = config.appSettings.title.ifBlank { "GoPay app settings" },
            subtitle = config.appSettings.subtitle.ifBlank { "GoPay app settings" }
        )

        ContextHolder.initialize(context)
    }

    /**
     * One main-thread scope per instance, reused by every accept callback of this instance.
     */
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Pre-launch flow; if fetching the details or the pending consents fails, the error is tracked
     * and a plain TextView with an error message is returned instead of the consent screen, and
     * onError is not called.
     */
    suspend fun getConsentView(
        context: Context,
        onAccept: (List<Consent>) -> Unit,
        onDecline: (List<Consent>) -> Unit,
        passedConsents: List<Consent>? = null,
        isMandatory: Boolean = true,
        onLoading: () -> Unit = {},
        onError: ((ConsentException) -> Unit)? = null
    ): View {

        analyticTracker.track(
            "GP Mini App User Consent SDK Triggered",
            emptyList(),
            emptyMap()
        )

        // The return inside onFailure leaves getConsentView itself, so nothing below runs on
        // failure.
        val miniAppConsentDetails: MiniAppConsentDetails = logicProvider.fetchMiniAppConsentDetails()
            .fold(
                onSuccess = { details ->
                    details
                },
                onFailure = { exception ->
                    analyticTracker.trackError(exception.toString())
                    return TextView(context).apply {
                        text = "An error occurred"
                    }
                }
            )

        // The elvis binds before fold, so a non-null passedConsents skips both the pending-consent
        // fetch and its error handling; an empty passed list is still shown.
        val consents = passedConsents ?: logicProvider.getPendingConsents(ConsentLaunchType.PRE_LAUNCH, null)
            .fold(
                onSuccess = { consents ->
                    consents
                },
                onFailure = { exception ->
                    analyticTracker.trackError(exception.toString())
                    return TextView(context).apply {
                        text = "An error occurred"
                    }
                }
            )

        analyticTracker.track(
            "GP Mini App User Consent SDK Loaded Success",
            consents,
            emptyMap()
        )

        // The UI's accept is turned into a submission; isMandatory true means isOptional false is
        // sent.
        val onAcceptConsents: (List<Consent>) -> Unit = { accepted ->
            handleAcceptedConsents(accepted, !isMandatory, onAccept, onError)
        }

        val onDeclineConsents: (List<Consent>) -> Unit = { declined ->
            handleRejectedConsents(declined, onDecline)
        }

        // The last lambda tracks the screen-loaded event before calling the caller's onLoading, so
        // the event is recorded even with the default empty onLoading.
        return uiProvider.showConsents(
            consents,
            miniAppConsentDetails,
            onAcceptConsents,
            onDeclineConsents,
            {
                analyticTracker.track(
                    "GP Mini App User Consent Screen Loaded",
                    consents,
                    emptyMap()
                )
                onLoading()
            }
        )
    }

    /**
     * Passes the logic provider's Result through unchanged and only tracks the failure text as a
     * side effect.
     */
    suspend fun getPendingConsents(
        launchType: ConsentLaunchType,
        referenceId: String? = null
    ): Result<List<Consent>> {
        return logicProvider.getPendingConsents(launchType, referenceId)
            .onFailure {
                analyticTracker.trackError(it.toString())
            }
    }

    /**
     * Same sequence as getConsentView, except that pending consents are fetched with the given
     * launchType (POST_LAUNCH by default) and referenceId.
     */
    suspend fun getPostLaunchConsentView(
        context: Context,
        onAccept: (List<Consent>) -> Unit,
        onDecline: (List<Consent>) -> Unit,
        passedConsents: List<Consent>? = null,
        isMandatory: Boolean = true,
        onLoading: () -> Unit = {},
        referenceId: String? = null,
        onError: ((ConsentException) -> Unit)? = null,
        launchType: ConsentLaunchType = ConsentLaunchType.POST_LAUNCH
    ): View {

        analyticTracker.track(
            "GP Mini App User Consent SDK Triggered",
            emptyList(),
            emptyMap()
        )

        val miniAppConsentDetails: MiniAppConsentDetails = logicProvider.fetchMiniAppConsentDetails()
            .fold(
                onSuccess = { details ->
                    details
                },
                onFailure = { exception ->
                    analyticTracker.trackError(exception.toString())
                    return TextView(context).apply {
                        text = "An error occurred"
                    }
                }
            )

        val consents = passedConsents ?: logicProvider.getPendingConsents(launchType, referenceId)
            .fold(
                onSuccess = { consents ->
                    consents
                },
                onFailure = { exception ->
                    analyticTracker.trackError(exception.toString())
                    return TextView(context).apply {
                        text = "An error occurred"
                    }
                }
            )

        analyticTracker.track(
            "GP Mini App User Consent SDK Loaded Success",
            consents,
            emptyMap()
        )

        val onAcceptConsents: (List<Consent>) -> Unit = { accepted ->
            handleAcceptedConsents(accepted, !isMandatory, onAccept, onError)
        }

        val onDeclineConsents: (List<Consent>) -> Unit = { declined ->
            handleRejectedConsents(declined, onDecline)
        }

        return uiProvider.showConsents(
            consents,
            miniAppConsentDetails,
            onAcceptConsents,
            onDeclineConsents,
            {
                analyticTracker.track(
                    "GP Mini App User Consent Screen Loaded",
                    consents,
                    emptyMap()
                )
                onLoading()
            }
        )
    }

    /**
     * Tracks the allowed event at once, before the submission result is known; onAccept runs only
     * after submitConsents reports success through onSaved.
     */
    private fun handleAcceptedConsents(
        consents: List<Consent>,
        isOptional: Boolean,
        onAccept: (List<Consent>) -> Unit,
        onError: ((ConsentException) -> Unit)?
    ) {
        analyticTracker.track(
            "GP Mini App User Consent Allowed",
            consents,
            emptyMap()
        )

        // Callbacks are delivered back on the main thread
        val onSaved: () -> Unit = {
            mainScope.launch {
                onAccept(consents)
            }
        }

        // Unlike onSaved, this is not posted to mainScope, so onError runs on whichever thread
        // submitConsents invokes it from; with a null onError the failure is dropped.
        val onSaveFailed: (ConsentException) -> Unit = { exception ->
            onError?.invoke(exception)
        }

        // Accepted consents are submitted off the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Each call builds a fresh IO scope that is not kept, so the submission cannot be
            // cancelled from here.
            logicProvider.submitConsents(consents, isOptional, onSaved, onSaveFailed)
        }
    }

    /**
     * Declines are not submitted through the logic provider; they are only tracked and passed on.
     */
    private fun handleRejectedConsents(
        consents: List<Consent>,
        onDecline: (List<Consent>) -> Unit
    ) {
        analyticTracker.track(
            "GP Mini App User Consent Declined",
            consents,
            emptyMap()
        )
        // Runs synchronously on the caller's thread, right after tracking.
        onDecline(consents)
    }
}
