package unnamed;

import com.fenridex.login.sso.data.network.SSOData;

/**
 * 统一提供 RPC 服务调用
 */
public interface RpcService {

    /**
     * RPC 调用
     *
     * @param rpcInfo        RPC 调用信息
     * @param ssoRequestData 请求数据
     */
    Object execute(String rpcInfo, SSOData ssoRequestData, RpcParams rpcParams,
                   Resumable<? super RpcResponse> continuation);
}
