/*
 * Provides consent logic for one mini app. It loads that app's consent details through
 * ConsentRepository, keeps them in memory, and uses them to decide which consents to return as
 * pending and to send consent changes. fetchMiniAppConsentDetails fills the in-memory copy.
 * addOrUpdateConsents fails until that copy exists, so a fetch must come first, and a successful
 * update replaces the copy with the server's reply. getPendingConsents goes through the fetch, so
 * it reuses the copy once it is loaded, and every public result is a Result whose failures are
 * ConsentException instances.
 */
package com.talrirel.consent_sdk.logic

import com.talrirel.consent_sdk.core.ConsentLogicProvider
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.consent_sdk.core.models.ConsentLevel
import com.talrirel.consent_sdk.core.models.ConsentRequirement
import com.talrirel.consent_sdk.core.models.ConsentType
import com.talrirel.consent_sdk.core.models.ConsentUpdateRequest
import com.talrirel.consent_sdk.core.models.ConsentUpdateResponse
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails.Companion.valueOf
import com.talrirel.consent_sdk.core.models.TriggerConsentType
import com.talrirel.webkit.network.state.NetworkResourceState

/**
 * headers and baseUrl are only handed to the repository, while miniAppId is kept and sent with
 * every details fetch.
 */
internal class GoToLogicProvider(
    private val miniAppId: String,
    headers: Map<String, String>,
    baseUrl: String
) : ConsentLogicProvider {

    private val repository: ConsentRepository = ConsentRepository(baseUrl, headers)
    /**
     * This is null until the first successful fetch. It is written by the fetch and by a
     * successful add or update, read by all three consent methods, and never cleared here.
     */
    private var miniAppConsentDetails: MiniAppConsentDetails? = null

    override suspend fun fetchMiniAppConsentDetails(): Result<MiniAppConsentDetails> {
        try {
            // A blank id is rejected before the cache lookup or any network call.
            if(miniAppId.isBlank()) {
                return Result.failure(IllegalArgumentException("MiniApp ID cannot be empty").toConsentException())
            }

            // Details already loaded are served from memory
            miniAppConsentDetails?.let {
                return Result.success(it)
            }
                
            // Only reached on a cache miss, so each successful fetch after the first is served
            // from memory without contacting the server.
            val resourceState: NetworkResourceState<out Any?> = repository.fetchConsentDetails(miniAppId)
            
            when (resourceState) {
                is NetworkResourceState.RequestDataState<*> -> {
                    // A success payload of any other type throws ClassCastException, which the
                    // generic catch below wraps.
                    val resultData = resourceState.response as MiniAppConsentDetails
                    miniAppConsentDetails = resultData
                    return Result.success(resultData)
                }
                
                is NetworkResourceState.RequestErrorState -> {
                    return Result.failure(resourceState.error.toConsentException())
                }
                
                is NetworkResourceState.DataLoadingState -> {
                    // Only final states are accepted, so a loading state is turned into a failure.
                    return Result.failure(IllegalStateException("Unexpected DataLoadingState from API").toConsentException())
                }
            }
        } catch (e: ConsentException) {
            return Result.failure(e)
        } catch (e: Exception) {
            return Result.failure(e.toConsentException())
        }
    }

    override suspend fun addOrUpdateConsents(
        consentUpdateRequest: ConsentUpdateRequest
    ): Result<MiniAppConsentDetails> {
        try {
            val currentDetails = miniAppConsentDetails

            // Without a prior successful fetch there is no profile id to send, so the request
            // fails without a network call.
            if (currentDetails == null) {
                return Result.failure(
                    IllegalStateException("MiniAppConsentDetails not initialized").toConsentException()
                )
            }

            // Validation rejects an empty consents list and any entry with a blank catalogId. For
            // example, catalogIds "a" and " " fail together because of the second.
            if (!validateConsentUpdate(consentUpdateRequest)) {
                return Result.failure(
                    IllegalArgumentException("Invalid consent update request").toConsentException()
                )
            }

            if (consentUpdateRequest.consents.isEmpty()) {
                return Result.success(currentDetails)
            }

            val profileId = currentDetails.data.consentProfileId
            val consentResourceState: NetworkResourceState<out Any?> =
                if (currentDetails.data.isUserConsentCreated) {
                repository.updateConsents(profileId, consentUpdateRequest)
            } else {
                repository.createConsents(profileId, consentUpdateRequest)
            }

            when (consentResourceState) {
                is NetworkResourceState.DataLoadingState -> {
                    return Result.failure(
                        IllegalStateException("Unexpected DataLoadingState from API").toConsentException()
                    )
                }

                is NetworkResourceState.RequestDataState<*> -> {
                    // The response data is converted with valueOf, carrying the response's success
                    // flag. It replaces the cache, so later getPendingConsents calls work from the
                    // server's returned state.
                    val consentResponse = consentResourceState.response as ConsentUpdateResponse
                    val updatedDetails = consentResponse.data.valueOf(
                        success = consentResponse.success
                    )
                    miniAppConsentDetails = updatedDetails
                    return Result.success(updatedDetails)
                }

                is NetworkResourceState.RequestErrorState -> {
                    return Result.failure(consentResourceState.error.toConsentException())
                }
            }
        } catch (e: ConsentException) {
            return Result.failure(e)
        } catch (e: Exception) {
            return Result.failure(e.toConsentException())
        }
    }

    override suspend fun getPendingConsents(
        consentLevel: ConsentLevel,
        dataId: String?
    ): Result<List<Consent>> {
        // This reuses the cache when present, otherwise fetches, and any fetch failure is returned
        // as is.
        val detailsResult = fetchMiniAppConsentDetails()
        
        if (detailsResult.isFailure) {
            return Result.failure(
                detailsResult.exceptionOrNull() as Throwable
            )
        }
        
        val consentDetails = detailsResult.getOrNull()
        // Missing details and a null consent list both count as nothing pending.
        val userConsents = consentDetails?.data?.userConsentDetails
            ?: return Result.success(emptyList())
        
        if (userConsents.isEmpty()) {
            return Result.success(emptyList())
        }
        
        val pendingConsents = when (consentLevel) {
            ConsentLevel.PRE_LAUNCH -> {
                // For PRE_LAUNCH the trigger type narrows the list, and every non-empty branch
                // also keeps only PRE_LAUNCH consents. Under MANDATORY_CONSENTS, a mandatory
                // consent marked POST_LAUNCH is left out.
                when (consentDetails.data.triggerConsentType) {
                    TriggerConsentType.NO_CONSENT,
                    TriggerConsentType.SKIP_CONSENTS -> {
                        emptyList()
                    }

                    TriggerConsentType.DEVICE_CONSENT -> {
                        val deviceConsents = userConsents.filter { consent ->
                            consent.consentType == ConsentType.DEVICE &&
                                    consent.consentLevel == ConsentLevel.PRE_LAUNCH
                        }
                        deviceConsents
                    }

                    TriggerConsentType.MANDATORY_CONSENTS -> {
                        userConsents.filter { consent ->
                            consent.requirement == ConsentRequirement.MANDATORY &&
                                    consent.consentLevel == ConsentLevel.PRE_LAUNCH
                        }
                    }

                    // An unrecognised trigger type is treated the same as ALL_CONSENTS.
                    TriggerConsentType.ALL_CONSENTS,
                    TriggerConsentType.UNKNOWN_TRIGGER_CONSENT_TYPE -> {
                        val allConsents = userConsents.filter { consent ->
                            consent.consentLevel == ConsentLevel.PRE_LAUNCH
                        }
                        allConsents
                    }
                }
            }

            ConsentLevel.POST_LAUNCH -> {
                // dataId is compared case-insensitively, so "Camera" matches a consent whose
                // dataId is "camera". With no dataId, every POST_LAUNCH consent is returned.
                if (dataId != null) {
                    val postLaunchConsents = userConsents.filter { consent ->
                        consent.dataId.lowercase() == dataId.lowercase() &&
                                consent.consentLevel == ConsentLevel.POST_LAUNCH
                    }
                    postLaunchConsents
                } else {
                    val allPostLaunch = userConsents.filter { consent ->
                        consent.consentLevel == ConsentLevel.POST_LAUNCH
                    }
                    allPostLaunch
                }
            }
        }
        
        return Result.success(pendingConsents)
    }

    override fun getMiniAppId(): String = miniAppId

    /**
     * Returns true only for a non-empty consents list in which every catalogId has a
     * non-whitespace character.
     */
    suspend fun validateConsentUpdate(
        consentUpdateRequest: ConsentUpdateRequest
    ): Boolean {
        if (consentUpdateRequest.consents.isEmpty()) {
            return false
        }
        return consentUpdateRequest.consents.all { it.catalogId.isNotBlank() }
    }
}
