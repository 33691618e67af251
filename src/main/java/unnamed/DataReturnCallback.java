package unnamed;

import java.util.List;

/** Receives the positions a module task returns. */
public interface DataReturnCallback {
    void onDataReturn(List<PositionData> list);
}
