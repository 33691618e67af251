/*
 * Mutable task settings with defaults, such as priority 10, network 7 and three retries; toString
 * reports only priority, network, the callback fields and the store path.
 */
package unnamed;

public final class TaskParam {
    public int priority = 10;
    public int network = 7;
    public int callbackCondition = 1;
    /**
     * Private with no writer in this class, so toString always shows callbackType=1.
     */
    private int callbackType = 1;
    private boolean enabled = false;
    public boolean cache = true;
    public int retryCount = 3;
    public boolean logEnabled = true;
    public String tag = "";
    public int mode;
    public String name;
    public String fileStorePath;

    @Override
    public final String toString() {
        return "Param{" +
                "priority=" + priority +
                ", network=" + network +
                ", callbackCondition=" + callbackCondition +
                ", callbackType=" + callbackType +
                ", fileStorePath='" + fileStorePath + '\'' +
                '}';
    }
}
