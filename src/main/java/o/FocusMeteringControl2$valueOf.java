/*
 * Finishes a card check by calling the holder's callback once, with status 0, two values from g0
 * and either the server's history list or null.
 */
package o;

import com.fendeto.hsm_library.CommuterKMTLib$CardInfoHolder;
import com.fendeto.hsm_library.network.response.history.DataHistoryResponse;
import com.fendeto.hsm_library.network.response.history.HistoryResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.g0;

/**
 * Ends a card check with the history the server read from the card's records. Without that
 * history the card is still reported, with none.
 */
public final class FocusMeteringControl2$valueOf {
    private final CommuterKMTLib$CardInfoHolder holder;

    public FocusMeteringControl2$valueOf(CommuterKMTLib$CardInfoHolder holder) {
        this.holder = holder;
    }

    public void asBinder(HistoryResponse response) {
        // A null response, a code other than "00" or missing data each report the card with null
        // history instead of failing.
        if (response == null || !"00".equals(response.getCode()) || response.getData() == null) {
            values();
            return;
        }
        List<String> history = new ArrayList<>();
        for (DataHistoryResponse record : response.getData()) {
            // Each record becomes one string through its toString, in the order the server sent
            // them.
            history.add(record.toString());
        }
        holder.callback.onSucess(0, g0.MediaBrowserCompatCustomActionResultReceiver, g0.AudioAttributesCompatParcelizer, history);
    }

    public void values() {
        holder.callback.onSucess(0, g0.MediaBrowserCompatCustomActionResultReceiver, g0.AudioAttributesCompatParcelizer, null);
    }
}
