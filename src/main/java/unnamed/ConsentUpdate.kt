package unnamed

/**
 * Updates consent records for the current user.
 *
 * @param consentId the identifier passed to the update call.
 * @param request the update payload.
 */
class ConsentUpdate(
    private val repository: ConsentRepository,
    private val consentId: String,
    private val request: ConsentUpdateRequest,
) {
    /**
     * Sends the update for [consentId] through the consent API layer.
     * @return the result of the API layer call.
     */
    suspend fun run() = repository.apiLayer.updateConsents(
        consentId,
        request,
    )
}
