package unnamed;

/**
 * web view config interface.
 */
public interface WebViewConfigListener {

    /**
     * config callback.
     *
     * @param config the config value
     */
    void onConfig(String config);
}
