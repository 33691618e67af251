/*
 * Requests the current submission status through the repository's API provider, passing the
 * controller model's token.
 */
package unnamed

suspend fun GoPayIdKycController.loadCurrentSubmissionStatus() =
    (repositoryLazy.value as KycRepositoryImpl).apiProvider.get().getCurrentSubmissionStatusV2(
        model.token
    )
