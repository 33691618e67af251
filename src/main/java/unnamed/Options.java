/*
 * Holds settings copied field by field from a mutable Params at construction, so later changes to
 * that Params object are not seen here.
 */
package unnamed;

public final class Options {
	private String name;
    public int count;
    public boolean enabled = false;
    public ActivityResultCallerLauncher launcher;

    public Options(Params params) {
        name = params.name;
        count = params.count;
        enabled = params.enabled;
        launcher = params.launcher;
    }

    public static final class Params {
        public String name;
        public int count;
        public boolean enabled;
        public ActivityResultCallerLauncher launcher;
    }
}
