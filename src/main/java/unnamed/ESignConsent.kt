/*
 * Starts the e-sign consent flow via FlowLauncher, passing the host's flow config, a FlowEvent
 * tagged with the host's partner, and failure, invalid and requesting handlers bound to the host.
 */
package unnamed

internal suspend fun initiateESignFlowConsent(
    host: ConsentFlowHost,
) {
    val url = host.flowConfig
    val partner = host.intentModel?.partner
    val callback = FlowEvent(
        "InitiateESignFlowConsent",
        partner,
    )
    val failure = FailureHandler(host, null)
    val invalid = InvalidHandler(host, null)
    val requesting = RequestingHandler(host, null)
    FlowLauncher.start(
        url,
        callback,
        failure,
        null,
        invalid = invalid,
        requesting = requesting,
    )
}
