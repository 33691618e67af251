package unnamed;

import com.alibaba.fastjson.JSONObject;

/** A request for one position's content. */
public class PositionRequest {
    public String positionId;
    public JSONObject extParams;
    public JSONObject bizSceneData;
    /** Skip the cache and ask the server. */
    public boolean forceRefresh;
    public String locale;
}
