// Stand-in for the mPaaS RPC exception (not served): an RPC failure with its error code.
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    private final int code;

    public RpcException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
