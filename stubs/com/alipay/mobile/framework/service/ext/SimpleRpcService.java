// Stand-in for the mPaaS generic RPC facade (not served): sends a JSON request under an operation type.
package com.alipay.mobile.framework.service.ext;

import com.alipay.mobile.framework.service.annotation.OperationType;

public interface SimpleRpcService {
    @OperationType("alipay.client.executerpc")
    String executeRPC(String operationType, String requestData);
}
