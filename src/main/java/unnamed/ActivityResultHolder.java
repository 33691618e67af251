package unnamed;

/**
 * 用于存储回调方法和其他信息
 */
public class ActivityResultHolder {
    /** 标记的tag */
    protected String tag;
    /** 标记的label */
    protected String label;
    /** 回调方法 */
    protected registerForActivityResultlambda1 callback;

    /**
     * 记录标记的label
     *
     * @param label label
     */
    public final void setLabel(String label) {
        // Setters store values as given, null included; only the callback has a getter.
        this.label = label;
    }

    /**
     * 记录回调
     *
     * @param callback 回调
     */
    public final void setCallback(registerForActivityResultlambda1 callback) {
        // Replaces any earlier callback.
        this.callback = callback;
    }

    /**
     * 获取记录的回调
     *
     * @return 该被记录的回调
     */
    public final registerForActivityResultlambda1 getCallback() {
        return callback;
    }

    /**
     * 记录标识的tag
     *
     * @param tag 标识
     */
    public final void setTag(String tag) {
        this.tag = tag;
    }
}
