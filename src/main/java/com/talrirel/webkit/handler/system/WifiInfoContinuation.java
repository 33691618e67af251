/*
 * Carries the suspended state of GetWifiInfoHandler.handle between resumptions. label tracks
 * progress and result holds the resumed value. context and builder keep the handler's working
 * values alive while it is suspended.
 */
package com.talrirel.webkit.handler.system;

import android.content.Context;

import com.talrirel.webkit.definitions.gpsystem.GetWifiInfoResponse;
import com.talrirel.webkit.handler.system.wifi.GetWifiInfoHandler;

import unnamed.Continuation;
import unnamed.ResolutionCorrector;

public final class WifiInfoContinuation extends ResolutionCorrector {
    public Context context;
    public GetWifiInfoResponse.Builder builder;
    public Object result;
    public int label;

    public final GetWifiInfoHandler handler;

    public WifiInfoContinuation(GetWifiInfoHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        // Stored before re-entry so the resumed value is available from this object when handle
        // runs again.
        this.result = it;
        // Marks the call as a resumption before re-entering the suspending handler.
        this.label |= 0x80000000;
        return this.handler.handle(null, null, this);
    }
}
