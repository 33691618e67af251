/*
 * Holds two on/off switches, for custom domains and preload support, both true by default, and
 * prints both in toString.
 */
package unnamed;

/**
 * 远程域名/预加载配置开关
 */
public final class RemoteSwitchModel {

    /**
     * 是否启用自定义域名
     */
    private boolean switchCustomDomain = true;

    /**
     * 是否支持预加载
     */
    private boolean switchPreloadSupport = true;

    @Override
    public String toString() {
        return "RemoteSwitchModel{"
            + "switchCustomDomain="
            + switchCustomDomain
            + "switchPreloadSupport="
            + switchPreloadSupport
            + '}';
    }
}
