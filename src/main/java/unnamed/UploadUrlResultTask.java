/*
 * Handles the get-upload-URL response for document upload. It picks the document URL for the
 * current navigation action, records the submission id, marks the UI as in progress and starts the
 * upload through the view model's uploader with progress, error and completion handlers. The
 * response arrives as the create argument and is stored in submissionData. invoke builds that copy
 * and runs the body at once. If the response, its document map, the chosen entry or its URL is
 * null, an API error for the presigned-URL step is reported instead.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadUrlResultTask extends SuspendLambdaBase implements Function2 {

    /**
     * The response passed to create. It can be null, which leads to the error path.
     */
    private Object submissionData;

    private DocumentUploadViewModel viewModel;

    private String requestTag;

    public UploadUrlResultTask(DocumentUploadViewModel viewModel, String requestTag, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.requestTag = requestTag;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        UploadUrlResultTask task = new UploadUrlResultTask(this.viewModel, this.requestTag, continuation);
        task.submissionData = obj;
        return task;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((UploadUrlResultTask) (Object) create(data, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        UnifiedKycResponse.PelteViaSubmissionData pelteViaSubmissionData = (UnifiedKycResponse.PelteViaSubmissionData) this.submissionData;
        // unit stays null unless the upload is started, which is how every missing piece falls
        // through to the single error report below.
        Unit unit = null;
        if (pelteViaSubmissionData != null) {
            AbstractMap documents = pelteViaSubmissionData.getDocuments();
            if (documents != null) {
                int ordinal = this.viewModel.scanIntent.getNavigationAction().ordinal();
                // Navigation actions 1 and 2 upload the selfie, every other one the KTP document.
                UnifiedKycResponse.DocumentData documentData = (UnifiedKycResponse.DocumentData) documents.get((ordinal != 0 && (ordinal == 1 || ordinal == 2) ? DocumentKind.SELFIE : DocumentKind.KTP).name());
                if (documentData != null) {
                    String url = documentData.getUrl();
                    if (url != null) {
                        DocumentUploadViewModel uploadViewModel = this.viewModel;
                        String str = this.requestTag;
                        uploadViewModel.log("GP KYC Get Document Upload Url API Success", null, null);
                        uploadViewModel.submissionId = pelteViaSubmissionData.getSubmissionId();
                        // The additional selfie URL is optional and is passed as an empty string
                        // when its entry or URL is absent.
                        UnifiedKycResponse.DocumentData additionalSelfie = (UnifiedKycResponse.DocumentData) pelteViaSubmissionData.getDocuments().get("ADDITIONAL_SELFIE");
                        String url2 = additionalSelfie == null ? null : additionalSelfie.getUrl();
                        if (url2 == null) {
                            url2 = "";
                        }
                        // The in-progress state is posted before the upload is started in
                        // viewModelScope, which ties the upload to the view model's lifecycle.
                        uploadViewModel.uiState.postValue(UploadUiState.inProgress);
                        ((DocumentUploader) uploadViewModel.uploader).upload(ViewModelKt.getViewModelScope(uploadViewModel), url, url2, str, new UploadProgressHandler(uploadViewModel), new UploadErrorHandler(uploadViewModel), new UploadCompleteHandler(uploadViewModel, str, url, url2));
                        unit = Unit.INSTANCE;
                    }
                }
            }
        }
        if (unit == null) {
            DocumentUploadViewModel uploadViewModel2 = this.viewModel;
            ApiStep apiStep = ApiStep.API_GET_PRESIGNED_URL;
            // A new Throwable describes the failure. Its toString text and the classifier's
            // verdict together form the Undefined error.
            Throwable th = new Throwable("Document URL is null");
            String th2 = th.toString();
            DocumentUploadViewModel.reportApiError(uploadViewModel2, apiStep, new ApiErrorType.Undefined(th2, ErrorClassifier.matches(th)));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
