package unnamed

/**
 * The route name depends on enum declaration order, so reordering navigation actions changes the
 * routes sent.
 */
suspend fun IdentityScanController.loadRouteSubmissionUrls() =
    (repositoryLazy.value as KycRepositoryImpl).apiProvider.get().getRouteSubmissionUrls(
        model.token,
        requestInfoLazy.value.getRequestInfo(),
        KycEntryPoint.COE.value,
        model.navigationAction.let { action ->
            // Route name by the navigation action's declaration order; any other action sends an empty route
            when (action.ordinal) {
                0 -> "KTP_SCAN"
                1 -> "STANDALONE_LIVENESS"
                2 -> "FACE_VERIFICATION"
                else -> ""
            }
        }
    )
