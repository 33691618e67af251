package unnamed;

import com.obvaria.narad.core.internal.core.source.s4.model.S4NotificationResponse;

import java.util.List;

public interface ResultSource {
    Object getBinder();
    boolean isReady();
    DataFlow<List<S4NotificationResponse>> getResults();
}
