/*
 * Two-argument function that casts its first argument to a TrackBinaryEventRequest and launches an
 * AnalyticsBridge track-event block for it in the target's lifecycle coroutine scope, returning
 * Unit without waiting for the block.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.protobuf.MessageLite;
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackBinaryEventHandler implements Function2 {
    private AnalyticsBridge target;

    public TrackBinaryEventHandler(AnalyticsBridge instance) {
        this.target = instance;
    }

    @Override
    public final Object invoke(Object request, Object binder) {
        TrackBinaryEventRequest req = (TrackBinaryEventRequest) request;
        MessageLite msg = (MessageLite) binder;

        // Work in this scope is cancelled when the owner's lifecycle is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.target.lifecycleOwner);
        AnalyticsBridge$TrackEventBlock block = new AnalyticsBridge$TrackEventBlock(this.target, req, null);
        Coroutines.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
