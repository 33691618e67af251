package unnamed

// Fetches the KYC submission status and hands loading, result and error to the controller.
suspend fun loadKycSubmissionStatus(
    controller: KycStatusController,
    isRefresh: Boolean,
    showLoader: Boolean
) {
    // The empty string is passed as the request body, and the null fills the slot between the
    // loading and success callbacks.
    executeRequest(
        controller.apiService,
        controller.buildRequest("GetGoPayIDKYCSubmissionStatus", ""),
        { controller.onKycStatusLoading() },
        null,
        { response -> controller.onKycStatusLoaded(response, isRefresh, showLoader) },
        { error -> controller.onKycStatusFailed(isRefresh, showLoader, error) }
    )
}
