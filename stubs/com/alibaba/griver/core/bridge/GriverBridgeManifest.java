// Stand-in for the Griver bridge manifest (not served): a bridge extension class and its actions.
package com.alibaba.griver.core.bridge;

import java.util.List;

public class GriverBridgeManifest {
    public final Class<?> extensionClass;
    public final List<String> actions;

    public GriverBridgeManifest(Class<?> extensionClass, List<String> actions) {
        this.extensionClass = extensionClass;
        this.actions = actions;
    }
}
