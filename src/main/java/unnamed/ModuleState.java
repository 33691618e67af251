package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * State of a module: positions cached in memory and in storage, and the handler results go to.
 * initLatch opens once init has set storage and resultHandler.
 */
public class ModuleState {
    public final String moduleName;
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public final Map<String, PositionData> blockCache = new ConcurrentHashMap<>();
    public BlockStorage storage;
    public Handler resultHandler;

    ModuleState(String moduleName) {
        this.moduleName = moduleName;
    }
}
