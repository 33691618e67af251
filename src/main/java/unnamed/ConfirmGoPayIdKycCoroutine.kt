/*
 * Runs the ConfirmGoPayIDKYCDocumentsSubmissionUrls step on the view model's step executor,
 * passing a request, a result mapper and success and error handlers that each hold the view model.
 */
package unnamed

/** Runs the ConfirmGoPayIDKYCDocumentsSubmissionUrls step. */
internal class ConfirmGoPayIdKycCoroutine(private val vm: GoPayIdKycViewModel) : suspend (TaskScope) -> Unit {
    override suspend operator fun invoke(scope: TaskScope) {
        val stepExecutor = vm.stepExecutor
        val stepInfo = vm.createStepInfo("ConfirmGoPayIDKYCDocumentsSubmissionUrls", "NON_PROGRESSIVE")
        StepRunner.runStep(
            stepExecutor,
            stepInfo,
            ConfirmSubmissionRequest(vm, null),
            ConfirmSubmissionResultMapper.INSTANCE,
            ConfirmSubmissionOnSuccess(vm, null),
            ConfirmSubmissionOnError(vm, null),
        )
    }
}
