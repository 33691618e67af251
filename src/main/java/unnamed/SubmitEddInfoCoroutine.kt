/*
 * Runs SubmitEDDInfo on the view model's step executor with a request, mapper and success and
 * error handlers bound to that view model.
 */
package unnamed

/** Runs the SubmitEDDInfo step with the partner from the intent model. */
internal class SubmitEddInfoCoroutine(private val vm: DueDiligenceViewModel) : suspend (TaskScope) -> Unit {
    override suspend operator fun invoke(scope: TaskScope) {
        val stepExecutor = vm.stepExecutor
        // This is null when intentModel is null, and StepInfo then gets a null partner.
        val partner = vm.intentModel?.partner
        val stepInfo = StepInfo("SubmitEDDInfo", partner)
        StepRunner.runStep(
            stepExecutor,
            stepInfo,
            SubmitEddInfoRequest(vm, null),
            SubmitEddInfoResultMapper.INSTANCE,
            SubmitEddInfoOnSuccess(vm, null),
            SubmitEddInfoOnError(vm, null),
        )
    }
}
