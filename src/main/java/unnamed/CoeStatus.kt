/*
 * Fetches a submission's status using the session's scan token, transaction ID and submission ID.
 * A null scanIntentModel throws.
 */
package unnamed

suspend fun fetchCoeStatus(holder: CoeSession) =
    (holder.repository.value as CoeRepositoryImpl).api.get().getCoeSubmissionStatus(
        holder.scanIntentModel!!.token,
        holder.transactionStore.value.getTransactionId(),
        holder.submissionId
    )
