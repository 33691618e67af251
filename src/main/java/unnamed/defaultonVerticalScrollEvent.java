/*
 * Provider that builds a new
 * lambdasetExposureCompensationIndex1androidxcameracamera2internalExposureControl on every get()
 * call. It takes a Context and a getDefaultExposureState from two of its injected providers and
 * the remaining three arguments from static Toolbar3 members. Nothing is cached, so each call
 * yields a distinct instance.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

public final class defaultonVerticalScrollEvent implements getCorrectedFpsRange {

    private getCorrectedFpsRange contextProvider;

    private isPixel4XLApi29 toolbarProvider;

    private isPixel4XLApi29 stateProvider;

    public defaultonVerticalScrollEvent(getCorrectedFpsRange contextProvider, isPixel4XLApi29 toolbarProvider, isPixel4XLApi29 stateProvider) {
        this.contextProvider = contextProvider;
        this.toolbarProvider = toolbarProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Toolbar3 toolbar3 = (Toolbar3) toolbarProvider.get();
        getDefaultExposureState defaultExposureState = (getDefaultExposureState) stateProvider.get();
        getFingerprintManager authenticationManager = Toolbar3.IEngagementSignalsCallbackStub();
        // The Lazy comes from pickSuitableFpsRange.values over the static
        // Toolbar3.valueOf.asInterface field rather than from an injected provider.
        Lazy lazy = pickSuitableFpsRange.values(Toolbar3.valueOf.asInterface);
        authenticateWithFingerprint authenticationContext = Toolbar3.valueOf.ICustomTabsCallbackStub;
        // The argument order must match the constructor's parameters: context, authentication
        // manager, lazy, authentication context, then exposure state.
        return (isPartiallySpecified) new lambdasetExposureCompensationIndex1androidxcameracamera2internalExposureControl(context,
                authenticationManager, lazy, authenticationContext, defaultExposureState);
    }
}
