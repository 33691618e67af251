/*
 * Fetches an owner's consent details through the API layer, always passing the "PENDING_CONSENTS"
 * key.
 */
package unnamed

public suspend fun ConsentHolder.fetchPendingConsents(
    ownerId: String
) = gotoApiLayer.fetchConsentDetails(
    ownerId,
    "PENDING_CONSENTS"
)
