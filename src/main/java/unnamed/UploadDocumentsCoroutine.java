/*
 * Coroutine body that takes a submission response, pulls upload URLs for the KTP, selfie and
 * additional selfie documents, and then either reports an API error or starts uploading the three
 * local files. It finishes in one step without suspending; on success the view model receives the
 * submission id, the STARTED upload state and the upload callbacks.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.model.FileUploadData;
import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UploadDocumentsCoroutine extends SuspendingLambda implements Function2 {

    private Object response;
    private KycUploadViewModel viewModel;
    private String ktpPath;
    private String selfiePath;

    @Override
    public final Object invoke(Object any, Object any2) {
        // The first argument must be a PelteViaSubmissionData or null, otherwise the cast throws
        // before create copies the view model and both paths.
        return ((UploadDocumentsCoroutine) (Object) create((UnifiedKycResponse.PelteViaSubmissionData) any, (CoroutineContinuation) any2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        if (obj instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) obj).exception);
        }
        UnifiedKycResponse.PelteViaSubmissionData submission = (UnifiedKycResponse.PelteViaSubmissionData) response;

        AbstractMap documents;
        UnifiedKycResponse.DocumentData data;
        String additionalSelfieUrl = null;
        // Each lookup tolerates a null submission, a null document map or a missing key by
        // yielding a null URL.
        if (submission == null || ((documents = submission.getDocuments()) == null) || ((data = (UnifiedKycResponse.DocumentData) documents.get("KTP")) == null)) {
            data = null;
        }
        String ktpUrl = data != null ? data.getUrl() : null;
        if (submission != null && ((documents = submission.getDocuments()) != null)) {
            data = (UnifiedKycResponse.DocumentData) documents.get("SELFIE");
        } else {
            data = null;
        }
        String selfieUrl = data != null ? data.getUrl() : null;
        if (submission != null && ((documents = submission.getDocuments()) != null)) {
            data = (UnifiedKycResponse.DocumentData) documents.get("ADDITIONAL_SELFIE");
        } else {
            data = null;
        }
        if (data != null) {
            additionalSelfieUrl = data.getUrl();
        }

        // All three URLs must be present and non-blank; one missing URL, even with the other two
        // fine, sends the whole step to the error path.
        if (ktpUrl == null || StringsKt.isBlank((CharSequence) ktpUrl) || selfieUrl == null || StringsKt.isBlank((CharSequence) selfieUrl) || additionalSelfieUrl == null || StringsKt.isBlank((CharSequence) additionalSelfieUrl)) {
            // The reported message is this Throwable's toString, "java.lang.Throwable: Document
            // URL is null", tagged with the presigned-URL API name.
            Throwable error = new Throwable("Document URL is null");
            KycUploadViewModel.handleApiError(viewModel, ApiName.API_GET_PRESIGNED_URL, new ApiErrorType.Undefined(error.toString(), ErrorChecks.isNetworkError(error)));
        } else {
            KycUploadViewModel.logEvent(viewModel, "GP KYC Get Document Upload Url API Success");
            // Each upload pairs a local file path with its URL and document type; the remaining
            // arguments are the same for all three.
            FileUploadData ktpUpload = new FileUploadData(ktpPath, ktpUrl, DocumentType.KTP, false, null, 24, null);
            FileUploadData selfieUpload = new FileUploadData(selfiePath, selfieUrl, DocumentType.SELFIE, false, null, 24, null);
            // The additional selfie's local path is derived from the selfie path rather than
            // passed in.
            FileUploadData additionalSelfieUpload = new FileUploadData(KycFiles.additionalSelfieFile(selfiePath).getPath(), additionalSelfieUrl, DocumentType.ADDITIONAL_SELFIE, false, null, 24, null);

            // The submission is non-null here because the URLs were read from it.
            viewModel.submissionId = submission.getSubmissionId();
            List uploads = Arrays.asList(ktpUpload, selfieUpload, additionalSelfieUpload);
            // STARTED is posted before uploadFiles is asked to begin.
            viewModel.uploadState.postValue(UploadState.STARTED);
            FileUploader uploader = viewModel.fileUploader;
            // Uploads run in the view model's scope, which androidx cancels when the view model is
            // cleared; the success, error and progress callbacks each get the view model.
            CoroutineScopeRef scope = ViewModelKt.getViewModelScope(viewModel);
            ((FileUploaderImpl) uploader).uploadFiles(scope, uploads, new UploadSuccessHandler(viewModel), new UploadErrorHandler(viewModel), new UploadProgressHandler(viewModel));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object any, CoroutineContinuation continuation) {
        UploadDocumentsCoroutine uploadDocumentsCoroutine = new UploadDocumentsCoroutine(viewModel, ktpPath, selfiePath, continuation);
        uploadDocumentsCoroutine.response = any;
        return uploadDocumentsCoroutine;
    }

    public UploadDocumentsCoroutine(KycUploadViewModel viewModel, String ktpPath, String selfiePath, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.ktpPath = ktpPath;
        this.selfiePath = selfiePath;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
