/*
 * Coroutine body that handles a consent lookup result: the value passed to create becomes the
 * consent data, which is logged. When that data is present, it is posted to the view model's state
 * as a progressive or non-progressive consent state, chosen by the KYC config. Every successful
 * run then logs a screen-view message and launches ConsentTrackingBlock on the view model's scope
 * with the IO dispatcher, even when the consent data is null.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;
import com.iab.digitalidentity.sdk.gopayid.GopayIDKYCState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentResponseBlock extends SuspendBlock implements Function2 {
    private Object result;
    private KycViewModel viewModel;

    public ConsentResponseBlock(KycViewModel kycViewModel, CoroutineContinuation continuation) {
        this.viewModel = kycViewModel;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ConsentResponseBlock consentResponseBlock = new ConsentResponseBlock(this.viewModel, continuation);
        // The incoming value is kept in a field because invokeSuspend reads it from here; its own
        // argument only carries the resume result.
        consentResponseBlock.result = obj;
        return consentResponseBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentResponseBlock) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineMarker.COROUTINE_SUSPENDED;
        if (!(obj instanceof ResultBox.Failure)) {
            // The cast throws ClassCastException for a value that is not ConsentData; null passes
            // through and skips the state update.
            UnifiedKycResponse.ConsentData consentData = (UnifiedKycResponse.ConsentData) this.result;
            StringBuilder stringBuilder = new StringBuilder("Get Consent API Response: ");
            stringBuilder.append(consentData);
            KycViewModel.logDebug(stringBuilder.toString());
            if (consentData != null) {
                KycViewModel kycViewModel = this.viewModel;
                if (kycViewModel.kycConfig.isProgressive) {
                    // postValue hands the state to the main thread asynchronously, so this works
                    // from a background dispatcher.
                    kycViewModel.state.postValue(new GopayIDKYCState.ProgressiveConsent(consentData));
                } else {
                    kycViewModel.state.postValue(new GopayIDKYCState.NonProgressiveConsent(consentData));
                }
            }
            KycViewModel kycViewModel2 = this.viewModel;
            AppLogger appLogger = AppLogger.INSTANCE;
            AppLogger.log("trackConsentScreenViewed event.", "GoPayIDKYCViewModel");
            // The launch is not awaited, so this block returns Unit while tracking runs on its
            // own.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(kycViewModel2), kycViewModel2.dispatchers.io, null, new ConsentTrackingBlock(kycViewModel2, null), 2);
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((ResultBox.Failure) obj).exception);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
