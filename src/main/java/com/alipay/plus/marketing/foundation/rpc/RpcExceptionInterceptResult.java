/*
 * Result of onExceptionOccurred: whether the failure was handled, and the response to return in
 * its place.
 */
package com.alipay.plus.marketing.foundation.rpc;

public class RpcExceptionInterceptResult {
    public boolean isHandled;
    public Object response;

    @Override
    public String toString() {
        return "RpcExceptionInterceptResult{" +
                "isHandled=" + isHandled +
                ", response=" + response +
                '}';
    }
}
