// Stand-in for the IAP RPC multi-gateway controller (not served): this build has one gateway per
// biz code (its RPC proxy's app info), so it only notes which biz codes were set up.
package com.iap.ac.android.rpc.multigateway;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RpcGatewayController {
    private static final Set<String> BIZ_CODES = new CopyOnWriteArraySet<>();

    public static void initGatewayController(Context context, String bizCode) {
        BIZ_CODES.add(bizCode);
    }
}
