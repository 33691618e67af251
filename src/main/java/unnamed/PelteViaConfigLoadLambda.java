/*
 * Handles the config payload from the unified KYC API. When data is present, it stores the partner
 * names on the view model, pushes the configs and partner into their stores, launches a success
 * tracking event on the IO dispatcher and posts theme info. When data is null, it reports an
 * undefined API error for the config-load step. invoke calls create to bind the payload to a fresh
 * instance, then runs invokeSuspend on it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PelteViaConfigLoadLambda extends SuspendLambdaBase implements Function2 {
   private KycViewModel viewModel;
   private Object configData;
   private LaunchScope scope;

   @Override
   public final Object invoke(Object data, Object continuation) {
      return ((PelteViaConfigLoadLambda) this.create((UnifiedKycResponse.PelteViaConfigData) data, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      if (!(result instanceof ResultValue.Failure)) {
         UnifiedKycResponse.PelteViaConfigData configData = (UnifiedKycResponse.PelteViaConfigData) this.configData;
         // handled stays null only when configData is null, and that is how the error branch below
         // is chosen.
         Unit handled = null;
         if (configData != null) {
            KycViewModel viewModel = this.viewModel;
            String partner = configData.getPartner();
            // A null partner name becomes an empty string, so viewModel.partner is always set to a
            // non-null value here.
            viewModel.partner = partner == null ? "" : partner;
            String onboardingPartner = configData.getOnboardingPartner();
            // These assignments come before the store updates because the partner store is fed
            // from viewModel.partner, not from configData.
            viewModel.onboardingPartner = onboardingPartner != null ? onboardingPartner : "";
            ((ConfigStore) viewModel.configStore.getValue()).setConfigs(configData.getConfigs());
            ((PartnerStore) viewModel.partnerStore.getValue()).setPartner(viewModel.partner);
            // Tracking runs in its own coroutine on the IO dispatcher, so this body does not wait
            // for it.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new TrackEventLambda(viewModel, "GP KYC Load Configs API Success", null, null, null), 2);
            LiveData themeState = viewModel.themeState;
            // The first ThemeInfo argument is the result of StringsKt.ICustomTabsCallbackStub on
            // the configured theme type and "gopay".
            boolean isGopayTheme = StringsKt.ICustomTabsCallbackStub(configData.getConfigs().getThemeConfigs().getThemeType(), "gopay");
            String partnerAppName = configData.getConfigs().getFlowConfigs().getAdditionalConfigs().getPartnerAppName();
            themeState.postValue(new ThemeInfo(isGopayTheme, partnerAppName));
            handled = Unit.INSTANCE;
         }

         if (handled == null) {
            KycViewModel viewModel = this.viewModel;
            ApiStep step = ApiStep.API_LOAD_CONFIGS;
            // A synthetic Throwable supplies the message and the retry decision for the error,
            // because no real exception exists on this path.
            Throwable error = new Throwable("Config data is null");
            String message = error.toString();
            boolean retryable = ErrorInspector.isRetryable(error);
            KycViewModel.onApiError(viewModel, step, new ApiErrorType.Undefined(message, retryable));
         }

         return Unit.INSTANCE;
      } else {
         throw sneakyThrow(((ResultValue.Failure) result).exception);
      }
   }

   @Override
   public final ContinuationHandle create(Object configData, ContinuationHandle continuation) {
      PelteViaConfigLoadLambda lambda = new PelteViaConfigLoadLambda(this.scope, this.viewModel, continuation);
      lambda.configData = configData;
      return lambda;
   }

   public PelteViaConfigLoadLambda(LaunchScope scope, KycViewModel viewModel, ContinuationHandle continuation) {
      this.scope = scope;
      this.viewModel = viewModel;
      super(2, continuation);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
