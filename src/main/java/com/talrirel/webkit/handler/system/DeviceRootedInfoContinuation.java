/*
 * Carries the suspended state of DeviceRootedInfoHandler.handle between resumptions: label tracks
 * the handler's progress and result holds the value or failure the coroutine is resumed with.
 */
package com.talrirel.webkit.handler.system;

import com.talrirel.webkit.handler.core.error.WebkitError;
import com.talrirel.webkit.handler.system.device.rooted.DeviceRootedInfoHandler;

import unnamed.Continuation;
import unnamed.ResolutionCorrector;

public final class DeviceRootedInfoContinuation extends ResolutionCorrector {
    public int label;

    public final DeviceRootedInfoHandler handler;
    public Object result;

    public DeviceRootedInfoContinuation(DeviceRootedInfoHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object it) throws WebkitError {
        // Stored before re-entry so the resumed value is available from this object when handle
        // runs again.
        this.result = it;
        // Marks the call as a resumption before re-entering the suspending handler.
        this.label |= 0x80000000;
        return this.handler.handle(null, null, this);
    }
}
