package unnamed;

/**
 * RPC 调用参数
 */
public interface RpcParams {

    /**
     * 获取 param
     */
    String getParam();

    /**
     * 获取 Request
     */
    String getRequest();


    /**
     * 获取 validate
     */
    String getValidate();


    /**
     * 获取 title
     */
    String getTitle();

    /**
     * 获取 target
     */
    String getTarget();

    /**
     * 获取 url
     */
    String getUrl();

}
