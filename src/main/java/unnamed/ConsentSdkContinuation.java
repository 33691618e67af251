/*
 * Holds the suspended state of ConsentSDK.getPostLaunchConsentView as a coroutine continuation.
 * The public fields keep the call's locals across suspension points, and invokeSuspend re-enters
 * the SDK method with this object when the awaited work completes.
 */
package unnamed;

import android.content.Context;

import com.talrirel.consent_sdk.core.ConsentSDK;

import kotlin.jvm.functions.Function1;

/**
 * Continuation state of {@link ConsentSDK#getPostLaunchConsentView}.
 */
public final class ConsentSdkContinuation extends ResolutionCorrector {
    public Context context;
    public ConsentRequest request;
    public Object pendingValue;
    public boolean flag;
    public ConsentListener listener;
    public Object result;
    public Function1 callback;
    public ConsentSDK sdk;
    public Function1 secondCallback;
    /**
     * Tracks the resume point; invokeSuspend sets its high bit before re-entering.
     */
    public int label;
    public Function1 thirdCallback;
    public Object savedValue;
    private ConsentSDK consentSdk;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        this.label |= 0x80000000;
        // Passes null and false placeholders with this continuation last, so the resumed call sees
        // the stored result and label rather than fresh arguments.
        return consentSdk.getPostLaunchConsentView(
                null
                , null
                , null
                , null
                , false
                , null
                , null
                , null
                , null
                , this);
    }

    public ConsentSdkContinuation(ConsentSDK owner, SuspendContinuation continuation) {
        super(continuation);
        this.consentSdk = owner;
    }
}
