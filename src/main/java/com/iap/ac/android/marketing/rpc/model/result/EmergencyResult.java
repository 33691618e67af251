/*
 * Result pairing a config key with a raw string value, and declaring nested types for structured
 * emergency config.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import java.util.List;

public class EmergencyResult extends MarketingBaseRpcResult {
    public static class GrayModel{
        public String version;
        public String featureName;
        public int releasePercentage;
        public List<String> whitelist;
        public boolean isEnabled;
    }

    /**
     * Groups a component blacklist and a list of GrayModel entries with two rendering switches,
     * primitives that default to false.
     */
    public static class EmergencyModel{
        public String version;
        public List<String> componentBlacklist;
        public List<GrayModel> grayList;
        public boolean globalRenderSwitch;
        public boolean previewDataDisabled;
    }
    public String configKey;
    public String configValue;
}
