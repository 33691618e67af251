package unnamed;

import android.os.Handler;

/** Entry of a module node: its name and the handler that results are delivered on. */
public class ModuleEntry {
    public final String moduleName;
    public Handler resultHandler;

    ModuleEntry(String moduleName) {
        this.moduleName = moduleName;
    }
}
