/*
 * Loads the SLIK form for the view model's application, customer and form type, stores its id and
 * question bank, and posts SHOW_FORMS; a missing form or any thrown error is tracked and posted as
 * a KycErrorState.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi

internal suspend fun fetchSlikForms(container: SlikFormViewModel) = try {
    // Casting to KycApiRepositoryImpl throws if the repository is another type; the catch below
    // turns that into an error state.
    val api: PelteViaApi = (container.repository.value as KycApiRepositoryImpl).apiProvider.get()
    val response = api.getSlikForms(container.applicationId, container.customerId, container.formType)
    val formData = response.data?.next
    if (formData != null) {
        container.formId = formData.id
        container.questionBank = formData.questionBank
        container.tracker.value.trackApiCall("GetPelteViaForms", container.customerId, null, container.iid, null)
        container.state.postValue(SlikState.SHOW_FORMS)
    } else {
        container.tracker.value.trackApiCall("GetPelteViaForms", container.customerId, null, container.iid, null, response.errors?.firstOrNull()?.code.toString(), response.errors?.firstOrNull()?.message.toString())
        // Falls back to a generic "Form data is null" error when the response carries no mappable
        // errors.
        val error = KycErrorMapper.fromErrors(response.errors) ?: KycErrorMapper.fromThrowable(Throwable("Form data is null"))
        container.state.postValue(KycErrorState(error, KycApiCall.API_GET_FORM_DATA, KycErrorMapper.isRetryable(error)))
    }
} catch (t: Throwable) {
    container.tracker.value.trackApiCall("GetPelteViaForms", container.customerId, null, container.iid, null, t.message.toString(), t.localizedMessage ?: "Unknown error")
    val error = KycErrorMapper.fromThrowable(t)
    container.state.postValue(KycErrorState(error, KycApiCall.API_GET_FORM_DATA, KycErrorMapper.isRetryable(error)))
}
