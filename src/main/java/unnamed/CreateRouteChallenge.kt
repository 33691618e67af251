package unnamed

// Requests the KYC session id for the current challenge
fun PelteViaChallengeViewModel.createRouteChallengeRequest(): suspend () -> Any? = {
    val repository = kycRepository.value
    MethodLogger.logMethod("getKycSessionId", "PelteViaChallengeViewModel")
    (repository as KycRepositoryImpl).api.get().createRouteChallenge(
        description,
        device,
        versionProvider.value.currentVersion(),
        kycSession.id,
    )
}
