/*
 * Sends the coordinator's consent request, with a payload built from the same coordinator, through
 * its executor, passing accepted, rejected and error handlers and null in the fourth slot.
 */
package unnamed

suspend fun requestKycConsent(
    values: ConsentCoordinator
) {

    val executor = values.executor

    ConsentRunner.execute(

        executor,

        values.createRequest("GetGoPayIDKYCConsent", ConsentCoordinator.consentPayload(values)),

        ConsentAcceptedHandler(values),

        null,

        ConsentRejectedHandler(values),

        ConsentErrorHandler(values)

    )

}
