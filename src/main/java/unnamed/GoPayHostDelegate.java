/*
 * Bridges the HostDelegate suspend methods onto a Flutter MethodChannel and a separate
 * AnalyticsChannel. Each request/reply method serializes its request with toByteArray, or sends
 * null or EmptyParams when there is no request. It then invokes a named channel method and
 * suspends on a CancellableContinuationImpl, which the MethodChannel.Result built by
 * ResultAdapters resumes later. ResultAdapters.adapt gets a parser INSTANCE that turns the reply
 * bytes into the typed response; adaptRaw serves the methods whose result is Unit. The two
 * tracking methods instead hand bytes to AnalyticsChannel and return at once without suspending.
 */
package unnamed;

import android.app.Activity;

import com.talrirel.webkit.definitions.constants.GPAnalyticsMethod;
import com.talrirel.webkit.definitions.constants.GPBaseMethod;
import com.talrirel.webkit.definitions.constants.GPConfigMethod;
import com.talrirel.webkit.definitions.constants.GPContactsMethod;
import com.talrirel.webkit.definitions.constants.GPKYCMethod;
import com.talrirel.webkit.definitions.constants.GPMethod;
import com.talrirel.webkit.definitions.constants.GPMiniAppAuthMethod;
import com.talrirel.webkit.definitions.constants.GPNavigatorMethod;
import com.talrirel.webkit.definitions.constants.GPPayChallengeMethod;
import com.talrirel.webkit.definitions.constants.GPPinMethod;
import com.talrirel.webkit.definitions.constants.GPSupportMethod;
import com.talrirel.webkit.definitions.constants.GPSystemMethod;
import com.talrirel.webkit.definitions.gp.AuthorizeRequest;
import com.talrirel.webkit.definitions.gp.AuthorizeResponse;
import com.talrirel.webkit.definitions.gp.GetBankAccountTokenResponse;
import com.talrirel.webkit.definitions.gp.LaunchPaymentRequest;
import com.talrirel.webkit.definitions.gp.LaunchPaymentResponse;
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse;
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest;
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest;
import com.talrirel.webkit.definitions.gpbase.GetLocaleResponse;
import com.talrirel.webkit.definitions.gpbase.ShareLinkRequest;
import com.talrirel.webkit.definitions.gpbase.ShareLinkResponse;
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateRequest;
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateResponse;
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsRequest;
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse;
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequest;
import com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse;
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycRequest;
import com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycResponse;
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeRequest;
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse;
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCRequest;
import com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse;
import com.talrirel.webkit.definitions.gpminiappauth.GetAuthCodeResponse;
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkRequest;
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackRequest;
import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackResponse;
import com.talrirel.webkit.definitions.gpnavigator.LaunchUriRequest;
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeRequest;
import com.talrirel.webkit.definitions.gppaychallenge.LaunchChallengeResponse;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBRequest;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeRequest;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeResponse;
import com.talrirel.webkit.definitions.gpsupport.LaunchHelpCenterRequest;
import com.talrirel.webkit.definitions.gpsystem.GetRootedDeviceInfoResponse;
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

/**
 * Both fields are final and set once in the constructor, so concurrent calls share the same
 * channels while each call builds its own continuation and Result adapter.
 */
public final class GoPayHostDelegate implements HostDelegate {
    /**
     * Carries every request/reply call. Each reply comes back only to the Result object passed
     * with that particular invokeMethod call.
     */
    private final MethodChannel channel;
    /**
     * Receives only the serialized tracking events; nothing is read back from it in this class.
     */
    private final AnalyticsChannel analyticsChannel;

    /**
     * Neither argument is checked for null; a null channel surfaces as a NullPointerException only
     * when a method first uses it.
     */
    public GoPayHostDelegate(MethodChannel channel, AnalyticsChannel analyticsChannel) {
        this.channel = channel;
        this.analyticsChannel = analyticsChannel;
    }

    /**
     * Never suspends: the bytes go to analyticsChannel.send and Unit.INSTANCE is returned
     * directly. The continuation goes unused, and any exception from send reaches the caller
     * synchronously.
     */
    @Override
    public final Object trackBinaryEvent(TrackBinaryEventRequest request, Continuation<? super Unit> continuation) {
        this.analyticsChannel.send(request.toByteArray());
        return Unit.INSTANCE;
    }

    /**
     * Sends the same byte form through the same analytics channel as trackBinaryEvent, so the
     * receiving side can tell the two kinds apart only by the payload itself.
     */
    @Override
    public final Object trackMiniAppsAnalytics(TrackEventRequest request, Continuation<? super Unit> continuation) {
        this.analyticsChannel.send(request.toByteArray());
        return Unit.INSTANCE;
    }

    /**
     * Sends null as the arguments, as getRootedDeviceInfo does; the other argument-less calls send
     * EmptyParams instead.
     */
    @Override
    public final Object getHostMetadata(Continuation<? super GetHostMetadataResponse> continuation) {
        // Wraps the intercepted caller continuation so that a resume from the channel callback is
        // dispatched through the caller's dispatcher. Every channel method below builds its
        // continuation the same way.
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before getResult so that cancelling the caller's job also cancels this
        // continuation; without it, the suspension would not react to cancellation.
        safeContinuation.initCancellability();

        // The adapter resumes safeContinuation once the channel answers, using
        // GetHostMetadataResponseParser on the reply. If that happens before getResult below,
        // getResult sees the finished value.
        this.channel.invokeMethod(GPAnalyticsMethod.GET_HOST_METADATA.toValue(), null, (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, GetHostMetadataResponseParser.INSTANCE, GPAnalyticsMethod.GET_HOST_METADATA.toValue()));

        // Returns COROUTINE_SUSPENDED while no reply has arrived, which makes the caller suspend.
        // If the continuation has already been resumed, it returns the response or throws the
        // failure it was resumed with.
        return safeContinuation.getResult();
    }

    @Override
    public final Object getConsent(Activity activity, AuthorizeRequest request, Continuation<? super AuthorizeResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sends the serialized AuthorizeRequest under the AUTHORIZE method, and
        // AuthorizeResponseParser decodes the reply. A reply that is not a byte array fails inside
        // that parser's cast.
        this.channel.invokeMethod(GPMethod.AUTHORIZE.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, AuthorizeResponseParser.INSTANCE, GPMethod.AUTHORIZE.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object getBankAccountToken(Activity activity, Continuation<? super GetBankAccountTokenResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Passes EmptyParams.INSTANCE, cast to Map, so the channel receives a map instead of null
        // for this call with no request.
        this.channel.invokeMethod(GPMethod.GET_BANK_ACCOUNT_TOKEN.toValue(), (Map) EmptyParams.INSTANCE, (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, GetBankAccountTokenResponseParser.INSTANCE, GPMethod.GET_BANK_ACCOUNT_TOKEN.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchPayment(Activity activity, LaunchPaymentRequest request, Continuation<? super LaunchPaymentResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // The caller stays suspended until the channel answers, however long the other side takes;
        // no timeout is applied here.
        this.channel.invokeMethod(GPMethod.LAUNCH_PAYMENT.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchPaymentResponseParser.INSTANCE, GPMethod.LAUNCH_PAYMENT.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object shareLink(Activity activity, ShareLinkRequest request, Continuation<? super ShareLinkResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Pairs SHARE_LINK with ShareLinkResponseParser. The method constant and the parser must
        // stay matched to each other, because another parser would fail on these bytes or misread
        // them.
        this.channel.invokeMethod(GPBaseMethod.SHARE_LINK.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, ShareLinkResponseParser.INSTANCE, GPBaseMethod.SHARE_LINK.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchPinNB(Activity activity, LaunchPinChallengeNBRequest request, Continuation<? super LaunchPinChallengeNBResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Uses LAUNCH_PIN_CHALLENGE_NB with its own NB parser; launchPin below differs only in its
        // method name, request type and parser.
        this.channel.invokeMethod(GPPinMethod.LAUNCH_PIN_CHALLENGE_NB.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchPinChallengeNBResponseParser.INSTANCE, GPPinMethod.LAUNCH_PIN_CHALLENGE_NB.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchPin(Activity activity, LaunchPinChallengeRequest request, Continuation<? super LaunchPinChallengeResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        this.channel.invokeMethod(GPPinMethod.LAUNCH_PIN_CHALLENGE.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchPinChallengeResponseParser.INSTANCE, GPPinMethod.LAUNCH_PIN_CHALLENGE.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchKyc(Activity activity, LaunchKYCRequest request, Continuation<? super LaunchKYCResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // launchKyc and launchKycChallenge share the channel but use different GPKYCMethod names
        // and different response parsers.
        this.channel.invokeMethod(GPKYCMethod.LAUNCH_KYC.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchKYCResponseParser.INSTANCE, GPKYCMethod.LAUNCH_KYC.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchKycChallenge(Activity activity, LaunchKYCChallengeRequest request, Continuation<? super LaunchKYCChallengeResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // The reply is decoded as a LaunchKYCChallengeResponse, not a LaunchKYCResponse as in
        // launchKyc above.
        this.channel.invokeMethod(GPKYCMethod.LAUNCH_KYC_CHALLENGE.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchKYCChallengeResponseParser.INSTANCE, GPKYCMethod.LAUNCH_KYC_CHALLENGE.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchUri(Activity activity, LaunchUriRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // adaptRaw takes no parser, so the reply is not decoded into any response type.
        this.channel.invokeMethod(GPNavigatorMethod.LAUNCH_URI.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adaptRaw(safeContinuation, GPNavigatorMethod.LAUNCH_URI.toValue()));
        Object result = safeContinuation.getResult();
        // Passes COROUTINE_SUSPENDED through so that the caller suspends. If a result is already
        // present, it is replaced by Unit.INSTANCE whatever it was; a failed resume has already
        // thrown from getResult before this check.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object launchDeeplink(Activity activity, LaunchDeeplinkRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Raw reply handling and Unit mapping are the same as in launchUri, but under the
        // LAUNCH_DEEPLINK method.
        this.channel.invokeMethod(GPNavigatorMethod.LAUNCH_DEEPLINK.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adaptRaw(safeContinuation, GPNavigatorMethod.LAUNCH_DEEPLINK.toValue()));
        Object result = safeContinuation.getResult();
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object launchDeeplinkWithCallback(Activity activity, LaunchDeeplinkWithCallbackRequest request, Continuation<? super LaunchDeeplinkWithCallbackResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Unlike launchDeeplink, this variant uses adapt, so the reply is parsed into a
        // LaunchDeeplinkWithCallbackResponse and returned.
        this.channel.invokeMethod(GPNavigatorMethod.LAUNCH_DEEPLINK_WITH_CALLBACK.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchDeeplinkWithCallbackResponseParser.INSTANCE, GPNavigatorMethod.LAUNCH_DEEPLINK_WITH_CALLBACK.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchHelpCenter(Activity activity, LaunchHelpCenterRequest request, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // The reply is raw, and an immediate result is mapped to Unit as in launchUri.
        this.channel.invokeMethod(GPSupportMethod.LAUNCH_HELP_CENTER.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adaptRaw(safeContinuation, GPSupportMethod.LAUNCH_HELP_CENTER.toValue()));
        Object result = safeContinuation.getResult();
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }


    /**
     * Takes no Activity, only the request; SyncContactsResponseParser decodes the reply bytes.
     */
    @Override
    public final Object syncContacts(SyncContactsRequest request, Continuation<? super SyncContactsResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        this.channel.invokeMethod(GPContactsMethod.SYNC_CONTACTS.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, SyncContactsResponseParser.INSTANCE, GPContactsMethod.SYNC_CONTACTS.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object fetchPelteViaCurrentKycSubmissionStatus(Activity activity, FetchPelteViaCurrentKycSubmissionStatusRequest request, Continuation<? super FetchPelteViaCurrentKycSubmissionStatusResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sent under the FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS constant, and its reply is
        // parsed by FetchPelteViaCurrentKycSubmissionStatusResponseParser.
        this.channel.invokeMethod(GPKYCMethod.FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, FetchPelteViaCurrentKycSubmissionStatusResponseParser.INSTANCE, GPKYCMethod.FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object launchGoPayPlusKyc(Activity activity, LaunchGoPayPlusKycRequest request, Continuation<? super LaunchGoPayPlusKycResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sent under LAUNCH_GO_PAY_PLUS_KYC; LaunchGoPayPlusKycResponseParser decodes the reply.
        this.channel.invokeMethod(GPKYCMethod.LAUNCH_GO_PAY_PLUS_KYC.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchGoPayPlusKycResponseParser.INSTANCE, GPKYCMethod.LAUNCH_GO_PAY_PLUS_KYC.toValue()));
        return safeContinuation.getResult();
    }


    @Override
    public final Object launchChallenge(Activity activity, LaunchChallengeRequest request, Continuation<? super LaunchChallengeResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sent under the pay-challenge LAUNCH_CHALLENGE method, which is distinct from the PIN and
        // KYC challenge calls above.
        this.channel.invokeMethod(GPPayChallengeMethod.LAUNCH_CHALLENGE.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, LaunchChallengeResponseParser.INSTANCE, GPPayChallengeMethod.LAUNCH_CHALLENGE.toValue()));
        return safeContinuation.getResult();
    }


    @Override
    public final Object fetchAndActivate(FetchAndActivateRequest request, Continuation<? super FetchAndActivateResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Takes no Activity. The FetchAndActivateRequest bytes go out, and the reply comes back as
        // a FetchAndActivateResponse.
        this.channel.invokeMethod(GPConfigMethod.FETCH_AND_ACTIVATE.toValue(), request.toByteArray(), (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, FetchAndActivateResponseParser.INSTANCE, GPConfigMethod.FETCH_AND_ACTIVATE.toValue()));
        return safeContinuation.getResult();
    }


    @Override
    public final Object getRootedDeviceInfo(Continuation<? super GetRootedDeviceInfoResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sends null arguments like getHostMetadata, and the reply is parsed into a
        // GetRootedDeviceInfoResponse.
        this.channel.invokeMethod(GPSystemMethod.GET_ROOTED_DEVICE_INFO.toValue(), null, (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, GetRootedDeviceInfoResponseParser.INSTANCE, GPSystemMethod.GET_ROOTED_DEVICE_INFO.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object getLocale(Activity activity, Continuation<? super GetLocaleResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sends an EmptyParams argument as getBankAccountToken does; GetLocaleResponseParser
        // decodes the reply.
        this.channel.invokeMethod(GPBaseMethod.GET_LOCALE.toValue(), (Map) EmptyParams.INSTANCE, (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, GetLocaleResponseParser.INSTANCE, GPBaseMethod.GET_LOCALE.toValue()));
        return safeContinuation.getResult();
    }

    @Override
    public final Object getMiniAppAuthCode(Activity activity, Continuation<? super GetAuthCodeResponse> continuation) {
        CancellableContinuationImpl safeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        safeContinuation.initCancellability();
        // Sends an EmptyParams argument; the auth-code reply bytes become a GetAuthCodeResponse.
        this.channel.invokeMethod(GPMiniAppAuthMethod.GET_AUTH_CODE.toValue(), (Map) EmptyParams.INSTANCE, (MethodChannel.Result) ResultAdapters.adapt(safeContinuation, GetAuthCodeResponseParser.INSTANCE, GPMiniAppAuthMethod.GET_AUTH_CODE.toValue()));
        return safeContinuation.getResult();
    }


}
