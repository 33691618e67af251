package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Gets one position: from the module's cache when it holds the position in the request's locale
 * and no refresh is asked for, else from the server; the list goes to the callback on the
 * module's result handler.
 */
public class PositionTask implements Runnable {
    private final ModuleState state;
    private final DataReturnCallback callback;
    private final PositionRequest request;

    public PositionTask(ModuleState state, DataReturnCallback callback, PositionRequest request) {
        this.state = state;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        String positionId = request.positionId;
        PositionData data = null;
        if (!request.forceRefresh) {
            data = state.blockCache.get(positionId);
            if (data == null) {
                data = state.storage.get(positionId);
            }
            if (data != null && !TextUtils.equals(data.locale, request.locale)) {
                data = null;
            }
        }
        if (data == null) {
            PositionResult result = new PromoRequestHandler().queryPosition(request);
            if (result != null && result.clearCache) {
                state.blockCache.remove(positionId);
                state.storage.remove(positionId);
            }
            data = result == null ? null : result.positionData;
            if (data != null) {
                state.blockCache.put(positionId, data);
                state.storage.put(positionId, data);
            }
        }
        final List<PositionData> list = data == null ? Collections.<PositionData>emptyList() : Collections.singletonList(data);
        state.resultHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDataReturn(list);
            }
        });
    }
}
