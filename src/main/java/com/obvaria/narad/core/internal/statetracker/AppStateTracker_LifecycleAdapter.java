/*
 * Routes lifecycle events from a LifecycleOwner to AppStateTracker: ON_START calls onAppForeground
 * and ON_STOP calls onAppBackground. Calls with onAny true, and all other events, are ignored.
 */
package com.obvaria.narad.core.internal.statetracker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppStateTracker_LifecycleAdapter implements GeneratedAdapter {
    private AppStateTracker appStateTracker;

    AppStateTracker_LifecycleAdapter(AppStateTracker appStateTracker) {
        this.appStateTracker = appStateTracker;
    }

    @Override
    public void callMethods(LifecycleOwner source, Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Event.ON_START) {
                // When a logger is given, approveCall returns false if the named method already
                // ran in this dispatch, so each method runs at most once per dispatch.
                if (!hasLogger || logger.approveCall("onAppForeground", 1)) {
                    this.appStateTracker.onAppForeground();
                }
            } else if (event == Event.ON_STOP && (!hasLogger || logger.approveCall("onAppBackground", 1))) {
                this.appStateTracker.onAppBackground();
            }
        }
    }
}
