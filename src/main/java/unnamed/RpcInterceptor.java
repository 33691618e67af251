package unnamed;

import java.util.Map;

/**
 * RPC 扩展接口
 */
public interface RpcInterceptor {
    /**
     * 设置 RPC 参数
     *
     * @param rpcParams rpc参数
     */
    void setParams(RpcParams rpcParams);

    /**
     * @return 需要添加到请求头的map集合
     */
    Map<String, String> getHeaders();
}
