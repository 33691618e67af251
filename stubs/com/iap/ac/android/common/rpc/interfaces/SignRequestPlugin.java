// Stand-in for the IAP RPC request signer (not served): signs the text of one request; the RPC
// proxy sends the signature with it.
package com.iap.ac.android.common.rpc.interfaces;

import com.iap.ac.android.common.rpc.RpcAppInfo;

public interface SignRequestPlugin {
    String sign(RpcAppInfo appInfo, String content);
}
