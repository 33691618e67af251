// Stand-in for the Griver mini-program container (not served): keeps the bridge manifests that are
// registered. No mini-program host runs here, so no page calls them.
package com.alibaba.griver.core;

import com.alibaba.griver.core.bridge.GriverBridgeManifest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Griver {
    private static final List<GriverBridgeManifest> BRIDGES = new CopyOnWriteArrayList<>();

    public static void registerBridge(GriverBridgeManifest manifest, Object scope) {
        BRIDGES.add(manifest);
    }
}
